/*
 * Stateless singleton that builds a SpacerViewHolder from the parent view group alone;
 * ItemRegistry registers its INSTANCE for SpacerItem.
 */
package app.rewards.feed;

import android.view.ViewGroup;

import ui.feed.BaseViewHolder;
import ui.feed.SpacerItem;
import ui.feed.SpacerViewHolder;
import ui.feed.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Placeholder item factory.
 */
public final class PlaceholderItemFactory implements ViewHolderFactory<SpacerItem> {

    /**
     * Singleton instance.
     */
    public static final PlaceholderItemFactory INSTANCE = new PlaceholderItemFactory();

    @Override
    public final BaseViewHolder<SpacerItem, ?> createViewHolder(ViewGroup it) {
        Intrinsics.checkNotNullParameter(it,
                "it");
        return new SpacerViewHolder(it);
    }
}
