/*
 * Creates CardReviewOrderUpsellViewHolder instances for CardReviewOrderUpsellItem entries and
 * gives each one the image loader and action listener fixed at construction.
 * ReviewOrderSecondaryRegistrar registers it, so these holders belong to the nested list of a
 * HorizontalItemGroup row, and each holder built here gets the same two objects.
 */
package app.revieworder.factories;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.CardReviewOrderUpsellItem;
import ui.feed.CardReviewOrderUpsellViewHolder;
import ui.feed.ViewHolderFactory;

public final class CardReviewOrderUpsellItemFactory implements ViewHolderFactory<CardReviewOrderUpsellItem> {

    public final FlexImageLoader dataSource;
    public final ActionListener actionRouter;

    public CardReviewOrderUpsellItemFactory(FlexImageLoader dataSource, ActionListener actionRouter) {
        this.dataSource = dataSource;
        this.actionRouter = actionRouter;
    }

    @Override
    public final BaseViewHolder<CardReviewOrderUpsellItem, ?> createViewHolder(ViewGroup it) {
        return new CardReviewOrderUpsellViewHolder(it, dataSource, actionRouter);
    }
}
