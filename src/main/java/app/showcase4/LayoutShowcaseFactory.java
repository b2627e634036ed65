package app.showcase4;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import org.jetbrains.annotations.NotNull;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.CardReward1Item;
import ui.feed.CardRewardViewHolder;
import ui.feed.ViewHolderFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates CardRewardViewHolder for CardReward1Item rows; every holder shares this factory's image
 * loader and action listener.
 */
public final class LayoutShowcaseFactory implements ViewHolderFactory<CardReward1Item> {
    public final FlexImageLoader imageLoader;
    public final ActionListener actionListener;

    public LayoutShowcaseFactory(FlexImageLoader imageLoader, ActionListener actionListener) {
        this.imageLoader = imageLoader;
        this.actionListener = actionListener;
    }

    @NotNull
    @Override
    public BaseViewHolder<CardReward1Item, ?> createViewHolder(@NotNull ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new CardRewardViewHolder(it, this.imageLoader, this.actionListener);
    }
}
