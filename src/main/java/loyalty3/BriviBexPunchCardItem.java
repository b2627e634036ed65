/*
 * Value item wrapping the child ListItems of a punch card. Equality, hashCode and toString all
 * follow the list. isContentSame reuses equals, so two cards match in content when their lists
 * hold equal elements in the same order.
 */
package loyalty3;



import ui.feed.ActionListener;
import ui.feed.ListItem;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BriviBexPunchCardItem implements ListItem {
    public final List<ListItem> itemList;

    @Override // ui.feed.ListItem
    public final Object getSamenessKey() {
        // No sameness key; matching falls to the ListItem default.
        return null;
    }

    @Override // ui.feed.ListItem
    public final void render(ActionListener listActionListener, Composer composerImpl, int changed) {
        ListItem.DefaultImpls.render(this, listActionListener, composerImpl, changed);
    }

    @Override // ui.feed.ListItem
    public final boolean isSameItem(ListItem otherItem) {
        return ListItem.DefaultImpls.isSameItem(this, otherItem);
    }

    public BriviBexPunchCardItem(List<? extends ListItem> list) {
        // The unchecked cast stores the caller's list itself, not a copy. Later changes to that
        // list therefore change this item's equals and hashCode.
        this.itemList = (List<ListItem>) list;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Consistent with equals: equal lists give equal hash codes.
        return this.itemList.hashCode();
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BriviBexPunchCardItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemList, ((BriviBexPunchCardItem) other).itemList)) {
            return false;
        }
        return true;
    }

    @Override // ui.feed.ListItem
    public boolean isContentSame(ListItem otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        return Intrinsics.areEqual(this, otherItem);
    }

    @Override // java.lang.Object
    public String toString() {
        return new StringBuilder("BriviBexPunchCardItem(itemList=").append(this.itemList).append(')').toString();
    }
}
