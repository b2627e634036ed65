/*
 * Creates a CardFeedLoyaltyViewHolder for each CardContentFeedLoyaltyItem row, each wired to the
 * single ActionListener given at construction.
 */
package app.contentfeed3;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.CardContentFeedLoyaltyItem;
import ui.feed.CardFeedLoyaltyViewHolder;
import ui.feed.ViewHolderFactory;

public final class ContentFeedItemViewHolderFactory implements ViewHolderFactory<CardContentFeedLoyaltyItem> {
    /**
     * Held for the factory's lifetime and passed to every holder it creates.
     */
    public final ActionListener factory;

    public ContentFeedItemViewHolderFactory(ActionListener actionListener) {
        this.factory = actionListener;
    }

    @Override
    public final BaseViewHolder<CardContentFeedLoyaltyItem, ?> createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new CardFeedLoyaltyViewHolder(viewGroup, this.factory);
    }
}
