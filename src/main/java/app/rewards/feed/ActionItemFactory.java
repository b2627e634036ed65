/*
 * Builds the view holder for empty-state feed items. It hands the parent view group, plus the
 * image loader and action listener it was constructed with, to a new EmptyStateViewHolder. Each
 * createViewHolder call makes a new holder but shares the same two collaborators.
 */
package app.rewards.feed;

import android.view.ViewGroup;

import app.image.FlexImageLoader;

import ui.feed.BaseViewHolder;
import ui.feed.EmptyStateItem;
import ui.feed.EmptyStateViewHolder;
import ui.feed.ViewHolderFactory;
import ui.feed.ActionListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Empty state item factory.
 */
public final class ActionItemFactory implements ViewHolderFactory<EmptyStateItem> {

    /**
     * Image loader.
     */
    public final FlexImageLoader itemActions;

    /**
     * Action listener.
     */
    public final ActionListener itemBinder;

    /**
     * ActionItemFactory constructor.
     */
    public ActionItemFactory(FlexImageLoader itemActions,
                             ActionListener itemBinder) {
        this.itemActions = itemActions;
        this.itemBinder = itemBinder;
    }

    @Override
    public final BaseViewHolder<EmptyStateItem, ?> createViewHolder(ViewGroup it) {
        Intrinsics.checkNotNullParameter(it,
                "it");
        return new EmptyStateViewHolder(it,
                this.itemActions, this.itemBinder);
    }
}
