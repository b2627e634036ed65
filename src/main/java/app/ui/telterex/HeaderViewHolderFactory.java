/*
 * Creates view holders for TableHeaderItem1 entries; one stateless instance serves every adapter.
 */
package app.ui.telterex;

import android.view.ViewGroup;

import ui.feed.NoOpActionListener;

import kotlin.jvm.internal.Intrinsics;

import ui.feed.BaseViewHolder;
import ui.feed.TableHeader1ViewHolder;
import ui.feed.TableHeaderItem1;
import ui.feed.ViewHolderFactory;

public final class HeaderViewHolderFactory implements ViewHolderFactory<TableHeaderItem1> {
    public static final HeaderViewHolderFactory instance = new HeaderViewHolderFactory();

    @Override
    public final BaseViewHolder<TableHeaderItem1, ?> createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        // The header gets no image loader and the shared NoOpActionListener rather than the
        // screen's PaymentEventHandler.
        return new TableHeader1ViewHolder(viewGroup, null, NoOpActionListener.INSTANCE);
    }
}
