/*
 * Creates a DropdownErrorViewHolder for each DropdownErrorItem row of the top-level list
 * registered by ReviewOrderRegistrar. It supplies the listener and the primary image loader
 * captured at construction. The constructor takes the listener first and the loader second, which
 * is the reverse of the loader-using table-row factories.
 */
package app.revieworder.factories;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.DropdownErrorItem;
import ui.feed.DropdownErrorViewHolder;
import ui.feed.ViewHolderFactory;

public final class DropdownErrorItemFactory implements ViewHolderFactory<DropdownErrorItem> {

    public final ActionListener actionRouter;
    public final FlexImageLoader dataSource;

    public DropdownErrorItemFactory(ActionListener actionRouter, FlexImageLoader dataSource) {
        this.actionRouter = actionRouter;
        this.dataSource = dataSource;
    }

    @Override
    public final BaseViewHolder<DropdownErrorItem, ?> createViewHolder(ViewGroup it) {
        return new DropdownErrorViewHolder(it, actionRouter, dataSource);
    }
}
