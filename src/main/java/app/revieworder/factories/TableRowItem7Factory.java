/*
 * Creates a TableRow7ViewHolder for TableRowItem7 rows. Each holder receives the parent plus the
 * primary image loader and action listener captured when ReviewOrderRegistrar built this factory,
 * and the constructor takes the loader before the listener.
 */
package app.revieworder.factories;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.TableRow7ViewHolder;
import ui.feed.TableRowItem7;
import ui.feed.ViewHolderFactory;

public final class TableRowItem7Factory implements ViewHolderFactory<TableRowItem7> {

    public final FlexImageLoader dataSource;
    public final ActionListener actionRouter;

    public TableRowItem7Factory(FlexImageLoader dataSource, ActionListener actionRouter) {
        this.dataSource = dataSource;
        this.actionRouter = actionRouter;
    }

    @Override
    public final BaseViewHolder<TableRowItem7, ?> createViewHolder(ViewGroup it) {
        return new TableRow7ViewHolder(it, dataSource, actionRouter);
    }
}
