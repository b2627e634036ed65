/*
 * Creates Image1ViewHolder instances for ImageItem1 header entries, reusing one image loader.
 * Unlike the row and empty-state factories, it passes the shared NoOpActionListener rather than a
 * caller-supplied listener.
 */
package app.brivibex;

import android.view.ViewGroup;

import app.image.FlexImageLoader;

import ui.feed.NoOpActionListener;

import ui.feed.BaseViewHolder;
import ui.feed.Image1ViewHolder;
import ui.feed.ImageItem1;
import ui.feed.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramHeaderFactory implements ViewHolderFactory<ImageItem1> {
    public final FlexImageLoader imageLoader;

    public ProgramHeaderFactory(FlexImageLoader flexImageLoader) {
        this.imageLoader = flexImageLoader;
    }

    @Override
    public BaseViewHolder<ImageItem1, ?> createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new Image1ViewHolder(viewGroup, this.imageLoader, NoOpActionListener.INSTANCE);
    }
}
