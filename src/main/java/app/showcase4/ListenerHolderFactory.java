/*
 * Builds a CardFeedJoinViewHolder for EmptyItem rows. Each new holder gets the action listener
 * fixed at construction, so every holder made by one factory reports to that same listener.
 */
package app.showcase4;

import android.view.ViewGroup;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.CardFeedJoinViewHolder;
import ui.feed.EmptyItem;
import ui.feed.ViewHolderFactory;

public final class ListenerHolderFactory implements ViewHolderFactory<EmptyItem> {
    public final ActionListener actionListener;

    public ListenerHolderFactory(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public final BaseViewHolder<EmptyItem, ?> createViewHolder(ViewGroup viewGroup) {
        return new CardFeedJoinViewHolder(viewGroup, this.actionListener);
    }
}
