/*
 * Builds spacer view holders from the parent view group alone; since it keeps no state, one shared
 * instance is created when the class loads and reused for every spacer row.
 */
package paymentinfo.ui;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import ui.feed.BaseViewHolder;
import ui.feed.SpacerItem;
import ui.feed.SpacerViewHolder;
import ui.feed.ViewHolderFactory;

public final class EmptyItemFactory implements ViewHolderFactory<SpacerItem> {
    public static final EmptyItemFactory instance;

    public EmptyItemFactory() {
    }

    @Override
    public final BaseViewHolder<SpacerItem, ?> createViewHolder(final ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new SpacerViewHolder(viewGroup);
    }

    static {
        instance = new EmptyItemFactory();
    }
}
