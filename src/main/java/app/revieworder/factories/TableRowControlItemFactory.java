/*
 * Creates a TableRowViewHolder2 for TableRowControlItem rows of the top-level list and hands each
 * one the action listener from ReviewOrderRegistrar. It takes no image loader, so these holders
 * get none from this factory.
 */
package app.revieworder.factories;

import android.view.ViewGroup;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.TableRowControlItem;
import ui.feed.TableRowViewHolder2;
import ui.feed.ViewHolderFactory;

public final class TableRowControlItemFactory implements ViewHolderFactory<TableRowControlItem> {

    public final ActionListener actionRouter;

    public TableRowControlItemFactory(ActionListener actionRouter) {
        this.actionRouter = actionRouter;
    }

    @Override
    public final BaseViewHolder<TableRowControlItem, ?> createViewHolder(ViewGroup it) {
        return new TableRowViewHolder2(it, actionRouter);
    }
}
