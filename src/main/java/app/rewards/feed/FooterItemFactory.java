/*
 * Stateless singleton that creates a TrackerHorizontalViewHolder from the parent view group alone;
 * ItemRegistry registers its INSTANCE for TrackerHorizontalItem.
 */
package app.rewards.feed;

import android.view.ViewGroup;

import ui.feed.BaseViewHolder;
import ui.feed.TrackerHorizontalItem;
import ui.feed.TrackerHorizontalViewHolder;
import ui.feed.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Horizontal tracker item factory.
 */
public final class FooterItemFactory implements ViewHolderFactory<TrackerHorizontalItem> {

    /**
     * Singleton instance.
     */
    public static final FooterItemFactory INSTANCE = new FooterItemFactory();

    @Override
    public final BaseViewHolder<TrackerHorizontalItem, ?> createViewHolder(ViewGroup it) {
        Intrinsics.checkNotNullParameter(it,
                "it");
        return new TrackerHorizontalViewHolder(it);
    }
}
