/*
 * Stateless placeholder row for past orders, shared through INSTANCE, whose rendering and sameness
 * checks fall back to the ListItem defaults.
 */
package app.menu.landing;

import androidx.compose.runtime.Composer;
import ui.feed.ActionListener;
import ui.feed.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class PastOrderShimmerItem implements ListItem {
    public static final PastOrderShimmerItem INSTANCE = new PastOrderShimmerItem();

    @Override // ui.feed.ListItem
    public final Object getSamenessKey() {
        // Returns null, so there is no key that tells one placeholder from another.
        return null;
    }

    @Override // ui.feed.ListItem
    public final void render(ActionListener listActionListener, Composer composerImpl, int changed) {
        ListItem.DefaultImpls.render(this, listActionListener, composerImpl, changed);
    }

    @Override // ui.feed.ListItem
    public final boolean isSameItem(ListItem otherItem) {
        return ListItem.DefaultImpls.isSameItem(this, otherItem);
    }

    @Override // ui.feed.ListItem
    public boolean isContentSame(ListItem otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        // With no equals override this is an identity check: true for two references to INSTANCE,
        // false for any separately constructed instance.
        return Intrinsics.areEqual(this, otherItem);
    }
}
