/*
 * Immutable pay screen state with value equality, hashing and a readable string. It holds the
 * empty state message, a logged-out flag, the feed items, a loading flag, a previous position and
 * a tutorial flag. The main constructor takes a bit mask whose set bits replace arguments with
 * defaults, and the no-arg constructor sets all six bits.
 */
package app.payscreen4;



import kotlin.collections.EmptyList;

import levelup.ui.EmptyStateMessageViewState;

import ui.feed.ListItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PayScreenViewState {
    public final EmptyStateMessageViewState emptyState;
    public final boolean isLoggedOut;
    public final List<ListItem> items;
    public final boolean loading;
    public final int previousPosition;
    public final boolean showTutorial;

    /**
     * The mask bits are 1 for the empty state, 2 for logged out, 4 for items, 8 for loading, 16
     * for position and 32 for tutorial. For example, mask 4 with null items gives EmptyList and
     * keeps every other argument.
     */
    public PayScreenViewState(EmptyStateMessageViewState emptyState, boolean isLoggedOut, List<ListItem> items, boolean loading, int previousPosition, boolean showTutorial, int defaultsMask) {
        EmptyStateMessageViewState resolvedEmptyState = (defaultsMask & 1) != 0 ? new EmptyStateMessageViewState(null, null, null, null, null, null, false, 1023) : emptyState;
        boolean resolvedLoggedOut = (defaultsMask & 2) != 0 ? false : isLoggedOut;
        List<ListItem> resolvedItems = (defaultsMask & 4) != 0 ? EmptyList.INSTANCE : items;
        boolean resolvedLoading = (defaultsMask & 8) != 0 ? false : loading;
        int resolvedPosition = (defaultsMask & 16) != 0 ? 0 : previousPosition;
        boolean resolvedShowTutorial = (defaultsMask & 32) != 0 ? false : showTutorial;
        // The checks run on the resolved values, so a null empty state or item list only passes
        // when its bit is set.
        Intrinsics.checkNotNullParameter(resolvedEmptyState, "emptyState");
        Intrinsics.checkNotNullParameter(resolvedItems, "items");
        this.emptyState = resolvedEmptyState;
        this.isLoggedOut = resolvedLoggedOut;
        this.items = resolvedItems;
        this.loading = resolvedLoading;
        this.previousPosition = resolvedPosition;
        this.showTutorial = resolvedShowTutorial;
    }

    public PayScreenViewState() {
        // 63 sets all six bits, giving a default empty message, no items, position zero and all
        // flags false.
        this(null, false, null, false, 0, false, 63);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayScreenViewState)) {
            return false;
        }
        PayScreenViewState payScreenViewState = (PayScreenViewState) obj;
        // All six fields take part, so two states that differ only in isLoggedOut are unequal.
        if (!Intrinsics.areEqual(this.emptyState, payScreenViewState.emptyState) || this.isLoggedOut != payScreenViewState.isLoggedOut || !Intrinsics.areEqual(this.items, payScreenViewState.items) || this.loading != payScreenViewState.loading || this.previousPosition != payScreenViewState.previousPosition || this.showTutorial != payScreenViewState.showTutorial) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A 31-multiplier fold: each step multiplies the running hash by 31 and adds the next
        // field's hash, with booleans counted as 1 or 0.
        int hashCode = this.emptyState.hashCode() * 31;
        int loggedOutHash = this.isLoggedOut ? 1 : 0;
        int itemsHash = (this.items.hashCode() + (hashCode + loggedOutHash) * 31) * 31;
        int loadingHash = this.loading ? 1 : 0;
        int positionHash = (Integer.hashCode(this.previousPosition) + (itemsHash + loadingHash) * 31) * 31;
        boolean z3 = this.showTutorial;
        return positionHash + (z3 ? 1 : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("PayScreenViewState(emptyState=");
        builder.append(this.emptyState);
        builder.append(", isLoggedOut=");
        builder.append(this.isLoggedOut);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(", loading=");
        builder.append(this.loading);
        builder.append(", previousPosition=");
        builder.append(this.previousPosition);
        builder.append(", showTutorial=");
        return builder.append(this.showTutorial).append(')').toString();
    }
}
