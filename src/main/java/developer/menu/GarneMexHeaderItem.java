/*
 * List row that holds only a title text, shown by GarneMexHeaderViewHolder. Equality, hash and
 * toString depend on the title alone. Item identity and rendering are left to the ListItem default
 * implementations.
 */
package developer.menu;

import ui.feed.ActionListener;
import ui.feed.ListItem;

import androidx.compose.runtime.Composer;

import text.TextBinder;
import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

public final class GarneMexHeaderItem implements ListItem {
    public final TextResource title;

    /**
     * With no argument, the title is the empty text.
     */
    public GarneMexHeaderItem() {
        this(TextBinder.EMPTY);
    }

    public GarneMexHeaderItem(TextResource textResource) {
        Intrinsics.checkNotNullParameter(textResource, "title");
        this.title = textResource;
    }

    @Override
    public Object getSamenessKey() {
        // No sameness key is given, so identity matching depends entirely on the ListItem default
        // that isSameItem delegates to.
        return null;
    }

    @Override
    public boolean isContentSame(ListItem otherItem) {
        // Content counts as the same when the other item is an equal GarneMexHeaderItem, which
        // means it has an equal title.
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        return Intrinsics.areEqual(this, otherItem);
    }

    @Override
    public boolean isSameItem(ListItem listItem) {
        return ListItem.DefaultImpls.isSameItem(this, listItem);
    }

    @Override
    public void render(ActionListener actionListener, Composer composer, int i) {
        ListItem.DefaultImpls.render(this, actionListener, composer, i);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GarneMexHeaderItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ((GarneMexHeaderItem) obj).title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("GarneMexHeaderItem(title=").append(this.title).append(')').toString();
    }
}
