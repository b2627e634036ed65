/*
 * A list item with no data, exposed through a shared INSTANCE. Content equality is identity, and
 * sameness and rendering fall back to ListItem's default implementations.
 */
package transactionhistory2;

import ui.feed.ActionListener;
import ui.feed.ListItem;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorItem implements ListItem {

    public static final ErrorItem INSTANCE = new ErrorItem();

    @Override
    public boolean isContentSame(ListItem otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        // With no fields and no equals override, this is true only when otherItem is this same
        // instance.
        return Intrinsics.areEqual(this, otherItem);
    }

    @Override
    public boolean isSameItem(ListItem otherItem) {
        return ListItem.DefaultImpls.isSameItem(this, otherItem);
    }

    @Override
    public void render(ActionListener actionListener, Composer composer, int changed) {
        ListItem.DefaultImpls.render(this, actionListener, composer, changed);
    }

    /**
     * The key which can be used to uniquely identify this Item.
     */
    @Override
    public Object getSamenessKey() {
        // Returns no sameness key; isSameItem is left to ListItem's default.
        return null;
    }
}
