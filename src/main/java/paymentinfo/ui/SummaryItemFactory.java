/*
 * Builds the view holder for the payment preference row, giving each holder the action listener
 * passed at construction, so a tap on that row reaches the same handler as the other rows.
 */
package paymentinfo.ui;

import android.view.ViewGroup;

import app.paymentinfo.PaymentPreferenceItem;
import app.paymentinfo.PaymentPreferenceViewHolder;
import kotlin.jvm.internal.Intrinsics;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class SummaryItemFactory implements ViewHolderFactory<PaymentPreferenceItem> {
    public final ActionListener eventListener;

    public SummaryItemFactory(final ActionListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public final BaseViewHolder<PaymentPreferenceItem, ?> createViewHolder(final ViewGroup viewGroup) {
        // A null parent fails here, before any holder is built.
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new PaymentPreferenceViewHolder(viewGroup, this.eventListener);
    }
}
