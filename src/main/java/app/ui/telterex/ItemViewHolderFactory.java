/*
 * Creates view holders for TableRowItem1 entries, passing along the image loader and the action
 * listener that AdapterItemsBuilder supplies.
 */
package app.ui.telterex;

import android.view.ViewGroup;

import app.image.FlexImageLoader;

import kotlin.jvm.internal.Intrinsics;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.TableRow1ViewHolder;
import ui.feed.TableRowItem1;
import ui.feed.ViewHolderFactory;

public final class ItemViewHolderFactory implements ViewHolderFactory<TableRowItem1> {
    public final FlexImageLoader dependencies;
    public final ActionListener eventHandler;

    public ItemViewHolderFactory(FlexImageLoader flexImageLoader, ActionListener actionListener) {
        this.dependencies = flexImageLoader;
        this.eventHandler = actionListener;
    }

    @Override
    public final BaseViewHolder<TableRowItem1, ?> createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        // A new TableRow1ViewHolder per call; its listener is the PaymentEventHandler, which reads
        // a tapped row's argument from the row item.
        return new TableRow1ViewHolder(viewGroup, this.dependencies, this.eventHandler);
    }
}
