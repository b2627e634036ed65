/*
 * An immutable snapshot of what the review-order screen shows: button state, list items and a
 * loading flag. Equality and hashing cover all three fields, so unchanged snapshots compare equal.
 */
package app.ixletra.checkout;

import ui.feed.ListItem;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewOrderViewState {
    public final ReviewOrderButtonState buttonState;
    public final List<ListItem> items;
    public final boolean loading;

    public ReviewOrderViewState(final ReviewOrderButtonState reviewOrderButtonState, List<? extends ListItem> list, final boolean loading) {
        Intrinsics.checkNotNullParameter(reviewOrderButtonState, "buttonState");
        this.buttonState = reviewOrderButtonState;
        // The list reference is stored as passed, via an unchecked cast.
        this.items = (List<ListItem>) list;
        this.loading = loading;
    }

    public String toString() {
        return "ReviewOrderViewState(buttonState=" + this.buttonState + ", items=" + this.items + ", loading=" + this.loading + ')';
    }

    public int hashCode() {
        int result = this.buttonState.hashCode();
        result = result * 31 + this.items.hashCode();
        // In the hash, true counts as 1 and false as 0.
        int loadingHash = this.loading ? 1 : 0;
        if (loadingHash != 0) {
            loadingHash = 1;
        }

        result = result * 31 + loadingHash;
        return result;
    }

    // Bit 1 of mask selects the default button state, bit 2 the empty item list.
    public ReviewOrderViewState(ReviewOrderButtonState buttonState, int mask) {
        // items starts as null, so a mask without bit 2 makes the items check below throw.
        List items = null;
        if ((mask & 1) != 0) {
            // The default button is built with its own defaults, ignoring the buttonState
            // argument.
            buttonState = new ReviewOrderButtonState(false, null, null, 63);
        }
        if ((mask & 2) != 0) {
            items = EmptyList.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(buttonState, "buttonState");
        Intrinsics.checkNotNullParameter(items, "items");
        this.buttonState = buttonState;
        this.items = items;
        // This constructor never sets loading to true.
        this.loading = false;
    }

    public ReviewOrderViewState() {
        // Mask 7 has bits 1 and 2 set (7 & 1 = 1, 7 & 2 = 2), which gives a default button, an
        // empty list and loading false; the third bit is not read.
        this((ReviewOrderButtonState)null, 7);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ReviewOrderViewState)) {
            return false;
        } else {
            ReviewOrderViewState other = (ReviewOrderViewState)object;
            if (!Intrinsics.areEqual(this.buttonState, other.buttonState)) {
                return false;
            } else if (!Intrinsics.areEqual(this.items, other.items)) {
                return false;
            } else {
                return this.loading == other.loading;
            }
        }
    }
}
