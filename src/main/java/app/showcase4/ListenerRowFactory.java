/*
 * Builds an InputFieldButtonViewHolder for InputFieldButtonItem rows. Each new holder gets the
 * action listener fixed at construction, so all holders from one factory share it.
 */
package app.showcase4;

import android.view.ViewGroup;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.InputFieldButtonItem;
import ui.feed.InputFieldButtonViewHolder;
import ui.feed.ViewHolderFactory;

public final class ListenerRowFactory implements ViewHolderFactory<InputFieldButtonItem> {
    public final ActionListener actionListener;

    public ListenerRowFactory(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public final BaseViewHolder<InputFieldButtonItem, ?> createViewHolder(ViewGroup viewGroup) {
        return new InputFieldButtonViewHolder(viewGroup, this.actionListener);
    }
}
