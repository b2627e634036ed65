/*
 * Creates a DropdownViewHolder for DropdownItem rows registered by ReviewOrderRegistrar and passes
 * the same listener and primary image loader to every holder. It mirrors DropdownErrorItemFactory,
 * including the listener-then-loader constructor order.
 */
package app.revieworder.factories;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.DropdownItem;
import ui.feed.DropdownViewHolder;
import ui.feed.ViewHolderFactory;

public final class DropdownItemFactory implements ViewHolderFactory<DropdownItem> {

    public final ActionListener actionRouter;
    public final FlexImageLoader dataSource;

    public DropdownItemFactory(ActionListener actionRouter, FlexImageLoader dataSource) {
        this.actionRouter = actionRouter;
        this.dataSource = dataSource;
    }

    @Override
    public final BaseViewHolder<DropdownItem, ?> createViewHolder(ViewGroup it) {
        return new DropdownViewHolder(it, actionRouter, dataSource);
    }
}
