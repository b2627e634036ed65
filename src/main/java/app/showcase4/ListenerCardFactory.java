/*
 * Builds a CardFeedLoyaltyViewHolder for CardContentFeedLoyaltyItem rows. Each new holder gets the
 * single action listener given at construction, which all holders made by this factory share.
 */
package app.showcase4;

import android.view.ViewGroup;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.CardContentFeedLoyaltyItem;
import ui.feed.CardFeedLoyaltyViewHolder;
import ui.feed.ViewHolderFactory;

public final class ListenerCardFactory implements ViewHolderFactory<CardContentFeedLoyaltyItem> {
    public final ActionListener actionListener;

    public ListenerCardFactory(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public final BaseViewHolder<CardContentFeedLoyaltyItem, ?> createViewHolder(ViewGroup viewGroup) {
        return new CardFeedLoyaltyViewHolder(viewGroup, this.actionListener);
    }
}
