/*
 * Creates a TableRow1ViewHolder for TableRowItem1 rows, passing the parent, the primary image
 * loader and the action listener in that order. Both objects are fixed at construction by
 * ReviewOrderRegistrar and shared by every holder this factory builds.
 */
package app.revieworder.factories;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.TableRow1ViewHolder;
import ui.feed.TableRowItem1;
import ui.feed.ViewHolderFactory;

public final class TableRowItem1Factory implements ViewHolderFactory<TableRowItem1> {

    public final FlexImageLoader dataSource;
    public final ActionListener actionRouter;

    public TableRowItem1Factory(FlexImageLoader dataSource, ActionListener actionRouter) {
        this.dataSource = dataSource;
        this.actionRouter = actionRouter;
    }

    @Override
    public final BaseViewHolder<TableRowItem1, ?> createViewHolder(ViewGroup it) {
        return new TableRow1ViewHolder(it, dataSource, actionRouter);
    }
}
