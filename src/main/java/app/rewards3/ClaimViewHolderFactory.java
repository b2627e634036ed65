/*
 * A ViewHolderFactory for CardRewardDisabledItem rows that builds a CardRewardDisabledViewHolder
 * for each call. Every holder gets the same image loader and action listener that were fixed at
 * construction.
 */
package app.rewards3;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.CardRewardDisabledItem;
import ui.feed.CardRewardDisabledViewHolder;
import ui.feed.ViewHolderFactory;

public final class ClaimViewHolderFactory implements ViewHolderFactory<CardRewardDisabledItem> {
    /**
     * The image loader shared by every holder this factory creates.
     */
    public final FlexImageLoader dependencies;
    /**
     * Receives item actions from all holders this factory creates.
     */
    public final ActionListener listener;

    public ClaimViewHolderFactory(FlexImageLoader flexImageLoader, ActionListener actionListener) {
        this.dependencies = flexImageLoader;
        this.listener = actionListener;
    }

    @Override
    public final BaseViewHolder<CardRewardDisabledItem, ?> createViewHolder(ViewGroup viewGroup) {
        // Rejects a null parent before any holder is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new CardRewardDisabledViewHolder(viewGroup, this.dependencies, this.listener);
    }
}
