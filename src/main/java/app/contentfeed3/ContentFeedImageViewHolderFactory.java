/*
 * Creates a CardContentFeedStatusViewHolder for each CardContentFeedStatusItem row. Each holder
 * gets the ActionListener and FlexImageLoader captured at construction, so all status cards share
 * one listener and one loader.
 */
package app.contentfeed3;

import android.view.ViewGroup;

import app.image.FlexImageLoader;

import kotlin.jvm.internal.Intrinsics;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.CardContentFeedStatusItem;
import ui.feed.CardContentFeedStatusViewHolder;
import ui.feed.ViewHolderFactory;

public final class ContentFeedImageViewHolderFactory implements ViewHolderFactory<CardContentFeedStatusItem> {
    public final ActionListener factory;
    /**
     * Reused by every holder and never replaced or released here, so its lifetime belongs to
     * whoever supplied it.
     */
    public final FlexImageLoader imageLoader;

    public ContentFeedImageViewHolderFactory(ActionListener actionListener, FlexImageLoader flexImageLoader) {
        this.factory = actionListener;
        this.imageLoader = flexImageLoader;
    }

    @Override
    public final BaseViewHolder<CardContentFeedStatusItem, ?> createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new CardContentFeedStatusViewHolder(viewGroup, this.factory, this.imageLoader);
    }
}
