/*
 * Stateless singleton factory for past-order shimmer rows. It builds a PastOrderShimmerViewHolder
 * for the given parent and passes it no action listener.
 */
package selberen;

import android.view.ViewGroup;

import app.menu.landing.PastOrderShimmerItem;
import app.menu.landing.PastOrderShimmerViewHolder;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class OrderSummaryViewHolderFactory implements ViewHolderFactory<PastOrderShimmerItem> {
    public static final OrderSummaryViewHolderFactory instance = new OrderSummaryViewHolderFactory();

    @Override // ui.feed.ViewHolderFactory
    public final BaseViewHolder<PastOrderShimmerItem, ?> createViewHolder(ViewGroup viewGroup) {
        // A null parent fails here with a Kotlin null-parameter exception.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new PastOrderShimmerViewHolder(viewGroup);
    }
}
