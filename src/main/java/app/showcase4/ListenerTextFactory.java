/*
 * Builds a MultiPickerViewHolder for MultiPickerItem rows. Each new holder gets the action
 * listener fixed at construction, and all holders from one factory share that listener.
 */
package app.showcase4;

import android.view.ViewGroup;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.MultiPickerItem;
import ui.feed.MultiPickerViewHolder;
import ui.feed.ViewHolderFactory;

public final class ListenerTextFactory implements ViewHolderFactory<MultiPickerItem> {
    public final ActionListener actionListener;

    public ListenerTextFactory(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public final BaseViewHolder<MultiPickerItem, ?> createViewHolder(ViewGroup viewGroup) {
        return new MultiPickerViewHolder(viewGroup, this.actionListener);
    }
}
