/*
 * Maps TableRowItemBasic to TableRow8ViewHolder and builds each holder from only the parent and
 * the shared action listener. ReviewOrderRegistrar registers it without any image loader.
 */
package app.revieworder.factories;

import android.view.ViewGroup;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.TableRow8ViewHolder;
import ui.feed.TableRowItemBasic;
import ui.feed.ViewHolderFactory;

public final class TableRowItemBasicFactory implements ViewHolderFactory<TableRowItemBasic> {

    public final ActionListener actionRouter;

    public TableRowItemBasicFactory(ActionListener actionRouter) {
        this.actionRouter = actionRouter;
    }

    @Override
    public final BaseViewHolder<TableRowItemBasic, ?> createViewHolder(ViewGroup it) {
        return new TableRow8ViewHolder(it, actionRouter);
    }
}
