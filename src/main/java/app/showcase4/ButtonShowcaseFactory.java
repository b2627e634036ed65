package app.showcase4;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import org.jetbrains.annotations.NotNull;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.CardRewardDisabledItem;
import ui.feed.CardRewardDisabledViewHolder;
import ui.feed.ViewHolderFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates CardRewardDisabledViewHolder for CardRewardDisabledItem rows; every holder shares this
 * factory's image loader and action listener.
 */
public final class ButtonShowcaseFactory implements ViewHolderFactory<CardRewardDisabledItem> {
    public final FlexImageLoader imageLoader;
    public final ActionListener actionListener;

    public ButtonShowcaseFactory(FlexImageLoader imageLoader, ActionListener actionListener) {
        this.imageLoader = imageLoader;
        this.actionListener = actionListener;
    }

    @NotNull
    @Override
    public BaseViewHolder<CardRewardDisabledItem, ?> createViewHolder(@NotNull ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new CardRewardDisabledViewHolder(it, this.imageLoader, this.actionListener);
    }
}
