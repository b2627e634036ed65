package app.menu;

import app.frameclock.g_2;

import ui.feed.ActionListener;
import ui.feed.ListItem;

import wc.e_2;

/**
 * Placeholder row with no data; getPayload returns null, and content comparison and rendering use
 * the ListItem defaults.
 */
public final class ShimmerItem implements ListItem {
    public static final ShimmerItem INSTANCE = new ShimmerItem();

    @Override
    public final boolean isSameItemAs(ListItem otherItem) {
        e_2.v(otherItem, "otherItem");
        return e_2.o(this, otherItem);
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
