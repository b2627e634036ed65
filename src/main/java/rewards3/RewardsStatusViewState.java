/*
 * Immutable view state for the rewards status screen. It holds the list rows, a loading flag and
 * three status texts. Equality, hashCode and toString cover all five fields. The masked
 * constructor fills defaults from the bits of its last argument, and the no-argument constructor
 * passes 31.
 */
package rewards3;

import java.util.List;

import kotlin.collections.EmptyList;

import ui.feed.ListItem;

import text.TextBinder;
import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsStatusViewState {
    public final List<ListItem> items;
    public final boolean loading;
    public final TextResource statusDescription;
    public final TextResource statusRemaining;
    public final TextResource statusTitle;

    public RewardsStatusViewState() {
        this(null, false, 31);
    }

    /**
     * The bits of i choose defaults: 1 gives an empty items list, 2 gives loading false, and 4, 8
     * and 16 give empty description, remaining and title texts. With 31 every bit is set, so the
     * passed items and loading values are ignored.
     */
    public RewardsStatusViewState(List items, boolean loading, int i) {
        TextResource title = null;
        List list = (i & 1) != 0 ? EmptyList.INSTANCE : items;
        loading = (i & 2) != 0 ? false : loading;
        // The three status texts have no constructor parameters, so their values depend only on
        // bits 4, 8 and 16.
        TextResource description = (i & 4) != 0 ? TextBinder.EMPTY : null;
        TextResource remaining = (i & 8) != 0 ? TextBinder.EMPTY : null;
        if ((i & 16) != 0) {
            title = TextBinder.EMPTY;
        }
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(description, "statusDescription");
        Intrinsics.checkNotNullParameter(remaining, "statusRemaining");
        Intrinsics.checkNotNullParameter(title, "statusTitle");
        this.items = list;
        this.loading = loading;
        this.statusDescription = description;
        this.statusRemaining = remaining;
        this.statusTitle = title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardsStatusViewState)) {
            return false;
        }
        RewardsStatusViewState rewardsStatusViewState = (RewardsStatusViewState) obj;
        if (!Intrinsics.areEqual(this.items, rewardsStatusViewState.items)) {
            return false;
        }
        if (this.loading != rewardsStatusViewState.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusDescription, rewardsStatusViewState.statusDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusRemaining, rewardsStatusViewState.statusRemaining)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusTitle, rewardsStatusViewState.statusTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fields are folded in the same order as equals, each step multiplying the running
        // hash by 31.
        int hashCode = this.items.hashCode() * 31;
        int i = this.loading ? 1 : 0;
        return this.statusTitle.hashCode() + (this.statusRemaining.hashCode() + (this.statusDescription.hashCode() + (hashCode + i) * 31) * 31) * 31;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("RewardsStatusViewState(items=");
        stringBuilder.append(this.items);
        stringBuilder.append(", loading=");
        stringBuilder.append(this.loading);
        stringBuilder.append(", statusDescription=");
        stringBuilder.append(this.statusDescription);
        stringBuilder.append(", statusRemaining=");
        stringBuilder.append(this.statusRemaining);
        stringBuilder.append(", statusTitle=");
        return stringBuilder.append(this.statusTitle).append(')').toString();
    }
}
