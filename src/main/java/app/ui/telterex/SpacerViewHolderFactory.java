/*
 * Creates divider view holders for EmptyItem2 entries; one instance serves every adapter.
 */
package app.ui.telterex;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import ui.feed.BaseViewHolder;
import ui.feed.DividerViewHolder;
import ui.feed.EmptyItem2;
import ui.feed.ViewHolderFactory;

public final class SpacerViewHolderFactory implements ViewHolderFactory<EmptyItem2> {
    public static final SpacerViewHolderFactory instance = new SpacerViewHolderFactory();

    @Override
    public final BaseViewHolder<EmptyItem2, ?> createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        // The divider needs only its parent: no image loader and no listener.
        return new DividerViewHolder(viewGroup);
    }
}
