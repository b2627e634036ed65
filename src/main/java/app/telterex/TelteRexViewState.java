/*
 * Immutable view state for the card sheet: whether to close it, the list items to show, and a
 * loading flag. It has value-based equals, hashCode and toString over those three fields.
 */
package app.telterex;

import kotlin.collections.EmptyList;

import ui.feed.ListItem;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TelteRexViewState {
    public final boolean dismissBottomSheet;
    public final List<ListItem> items;
    public final boolean loading;

    public TelteRexViewState() {
        // Marker 7 sets bits 1, 2 and 4, so every default applies: false, an empty list and false.
        this(false, null, false, 7);
    }

    /**
     * Each set bit in the last argument replaces one argument with its default: bit 1 for
     * dismissBottomSheet, bit 2 for items, bit 4 for loading. For example, marker 2 with a null
     * list gives an empty list, while marker 0 with a null list fails the null check.
     */
    public TelteRexViewState(boolean dismissBottomSheet, List items, boolean z, int defaultConstructorMarker) {
        if ((defaultConstructorMarker & 1) != 0) {
            dismissBottomSheet = false;
        }
        if ((defaultConstructorMarker & 2) != 0) {
            items = EmptyList.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(items, "items");
        boolean z2 = (defaultConstructorMarker & 4) != 0 ? false : z;
        this.dismissBottomSheet = dismissBottomSheet;
        this.items = items;
        this.loading = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TelteRexViewState)) {
            return false;
        }
        TelteRexViewState telteRexViewState = (TelteRexViewState) obj;
        return this.dismissBottomSheet == telteRexViewState.dismissBottomSheet && Intrinsics.areEqual(this.items, telteRexViewState.items) && this.loading == telteRexViewState.loading;
    }

    @Override
    public final int hashCode() {
        boolean z = this.dismissBottomSheet;
        // Combines the fields as (d * 31 + items.hashCode()) * 31 + l, with each flag counting as
        // 1 or 0. For example, true, an empty list (hash 1) and false give (31 + 1) * 31 + 0 =
        // 992.
        int i = 1;
        if (z) {
            z = true;
        }
        int i2 = z ? 1 : 0;
        int i3 = i2 * 31;
        int hashCodeAddAll = (this.items.hashCode() + i3) * 31;
        boolean z2 = this.loading;
        if (!z2) {
            i = z2 ? 1 : 0;
        }
        return hashCodeAddAll + i;
    }

    @Override
    public final String toString() {
        StringBuilder h = new StringBuilder("TelteRexViewState(dismissBottomSheet=");
        h.append(this.dismissBottomSheet);
        h.append(", items=");
        h.append(this.items);
        h.append(", loading=");
        return h.append(this.loading).append(')').toString();
    }
}
