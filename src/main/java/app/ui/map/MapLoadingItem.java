/*
 * A stateless list item for the loading row of the map list, used through its single INSTANCE. It
 * does not override equals, so isContentSame is true only for the same object. Identity checks and
 * rendering use the ListItem defaults, and it offers no change payload.
 */
package app.ui.map;

import androidx.compose.runtime.Composer;

import ui.feed.ActionListener;

import ui.feed.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class MapLoadingItem implements ListItem {
    public static final MapLoadingItem INSTANCE = new MapLoadingItem();

    @Override // ui.feed.ListItem
    public boolean isContentSame(ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "otherItem");
        // Default identity equality applies here, so only the shared INSTANCE counts as the same
        // content.
        return Intrinsics.areEqual(this, listItem);
    }

    @Override // ui.feed.ListItem
    public boolean isSameItem(ListItem listItem) {
        return ListItem.DefaultImpls.isSameItem(this, listItem);
    }

    @Override // ui.feed.ListItem
    public void render(ActionListener actionListener, Composer composer, int i) {
        ListItem.DefaultImpls.render(this, actionListener, composer, i);
    }

    @Override // ui.feed.ListItem
    public Object getChangePayload() {
        return null;
    }
}
