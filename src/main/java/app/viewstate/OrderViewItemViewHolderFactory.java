package app.viewstate;

import android.view.ViewGroup;
import app.ixletra.completed.OrderItemViewHolder;
import app.ixletra.completed.OrderViewItem;
import kotlin.jvm.internal.Intrinsics;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

/**
 * Holds no state, so one shared instance serves every caller. Each call returns a new
 * OrderItemViewHolder for the given parent.
 */
public final class OrderViewItemViewHolderFactory implements ViewHolderFactory<OrderViewItem> {
    public static final OrderViewItemViewHolderFactory instance;

    static {
        OrderViewItemViewHolderFactory orderViewItemViewHolderFactory = new OrderViewItemViewHolderFactory();
        instance = orderViewItemViewHolderFactory;
    }

    @Override
    public final BaseViewHolder<OrderViewItem, ?> createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new OrderItemViewHolder(viewGroup);
    }
}
