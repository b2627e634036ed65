/*
 * Builds image view holders for ImageItem1 entries and gives each one the same image loader and
 * action listener captured at construction.
 */
package galnovex.di;

import android.view.ViewGroup;

import app.image.FlexImageLoader;

import kotlin.jvm.internal.Intrinsics;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.Image1ViewHolder;
import ui.feed.ImageItem1;
import ui.feed.ViewHolderFactory;

public final class HomeTabViewHolderFactory implements ViewHolderFactory<ImageItem1> {
    public final ActionListener actionHandler;
    /**
     * Holds the image loader, not a general dependency set; it is passed through unchanged to
     * every holder built.
     */
    public final FlexImageLoader dependencies;

    public HomeTabViewHolderFactory(FlexImageLoader dependencies, ActionListener actionHandler) {
        this.dependencies = dependencies;
        this.actionHandler = actionHandler;
    }

    @Override
    public final BaseViewHolder<ImageItem1, ?> createViewHolder(ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // ContentFeedAdapterConfig registers a new instance of this factory for ImageItem1.
        return new Image1ViewHolder(it, this.dependencies, this.actionHandler);
    }
}
