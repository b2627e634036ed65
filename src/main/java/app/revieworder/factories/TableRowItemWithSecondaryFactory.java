/*
 * Creates a TableRow4ViewHolder for TableRowItemWithSecondary rows and gives each holder only the
 * parent and the action listener captured at construction. Unlike the image-using row factories,
 * it takes no loader.
 */
package app.revieworder.factories;

import android.view.ViewGroup;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.TableRow4ViewHolder;
import ui.feed.TableRowItemWithSecondary;
import ui.feed.ViewHolderFactory;

public final class TableRowItemWithSecondaryFactory implements ViewHolderFactory<TableRowItemWithSecondary> {

    public final ActionListener actionRouter;

    public TableRowItemWithSecondaryFactory(ActionListener actionRouter) {
        this.actionRouter = actionRouter;
    }

    @Override
    public final BaseViewHolder<TableRowItemWithSecondary, ?> createViewHolder(ViewGroup it) {
        return new TableRow4ViewHolder(it, actionRouter);
    }
}
