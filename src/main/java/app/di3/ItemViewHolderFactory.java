/*
 * Creates an ArrayOrderViewHolder for each parent view group it is given. All the holders share
 * the one listener passed at construction, and ItemViewHolderModule registers this factory for
 * ArrayOrderItem.
 */
package app.di3;

import android.view.ViewGroup;

import app.configuration.array.ArrayOrderActionListener;
import app.configuration.array.ArrayOrderItem;
import app.configuration.array.ArrayOrderViewHolder;

import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolderFactory implements ViewHolderFactory<ArrayOrderItem> {

    public final ArrayOrderActionListener factory;

    public ItemViewHolderFactory(ArrayOrderActionListener arrayOrderActionListener) {
        this.factory = arrayOrderActionListener;
    }

    @Override
    public final BaseViewHolder<ArrayOrderItem, ?> createViewHolder(ViewGroup viewGroup) {
        // A null parent throws before any holder is built.
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new ArrayOrderViewHolder(viewGroup, this.factory);
    }
}
