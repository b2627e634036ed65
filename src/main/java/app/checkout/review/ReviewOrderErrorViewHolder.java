/*
 * Displays the message of an error entry in a single text view of the review-order list; it sends
 * no events.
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
 * [ItemViewHolder] implementation for [OrderListEntry.ErrorItem].
 */
public final class ReviewOrderErrorViewHolder extends ItemViewHolder<OrderListEntry, ViewEvent> {

    public ReviewOrderErrorViewHolder(
            ViewGroup viewGroup,
            Function1<? super ViewEvent, Unit> eventSender) {
        super(viewGroup, R.layout.levelup_order_ahead_review_order_error_item, eventSender);
    }

    @Override
    public final void bind(OrderListEntry item) {
        // The view is looked up on every bind. The cast below throws ClassCastException if an
        // entry other than ErrorItem is bound to this holder.
        TextView errorMessage = itemView
                .findViewById(R.id.levelup_order_ahead_review_order_error_item_message);
        errorMessage.setText(((OrderListEntry.ErrorItem) item).message);
    }

}
