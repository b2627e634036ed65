/*
 * Row that carries only a notice text; equality and the hash depend on that text alone, so
 * isContentSame reports a change only when the text differs.
 */
package app.menu4;

import ui.feed.ActionListener;
import ui.feed.ListItem;
import text.TextResource;

/**
 * A menu notice item.
 */
public final class MenuNoticeItem implements ListItem {

    /**
     * The only field; MenuNoticeViewHolder binds it into the notice text view.
     */
    public final TextResource text;

    @Override
    public final boolean isContentSame(final ListItem otherItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        // A row of any other ListItem type never has the same content.
        return kotlin.jvm.internal.Intrinsics.areEqual(this, otherItem);
    }

    @Override
    public final String toString() {
        return new StringBuilder("MenuNoticeItem(text=").append(this.text).append(')').toString();
    }

    /**
     * Creates an instance.
     *
     * @param text The text to show.
     */
    public MenuNoticeItem(
            final TextResource text) {
        this.text = text;
    }

    @Override
    public final boolean isSameItem(final ListItem otherItem) {
        return ListItem.DefaultImpls.isSameItem(this, otherItem);
    }

    @Override
    public final void render(final ActionListener actionListener, final androidx.compose.runtime.Composer composer, final int changed) {
        ListItem.DefaultImpls.render(this, actionListener, composer, changed);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MenuNoticeItem)) {
            return false;
        }
        final MenuNoticeItem menuNoticeItem = (MenuNoticeItem) o;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.text, menuNoticeItem.text);
    }

    @Override
    public final Object getSamenessKey() {
        return null;
    }

    @Override
    public final int hashCode() {
        // Uses the text's own hash, matching equals, which compares only text.
        return this.text.hashCode();
    }
}
