/*
 * Feed item carrying the message shown when there are no past orders. Equality and hashing depend
 * on that single text, and sameness, rendering and keying are left to the ListItem defaults.
 */
package app.pastorders;


import ui.feed.ActionListener;
import ui.feed.ListItem;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import text.TextResource;

public final class PastOrderEmptyItem implements ListItem {
    /**
     * Not null-checked in the constructor, but hashCode dereferences it, so the text must be set
     * before the item is hashed.
     */
    public final TextResource text;

    public PastOrderEmptyItem(TextResource textResource) {
        this.text = textResource;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PastOrderEmptyItem)) {
            return false;
        }
        if (Intrinsics.areEqual(this.text, ((PastOrderEmptyItem) other).text)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isContentSame(ListItem otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        // Content matches only another PastOrderEmptyItem whose text compares equal.
        return Intrinsics.areEqual(this, otherItem);
    }

    @Override
    public int hashCode() {
        // The hash is the text's own hash, which keeps it consistent with equals.
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PastOrderEmptyItem(text=");
        return builder.append(this.text).append(')').toString();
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
