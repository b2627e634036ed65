package app.showcase4;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import org.jetbrains.annotations.NotNull;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.Card1Item;
import ui.feed.CardItemViewHolder;
import ui.feed.ViewHolderFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Constructor takes the action listener before the image loader, the same order CardItemViewHolder
 * receives them, unlike most factories here.
 */
public final class ImageShowcaseFactory implements ViewHolderFactory<Card1Item> {
    public final ActionListener actionListener;
    public final FlexImageLoader imageLoader;

    public ImageShowcaseFactory(@NotNull ActionListener actionListener, FlexImageLoader imageLoader) {
        this.actionListener = actionListener;
        this.imageLoader = imageLoader;
    }

    @NotNull
    @Override
    public BaseViewHolder<Card1Item, ?> createViewHolder(@NotNull ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new CardItemViewHolder(it, this.actionListener, this.imageLoader);
    }
}
