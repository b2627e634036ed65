/*
 * Builds detailed table-row view holders for TableRowItemDetailed entries and gives each one the
 * same image loader and action listener captured at construction.
 */
package galnovex.di;

import android.view.ViewGroup;

import app.image.FlexImageLoader;

import kotlin.jvm.internal.Intrinsics;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.DetailedTableRowViewHolder;
import ui.feed.TableRowItemDetailed;
import ui.feed.ViewHolderFactory;

public final class ListItemViewHolderFactory implements ViewHolderFactory<TableRowItemDetailed> {
    public final ActionListener actionHandler;
    /**
     * Holds the image loader under a general name; ContentFeedAdapterConfig passes the same loader
     * to the image-row factory.
     */
    public final FlexImageLoader dependencies;

    public ListItemViewHolderFactory(FlexImageLoader dependencies, ActionListener actionHandler) {
        this.dependencies = dependencies;
        this.actionHandler = actionHandler;
    }

    @Override
    public final BaseViewHolder<TableRowItemDetailed, ?> createViewHolder(ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new DetailedTableRowViewHolder(it, this.dependencies, this.actionHandler);
    }
}
