/*
 * Maps ControlTipSelectorRowItem to TipSelectorViewHolder and passes each holder the action
 * listener supplied at construction. ReviewOrderTertiaryRegistrar registers it for rows nested
 * inside a VerticalItemGroup, and it takes no image loader.
 */
package app.revieworder.factories;

import android.view.ViewGroup;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ControlTipSelectorRowItem;
import ui.feed.TipSelectorViewHolder;
import ui.feed.ViewHolderFactory;

public final class ControlTipSelectorRowItemFactory implements ViewHolderFactory<ControlTipSelectorRowItem> {

    public final ActionListener actionRouter;

    public ControlTipSelectorRowItemFactory(ActionListener actionRouter) {
        this.actionRouter = actionRouter;
    }

    @Override
    public final BaseViewHolder<ControlTipSelectorRowItem, ?> createViewHolder(ViewGroup it) {
        return new TipSelectorViewHolder(it, actionRouter);
    }
}
