package app.showcase4;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import org.jetbrains.annotations.NotNull;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.DropdownErrorItem;
import ui.feed.DropdownErrorViewHolder;
import ui.feed.ViewHolderFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates DropdownErrorViewHolder for DropdownErrorItem rows; the listener comes before the
 * loader, matching the holder's constructor order.
 */
public final class ChipShowcaseFactory implements ViewHolderFactory<DropdownErrorItem> {
    public final ActionListener actionListener;
    public final FlexImageLoader imageLoader;
    public ChipShowcaseFactory(ActionListener actionListener, FlexImageLoader imageLoader){
        this.actionListener = actionListener;
        this.imageLoader = imageLoader;
    }

    @NotNull
    @Override
    public BaseViewHolder<DropdownErrorItem, ?> createViewHolder(@NotNull ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new DropdownErrorViewHolder(it, this.actionListener, this.imageLoader);
    }
}
