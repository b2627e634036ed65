/*
 * Builds one Image1ViewHolder for each ImageItem1 row. Every holder shares the FlexImageLoader and
 * ActionListener fixed at construction.
 */
package app.contentfeed3;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import kotlin.jvm.internal.Intrinsics;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.Image1ViewHolder;
import ui.feed.ImageItem1;
import ui.feed.ViewHolderFactory;

public final class ListItemViewHolderFactory implements ViewHolderFactory<ImageItem1> {

    public final FlexImageLoader imageLoader;

    public final ActionListener actionListener;

    public ListItemViewHolderFactory(FlexImageLoader flexImageLoader, ActionListener actionListener) {
        this.imageLoader = flexImageLoader;
        this.actionListener = actionListener;
    }

    @Override // ui.feed.ViewHolderFactory
    public final BaseViewHolder<ImageItem1, ?> createViewHolder(ViewGroup viewGroup) {
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(viewGroup2, "it");
        // The image loader comes before the listener here, which is the reverse of the order used
        // by the banner factory. A null parent fails the check above first.
        return new Image1ViewHolder(viewGroup2, this.imageLoader, this.actionListener);
    }
}
