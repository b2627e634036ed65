/*
 * Builds the view holder for the add-payment-card row, passing each holder the one action listener
 * given at construction, so taps on that row reach the same handler as the other rows configured
 * alongside it.
 */
package paymentinfo.ui;

import android.view.ViewGroup;

import app.paymentinfo.AddPaymentCardItem;
import app.paymentinfo.AddPaymentCardViewHolder;
import kotlin.jvm.internal.Intrinsics;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class HeaderItemFactory implements ViewHolderFactory<AddPaymentCardItem> {
    public final ActionListener eventListener;

    public HeaderItemFactory(final ActionListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public final BaseViewHolder<AddPaymentCardItem, ?> createViewHolder(final ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new AddPaymentCardViewHolder(viewGroup, this.eventListener);
    }
}
