/*
 * List row holding one title text. Equality and hash use the title only; the no-argument form uses
 * TextBinder.EMPTY as the title.
 */
package app.ixletra.completed;

import androidx.compose.runtime.Composer;
import ui.feed.ActionListener;
import ui.feed.ListItem;
import text.TextBinder;
import text.TextResource;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderItem implements ListItem {

    public final TextResource title;

    public HeaderItem(TextResource uiTextResource) {
        Intrinsics.checkNotNullParameter(uiTextResource, "title");
        this.title = uiTextResource;
    }

    /**
     * Defaults the title to TextBinder.EMPTY, which passes the non-null check in the main
     * constructor.
     */
    public HeaderItem() {
        this(TextBinder.EMPTY);
    }

    @Override
    public boolean isContentSame(ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "otherItem");
        // Same content means equals holds, so the two titles must match.
        return Intrinsics.areEqual(this, listItem);
    }

    @Override
    public boolean isSameItem(ListItem listItem) {
        // Identity is left to the ListItem default.
        return ListItem.DefaultImpls.isSameItem(this, listItem);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("HeaderItem(title=");
        return stringBuilder.append(this.title).append(')').toString();
    }

    @Override
    public void render(ActionListener actionListener, Composer composer, int changed) {
        ListItem.DefaultImpls.render(this, actionListener, composer, changed);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HeaderItem)) {
            return false;
        }
        HeaderItem other = (HeaderItem)object;
        return Intrinsics.areEqual(this.title, other.title);
    }

    @Override
    public Object getSamenessKey() {
        return null;
    }

    @Override
    public int hashCode() {
        // Hash is the title's hash alone, consistent with equals comparing only the title.
        return this.title.hashCode();
    }
}
