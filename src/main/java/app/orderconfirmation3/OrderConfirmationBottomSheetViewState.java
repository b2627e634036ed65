/*
 * Value holder for the bottom sheet's list items. Equality, the hash and the text form are all
 * derived from the list alone, so two states with equal lists compare equal and hash alike.
 */
package app.orderconfirmation3;


import java.util.List;

import ui.feed.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class OrderConfirmationBottomSheetViewState {

    public final List<ListItem> items;

    public OrderConfirmationBottomSheetViewState(List<? extends ListItem> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        // The caller's list is stored as is, not copied, so later changes to it show up in this
        // state. The cast only changes the declared element type.
        this.items = (List<ListItem>) list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderConfirmationBottomSheetViewState)) {
            return false;
        }
        OrderConfirmationBottomSheetViewState other = (OrderConfirmationBottomSheetViewState) obj;
        // areEqual is null-safe and uses List.equals, so both element order and element equality
        // decide the result.
        if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("OrderConfirmationBottomSheetViewState(items=").append(this.items).append(')').toString();
    }
}
