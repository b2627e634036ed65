/*
 * Shows the selected dollar tip as text and, when that text is tapped, sends DollarTipClicked with
 * the same display string.
 */
package app.checkout.review;

import android.view.ViewGroup;
import android.widget.TextView;

import app.revieworder.OrderListEntry;
import app.revieworder.ViewEvent;
import app.ui.base.ItemViewHolder;
import com.kurejuicebar.kurejuicebar.android.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * [ItemViewHolder] implementation for [OrderListEntry.TipMonetaryItem].
 */
public final class SummaryTipDollarViewHolder extends ItemViewHolder<OrderListEntry, ViewEvent> {

    public final TextView amount;

    public SummaryTipDollarViewHolder(
            ViewGroup viewGroup,
            Function1<? super ViewEvent, Unit> eventSender) {
        super(
                viewGroup, R.layout.levelup_order_ahead_review_order_summary_tip_dollar, eventSender);
        // The amount view is looked up once in the constructor and reused for every bind.
        amount = itemView
                .findViewById(R.id.levelup_order_ahead_review_order_summary_tip_amount);
    }

    @Override
    public final void bind(OrderListEntry item) {
        OrderListEntry.TipMonetaryItem tipItem = (OrderListEntry.TipMonetaryItem) item;
        amount.setText(tipItem.tipMonetaryDisplay);
        // The listener is replaced on each bind, so a recycled holder sends the tip display it
        // currently shows.
        amount.setOnClickListener(v -> sendEvent(new ViewEvent.DollarTipClicked(tipItem.tipMonetaryDisplay)));
    }

}
