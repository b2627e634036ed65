/*
 * Feed header item carrying only a title. Equality and hashing are value-based on that title, and
 * isContentSame reduces to equals. Identity comparison and rendering fall back to the ListItem
 * interface defaults, and no sameness key is supplied.
 */
package app.pastorders;


import ui.feed.ActionListener;
import ui.feed.ListItem;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import text.TextResource;

public final class FavoriteOrderHeaderItem implements ListItem {
    /**
     * The constructor does not null-check this field, yet hashCode dereferences it, so a title is
     * required before the item is hashed.
     */
    public final TextResource title;

    public FavoriteOrderHeaderItem(TextResource textResource) {
        this.title = textResource;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteOrderHeaderItem)) {
            return false;
        }
        FavoriteOrderHeaderItem otherHeader = (FavoriteOrderHeaderItem) other;
        // Two headers count as equal when their titles compare equal, whatever instances they are.
        if (Intrinsics.areEqual(this.title, otherHeader.title)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isContentSame(ListItem otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        // Content is the same only when the other item is also a FavoriteOrderHeaderItem with an
        // equal title.
        return Intrinsics.areEqual(this, otherItem);
    }

    @Override
    public int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FavoriteOrderHeaderItem(title=");
        return builder.append(this.title).append(')').toString();
    }

    @Override
    public boolean isSameItem(ListItem item) {
        return ListItem.DefaultImpls.isSameItem(this, item);
    }

    @Override
    public void render(ActionListener actionListener, Composer composer, int i) {
        ListItem.DefaultImpls.render(this, actionListener, composer, i);
    }

    @Override
    public Object getSamenessKey() {
        return null;
    }
}
