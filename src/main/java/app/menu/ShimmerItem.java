/*
 * Shimmer placeholder row for the feed, shared as one INSTANCE; every behaviour other than the
 * identity check comes from ListItem's defaults.
 */
package app.menu;

import androidx.compose.runtime.Composer;

import ui.feed.ActionListener;
import ui.feed.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class ShimmerItem implements ListItem {
    public static final ShimmerItem INSTANCE = new ShimmerItem();

    @Override
    public final boolean isSameItem(ListItem otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        // ShimmerItem does not override equals, so this compares by identity and only the shared
        // INSTANCE counts as the same item.
        return Intrinsics.areEqual(this, otherItem);
    }

    @Override
    public final boolean isContentSame(ListItem listItem) {
        return ListItem.DefaultImpls.isContentSame(this, listItem);
    }

    @Override
    public final Object getChangePayload() {
        // No payload is offered for a change.
        return null;
    }

    @Override
    public final void render(ActionListener actionListener, Composer composer, int changed) {
        ListItem.DefaultImpls.render(this, actionListener, composer, changed);
    }
}
