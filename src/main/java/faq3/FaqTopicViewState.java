/*
 * Immutable view state for FAQ topics, holding the list items and a loading flag;
 * FaqTopicViewModel's reducer produces it. Value equality lets two states with the same items and
 * flag compare equal. A default-mask constructor supplies an empty list and false, and the
 * no-argument constructor takes both defaults.
 */
package faq3;

import ui.feed.ListItem;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;


public final class FaqTopicViewState {
    public final List<ListItem> items;
    public final boolean loading;

    // Set bits of i mark the arguments that take their default value.
    public FaqTopicViewState(List list, boolean z, int i) {
        if ((i & 1) != 0) {
            // Bit 1 swaps in the shared empty list, so a null list is rejected only when bit 1 is
            // clear.
            list = EmptyList.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(list, "items");
        // Bit 2 forces loading to false.
        z = (i & 2) != 0 ? false : z;
        this.items = list;
        this.loading = z;
    }

    @Override
    public String toString() {
        StringBuilder h = new StringBuilder("FaqTopicViewState(items=");
        h.append(this.items);
        h.append(", loading=");
        return h.append(this.loading).append(')').toString();
    }

    public FaqTopicViewState() {
        // Mask 3 takes both defaults: no items and not loading.
        this(null, false, 3);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaqTopicViewState)) {
            return false;
        }
        FaqTopicViewState faqTopicViewState = (FaqTopicViewState) obj;
        if (!Intrinsics.areEqual(this.items, faqTopicViewState.items)) {
            return false;
        }
        if (this.loading == faqTopicViewState.loading) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = 1;
        // Example: an empty list hashes to 1, so with loading true the result is 1*31+1 = 32, and
        // with loading false it is 31.
        int hashCode = this.items.hashCode() * 31;
        boolean z = this.loading;
        if (!z) {
            i = 0;
        }
        return hashCode + i;
    }
}
