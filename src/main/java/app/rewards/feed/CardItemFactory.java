/*
 * Builds a DetailedTableRowViewHolder for detailed table-row feed items. It passes the stored
 * image loader and the shared NoOpActionListener, so these rows get images but no action callback
 * of their own. Each call creates a new holder for the given parent.
 */
package app.rewards.feed;

import android.view.ViewGroup;

import app.image.FlexImageLoader;

import ui.feed.BaseViewHolder;
import ui.feed.NoOpActionListener;
import ui.feed.DetailedTableRowViewHolder;
import ui.feed.TableRowItemDetailed;
import ui.feed.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Card item factory.
 */
public final class CardItemFactory implements ViewHolderFactory<TableRowItemDetailed> {

    /**
     * Image loader.
     */
    public final FlexImageLoader itemActions;

    /**
     * CardItemFactory constructor.
     */
    public CardItemFactory(FlexImageLoader itemActions) {
        this.itemActions = itemActions;
    }

    @Override
    public final BaseViewHolder<TableRowItemDetailed, ?> createViewHolder(ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new DetailedTableRowViewHolder(it,
                this.itemActions, NoOpActionListener.INSTANCE);
    }
}
