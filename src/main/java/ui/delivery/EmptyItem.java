/*
 * Content-free list row used as a single shared instance. It does not override equals, so
 * isContentSame holds only when the other item is that same object. isSameItem and render defer to
 * the ListItem defaults.
 */
package ui.delivery;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.feed.ActionListener;
import ui.feed.ListItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * A {@code ListItem} implementation without content.
 */
public final class EmptyItem implements ListItem {
    /**
     * Use this instance rather than constructing new ones, since a new object never compares equal
     * to it.
     */
    public static final EmptyItem instance = new EmptyItem();

    @Override
    public final boolean isContentSame(@NonNull ListItem otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        return Intrinsics.areEqual(this, otherItem);
    }

    /**
     * Renders the item with the given action listener.
     */
    @Override
    public final void render(@NonNull ActionListener handler, @Nullable androidx.compose.runtime.Composer composer, int i) {
        ListItem.DefaultImpls.render(this, handler, composer, i);
    }

    @Override
    public final boolean isSameItem(@NonNull ListItem item) {
        return ListItem.DefaultImpls.isSameItem(this, item);
    }

    @Override
    @Nullable
    public final Object getSamenessKey() {
        return null;
    }
}
