/*
 * A ViewHolderFactory for CardReward1Item rows that builds a CardRewardViewHolder for each call.
 * Every holder gets the image loader and action listener fixed at construction, so all rows from
 * one factory report actions to the same listener.
 */
package app.rewards3;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.CardReward1Item;
import ui.feed.CardRewardViewHolder;
import ui.feed.ViewHolderFactory;

public final class PointsViewHolderFactory implements ViewHolderFactory<CardReward1Item> {
    public final FlexImageLoader dependencies;
    public final ActionListener listener;

    public PointsViewHolderFactory(FlexImageLoader flexImageLoader, ActionListener actionListener) {
        this.dependencies = flexImageLoader;
        this.listener = actionListener;
    }

    @Override
    public final BaseViewHolder<CardReward1Item, ?> createViewHolder(ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "it");
        // Each call builds a new holder, but the loader and listener references passed to it are
        // shared.
        return new CardRewardViewHolder(viewGroup, this.dependencies, this.listener);
    }
}
