/*
 * Creates a DetailedTableRowViewHolder for TableRowItemDetailed rows in the top-level list. Each
 * holder gets the parent view group, the primary image loader and the action listener; both
 * objects are stored at construction and reused for every holder built.
 */
package app.revieworder.factories;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.DetailedTableRowViewHolder;
import ui.feed.TableRowItemDetailed;
import ui.feed.ViewHolderFactory;

public final class TableRowItemDetailedFactory implements ViewHolderFactory<TableRowItemDetailed> {

    public final FlexImageLoader dataSource;
    public final ActionListener actionRouter;

    public TableRowItemDetailedFactory(FlexImageLoader dataSource, ActionListener actionRouter) {
        this.dataSource = dataSource;
        this.actionRouter = actionRouter;
    }

    @Override
    public final BaseViewHolder<TableRowItemDetailed, ?> createViewHolder(ViewGroup it) {
        return new DetailedTableRowViewHolder(it, dataSource, actionRouter);
    }
}
