package app.banner;

import ui.feed.ListItem;

import java.util.List;

/**
 * The rows of the settings list, in screen order.
 */
public final class BannerPayload {
    public final List<ListItem> items;

    public BannerPayload(List<? extends ListItem> items) {
        this.items = (List<ListItem>) items;
    }
}
