/*
 * Creates a FeedAlertViewHolder for each CardContentFeedAlertItem row, giving every holder the
 * single ActionListener passed in at construction.
 */
package app.contentfeed3;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.CardContentFeedAlertItem;
import ui.feed.FeedAlertViewHolder;
import ui.feed.ViewHolderFactory;

public final class ContentFeedViewHolderFactory implements ViewHolderFactory<CardContentFeedAlertItem> {
    public final ActionListener factory;

    public ContentFeedViewHolderFactory(ActionListener actionListener) {
        this.factory = actionListener;
    }

    @Override
    public final BaseViewHolder<CardContentFeedAlertItem, ?> createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        // Each call returns a distinct holder bound to the given parent.
        return new FeedAlertViewHolder(viewGroup, this.factory);
    }
}
