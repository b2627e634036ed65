/*
 * Builds a TotalAmountViewHolder for TotalAmountItem rows; ItemViewHolderRegistry registers the
 * shared instance as its last entry.
 */
package app.viewstate;

import android.view.ViewGroup;
import app.ixletra.completed.TotalAmountItem;
import app.ixletra.completed.TotalAmountViewHolder;
import kotlin.jvm.internal.Intrinsics;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class TotalAmountViewHolderFactory implements ViewHolderFactory<TotalAmountItem> {
    public static final TotalAmountViewHolderFactory instance;

    static {
        TotalAmountViewHolderFactory totalAmountViewHolderFactory = new TotalAmountViewHolderFactory();
        instance = totalAmountViewHolderFactory;
    }

    @Override
    public final BaseViewHolder<TotalAmountItem, ?> createViewHolder(ViewGroup viewGroup) {
        // Throws on a null parent; the parent is all the holder needs.
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new TotalAmountViewHolder(viewGroup);
    }
}
