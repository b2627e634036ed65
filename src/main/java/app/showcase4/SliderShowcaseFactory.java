package app.showcase4;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import org.jetbrains.annotations.NotNull;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.CardReviewOrderUpsellItem;
import ui.feed.CardReviewOrderUpsellViewHolder;
import ui.feed.ViewHolderFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates CardReviewOrderUpsellViewHolder for CardReviewOrderUpsellItem rows; every holder shares
 * this factory's image loader and action listener.
 */
public final class SliderShowcaseFactory implements ViewHolderFactory<CardReviewOrderUpsellItem> {
    public final FlexImageLoader imageLoader;
    public final ActionListener actionListener;

    public SliderShowcaseFactory(FlexImageLoader imageLoader, ActionListener actionListener) {
        this.imageLoader = imageLoader;
        this.actionListener = actionListener;
    }

    @NotNull
    @Override
    public BaseViewHolder<CardReviewOrderUpsellItem, ?> createViewHolder(@NotNull ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new CardReviewOrderUpsellViewHolder(it, this.imageLoader, this.actionListener);
    }
}
