/*
 * A placeholder list item with no data and one shared INSTANCE.
 */
package ui.feed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

public final class ShimmerItem implements ListItem {
    public static final ShimmerItem INSTANCE = new ShimmerItem();

    @Override // ui.feed.ListItem
    public final boolean isContentSame(ListItem otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        // equals is not overridden, so this compares by identity. It is true only when otherItem
        // is this same object, such as INSTANCE compared with itself.
        return Intrinsics.areEqual(this, otherItem);
    }

    @Override // ui.feed.ListItem
    public final Object getSamenessKey() {
        return null;
    }

    @Override // ui.feed.ListItem
    public final boolean isSameItem(ListItem listItem) {
        return ListItem.DefaultImpls.isSameItem(this, listItem);
    }

    @Override
    public final void render(ActionListener actionListener, Composer composer, int flags) {
        ListItem.DefaultImpls.render(this, actionListener, composer, flags);
    }
}
