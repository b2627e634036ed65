/*
 * Maps TableRowItem to TableRow5ViewHolder and passes the parent, the primary loader and the
 * action listener. ReviewOrderRegistrar registers it under TableRowItem.class, a key separate from
 * the numbered and detailed row item classes.
 */
package app.revieworder.factories;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.TableRow5ViewHolder;
import ui.feed.TableRowItem;
import ui.feed.ViewHolderFactory;

public final class TableRowItemFactory implements ViewHolderFactory<TableRowItem> {

    public final FlexImageLoader dataSource;
    public final ActionListener actionRouter;

    public TableRowItemFactory(FlexImageLoader dataSource, ActionListener actionRouter) {
        this.dataSource = dataSource;
        this.actionRouter = actionRouter;
    }

    @Override
    public final BaseViewHolder<TableRowItem, ?> createViewHolder(ViewGroup it) {
        return new TableRow5ViewHolder(it, dataSource, actionRouter);
    }
}
