/*
 * Creates view holders for AlertInsetBannerItem rows: each createViewHolder call builds a new
 * AlertInsetBannerViewHolder on the given parent, sharing the listener and image loader captured
 * at construction.
 */
package app.home.binding;

import android.view.ViewGroup;

import ui.feed.ActionListener;
import ui.feed.AlertInsetBannerItem;
import ui.feed.AlertInsetBannerViewHolder;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

import app.image.FlexImageLoader;

public final class HomeItemViewHolderFactory implements ViewHolderFactory<AlertInsetBannerItem> {
    
    public final ActionListener listener;
    
    public final FlexImageLoader handler;
    
    public HomeItemViewHolderFactory(ActionListener listener, FlexImageLoader handler) {
        this.listener = listener;
        this.handler = handler;
    }
    
    @Override
    public final BaseViewHolder<AlertInsetBannerItem, ?> createViewHolder(ViewGroup it) {
        // A null parent fails here with an exception naming the parameter it, before any view
        // holder is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new AlertInsetBannerViewHolder(it, listener, handler);
    }
    
}
