package app.menu;

import app.frameclock.g_2;

import ui.feed.ActionListener;
import ui.feed.ListItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Placeholder row with no data; getPayload returns null, and content comparison and rendering use
 * the ListItem defaults.
 */
public final class ShimmerItem implements ListItem {
    public static final ShimmerItem INSTANCE = new ShimmerItem();

    @Override
    public final boolean isSameItemAs(ListItem otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        return Intrinsics.areEqual(this, otherItem);
    }

    @Override
    public final boolean hasSameContentAs(ListItem listItem) {
        return ListItem.DefaultImpls.hasSameContentAs(this, listItem);
    }

    @Override
    public final Object getPayload() {
        return null;
    }

    @Override
    public final void render(ActionListener actionListener, g_2 composer, int changed) {
        ListItem.DefaultImpls.render(this, actionListener, composer, changed);
    }
}
