/*
 * Shows the add-payment-card row of the review list. The constructor only inflates its layout, and
 * bind makes the whole row send ViewEvent.BackClicked when tapped.
 */
package app.checkout.review;

import android.view.ViewGroup;

import app.revieworder.OrderListEntry;
import app.revieworder.ViewEvent;

import app.ui.base.ItemViewHolder;
import com.kurejuicebar.kurejuicebar.android.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentCardViewHolder extends ItemViewHolder {
    public static final int viewType = 0;

    public PaymentCardViewHolder(ViewGroup viewGroup, Function1<? super ViewEvent, Unit> eventSender) {
        super(viewGroup, R.layout.levelup_order_ahead_review_order_add_payment_card, eventSender);
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        Intrinsics.checkNotNullParameter(eventSender, "eventSender");
    }

    @Override
    public void bind(Object data) {
        // The cast throws ClassCastException if anything other than a LoadingItem is bound here.
        OrderListEntry.LoadingItem item = (OrderListEntry.LoadingItem) data;
        // A single shared event object is sent, so every tap carries the same BackClicked
        // instance.
        this.itemView.setOnClickListener(v -> sendEvent(ViewEvent.BackClicked.INSTANCE));
    }
}
