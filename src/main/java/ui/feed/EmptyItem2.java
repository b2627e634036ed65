/*
 * Stateless list item with no fields; INSTANCE is the one instance this class creates for shared
 * use.
 */
package ui.feed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyItem2 implements ListItem {

    public static final EmptyItem2 INSTANCE = new EmptyItem2();

    @Override
    public final boolean isContentSame(ListItem otherItem) {
        // equals is not overridden, so areEqual falls back to identity and this returns true only
        // when otherItem is this same object.
        return Intrinsics.areEqual(this, otherItem);
    }

    @Override
    public final boolean isSameItem(ListItem item) {
        return ListItem.DefaultImpls.isSameItem(this, item);
    }

    @Override
    public final void render(ActionListener actionListener, Composer composer, int changed) {
        ListItem.DefaultImpls.render(this, actionListener, composer, changed);
    }

    @Override
    public final Object getSamenessKey() {
        return null;
    }

}
