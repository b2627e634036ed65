/*
 * Supplies one shared, field-less placeholder row for the feed. With no equals override,
 * isContentSame is true only for this same instance, while item identity and rendering fall to the
 * ListItem interface's defaults.
 */
package app.deliveredby;

import androidx.compose.runtime.Composer;

import java.util.Objects;

import ui.feed.ActionListener;
import ui.feed.ListItem;

/**
 * A placeholder list item for the delivered-by row.
 */
public final class NullItem implements ListItem {
    public static final NullItem INSTANCE = new NullItem();

    @Override
    public final boolean isContentSame(ListItem otherItem) {
        return Objects.equals(this, otherItem);
    }

    @Override
    public final boolean isSameItem(ListItem item) {
        return ListItem.DefaultImpls.isSameItem(this, item);
    }

    @Override
    public final void render(ActionListener listener, Composer composer, int changed) {
        ListItem.DefaultImpls.render(this, listener, composer, changed);
    }

    @Override
    public final Object getSamenessKey() {
        // The item holds no data, so it has no key to give and returns null.
        return null;
    }
}
