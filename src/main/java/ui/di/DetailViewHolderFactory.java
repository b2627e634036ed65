/*
 * Creates the row view holder for TableRowItemDetailed items. Each call builds a new
 * DetailedTableRowViewHolder on the given parent, with null as its second argument and the shared
 * NoOpActionListener. ItemViewHolderModule registers the single INSTANCE.
 */
package ui.di;

import android.view.ViewGroup;

import ui.feed.BaseViewHolder;
import ui.feed.NoOpActionListener;
import ui.feed.DetailedTableRowViewHolder;
import ui.feed.TableRowItemDetailed;
import ui.feed.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class DetailViewHolderFactory implements ViewHolderFactory<TableRowItemDetailed> {
    public static final DetailViewHolderFactory INSTANCE = new DetailViewHolderFactory();

    @Override
    public final BaseViewHolder<TableRowItemDetailed, ?> createViewHolder(ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new DetailedTableRowViewHolder(it, null, NoOpActionListener.INSTANCE);
    }
}
