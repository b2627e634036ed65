/*
 * Creates a MultiPickerViewHolder per call, and every holder from one factory shares the same
 * ActionListener. ItemViewHolderRegistrar supplies that listener when it registers this factory
 * for MultiPickerItem.
 */
package app.wallet;

import android.view.ViewGroup;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.MultiPickerItem;
import ui.feed.MultiPickerViewHolder;
import ui.feed.ViewHolderFactory;

public final class MultiPickerViewHolderFactory implements ViewHolderFactory<MultiPickerItem> {
    public final ActionListener $source;

    public MultiPickerViewHolderFactory(ActionListener actionListener) {
        this.$source = actionListener;
    }

    @Override
    public final BaseViewHolder<MultiPickerItem, ?> createViewHolder(ViewGroup parent) {
        return new MultiPickerViewHolder(parent, this.$source);
    }
}
