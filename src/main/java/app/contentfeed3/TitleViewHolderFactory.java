/*
 * Builds one DetailedTableRowViewHolder for each TableRowItemDetailed row. Every holder shares the
 * FlexImageLoader and ActionListener fixed at construction.
 */
package app.contentfeed3;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import kotlin.jvm.internal.Intrinsics;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.DetailedTableRowViewHolder;
import ui.feed.TableRowItemDetailed;
import ui.feed.ViewHolderFactory;

public final class TitleViewHolderFactory implements ViewHolderFactory<TableRowItemDetailed> {

    public final FlexImageLoader imageLoader;

    public final ActionListener actionListener;

    public TitleViewHolderFactory(FlexImageLoader flexImageLoader, ActionListener actionListener) {
        this.imageLoader = flexImageLoader;
        this.actionListener = actionListener;
    }

    @Override // ui.feed.ViewHolderFactory
    public final BaseViewHolder<TableRowItemDetailed, ?> createViewHolder(ViewGroup viewGroup) {
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(viewGroup2, "it");
        // A null parent fails the check above. The loader is passed before the listener, matching
        // the constructor's positional order.
        return new DetailedTableRowViewHolder(viewGroup2, this.imageLoader, this.actionListener);
    }
}
