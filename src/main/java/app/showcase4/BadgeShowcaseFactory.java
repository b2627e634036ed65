package app.showcase4;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import org.jetbrains.annotations.NotNull;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.DropdownItem;
import ui.feed.DropdownViewHolder;
import ui.feed.ViewHolderFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates DropdownViewHolder for DropdownItem rows; the listener comes before the loader, matching
 * the holder's constructor order.
 */
public final class BadgeShowcaseFactory implements ViewHolderFactory<DropdownItem> {
    public final ActionListener actionListener;
    public final FlexImageLoader imageLoader;

    public BadgeShowcaseFactory(ActionListener actionListener, FlexImageLoader imageLoader){
        this.actionListener = actionListener;
        this.imageLoader = imageLoader;
    }

    @NotNull
    @Override
    public BaseViewHolder<DropdownItem, ?> createViewHolder(@NotNull ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new DropdownViewHolder(it, this.actionListener, this.imageLoader);
    }
}
