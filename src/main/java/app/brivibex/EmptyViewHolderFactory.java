/*
 * Stateless factory that creates a SpacerViewHolder for each SpacerItem. BriviBexItemsBuilder
 * registers the single shared INSTANCE, which can serve every inner list.
 */
package app.brivibex;

import android.view.ViewGroup;

import ui.feed.BaseViewHolder;
import ui.feed.SpacerItem;
import ui.feed.SpacerViewHolder;
import ui.feed.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyViewHolderFactory implements ViewHolderFactory<SpacerItem> {
    public static final EmptyViewHolderFactory INSTANCE = new EmptyViewHolderFactory();

    @Override
    public BaseViewHolder<SpacerItem, ?> createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new SpacerViewHolder(viewGroup);
    }
}
