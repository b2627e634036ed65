/*
 * Immutable state for the scan type picker, holding a feed item list and a finish flag, with value
 * equality, hashing and a readable string.
 */
package app.payscreen4;

import kotlin.collections.EmptyList;

import ui.feed.ListItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ScanTypePickerViewState {
    public final boolean finish;
    public final List<ListItem> items;

    /**
     * Bit 1 swaps the items for EmptyList and bit 2 forces finish to false. Null items with bit 1
     * clear fail the check.
     */
    public ScanTypePickerViewState(List<ListItem> items, boolean finish, int defaultsMask) {
        List<ListItem> resolvedItems = (defaultsMask & 1) != 0 ? EmptyList.INSTANCE : items;
        Intrinsics.checkNotNullParameter(resolvedItems, "items");
        boolean resolvedFinish = (defaultsMask & 2) != 0 ? false : finish;
        this.items = resolvedItems;
        this.finish = resolvedFinish;
    }

    public ScanTypePickerViewState() {
        // Mask 3 sets both bits, giving no items and finish false.
        this(null, false, 3);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ScanTypePickerViewState(items=");
        builder.append(this.items);
        builder.append(", finish=");
        return builder.append(this.finish).append(')').toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanTypePickerViewState)) {
            return false;
        }
        ScanTypePickerViewState scanTypePickerViewState = (ScanTypePickerViewState) obj;
        if (!Intrinsics.areEqual(this.items, scanTypePickerViewState.items) || this.finish != scanTypePickerViewState.finish) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: two states with equal item lists whose only difference is finish get hashes
        // that differ by exactly 1.
        int itemsHash = this.items.hashCode() * 31;
        int finishHash = this.finish ? 1 : 0;
        return itemsHash + finishHash;
    }
}
