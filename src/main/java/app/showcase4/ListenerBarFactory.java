/*
 * Builds a TipSelectorViewHolder for ControlTipSelectorRowItem rows. Each new holder gets the
 * action listener fixed at construction, so every holder from one factory reports to the same
 * listener.
 */
package app.showcase4;

import android.view.ViewGroup;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ControlTipSelectorRowItem;
import ui.feed.TipSelectorViewHolder;
import ui.feed.ViewHolderFactory;

public final class ListenerBarFactory implements ViewHolderFactory<ControlTipSelectorRowItem> {
    public final ActionListener actionListener;

    public ListenerBarFactory(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public final BaseViewHolder<ControlTipSelectorRowItem, ?> createViewHolder(ViewGroup viewGroup) {
        return new TipSelectorViewHolder(viewGroup, this.actionListener);
    }
}
