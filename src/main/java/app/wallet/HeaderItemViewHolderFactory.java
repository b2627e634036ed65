/*
 * Builds a TableRowViewHolder2 for each table row control item, wiring every holder to the same
 * action listener given at construction. No image loader is passed to these holders.
 */
package app.wallet;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.TableRowControlItem;
import ui.feed.TableRowViewHolder2;
import ui.feed.ViewHolderFactory;

/**
 * Factory producing views for table row control items.
 */
public final class HeaderItemViewHolderFactory implements ViewHolderFactory<TableRowControlItem> {
    public final ActionListener eventListener;

    public HeaderItemViewHolderFactory(ActionListener actionListener) {
        this.eventListener = actionListener;
    }

    @Override // ui.feed.ViewHolderFactory
    public final BaseViewHolder<TableRowControlItem, ?> createViewHolder(ViewGroup viewGroup) {
        // A null parent throws NullPointerException before the holder is created.
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new TableRowViewHolder2(viewGroup, this.eventListener);
    }
}
