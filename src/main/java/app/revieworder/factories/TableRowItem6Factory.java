/*
 * Maps TableRowItem6 to TableRowViewHolder and passes the parent, the primary loader and the
 * listener. ReviewOrderRegistrar constructs it once per registration, using the
 * loader-then-listener order shared by the table-row factories that take a loader.
 */
package app.revieworder.factories;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.TableRowItem6;
import ui.feed.TableRowViewHolder;
import ui.feed.ViewHolderFactory;

public final class TableRowItem6Factory implements ViewHolderFactory<TableRowItem6> {

    public final FlexImageLoader dataSource;
    public final ActionListener actionRouter;

    public TableRowItem6Factory(FlexImageLoader dataSource, ActionListener actionRouter) {
        this.dataSource = dataSource;
        this.actionRouter = actionRouter;
    }

    @Override
    public final BaseViewHolder<TableRowItem6, ?> createViewHolder(ViewGroup it) {
        return new TableRowViewHolder(it, dataSource, actionRouter);
    }
}
