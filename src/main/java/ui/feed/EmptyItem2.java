package ui.feed;

import app.frameclock.g_2;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyItem2 implements ListItem {

    /**
     * Single shared instance; with no fields every reference compares equal, and no sameness key
     * is given.
     */
    public static final EmptyItem2 INSTANCE = new EmptyItem2();

    @Override
    public final boolean hasSameContentsAs(ListItem otherItem) {
        return Intrinsics.areEqual(this, otherItem);
    }

    @Override
    public final boolean isSameItemAs(ListItem item) {
        return ListItem.DefaultImpls.isSameItemAs(this, item);
    }

    @Override
    public final void Content(ActionListener actionListener, g_2 composer, int changed) {
        ListItem.DefaultImpls.Content(this, actionListener, composer, changed);
    }

    @Override
    public final Object getSamenessKey() {
        return null;
    }

}
