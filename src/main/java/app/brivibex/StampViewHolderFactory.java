/*
 * Creates EmptyStateViewHolder instances for EmptyStateItem entries in the loyalty list. Like
 * ProgramViewHolderFactory, it captures an image loader and an action listener once and hands both
 * to every holder it builds.
 */
package app.brivibex;

import android.view.ViewGroup;

import app.image.FlexImageLoader;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.EmptyStateItem;
import ui.feed.EmptyStateViewHolder;
import ui.feed.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class StampViewHolderFactory implements ViewHolderFactory<EmptyStateItem> {
    public final ActionListener actions;
    public final FlexImageLoader imageLoader;

    public StampViewHolderFactory(FlexImageLoader flexImageLoader, ActionListener actionListener) {
        this.imageLoader = flexImageLoader;
        this.actions = actionListener;
    }

    @Override
    public BaseViewHolder<EmptyStateItem, ?> createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new EmptyStateViewHolder(viewGroup, this.imageLoader, this.actions);
    }
}
