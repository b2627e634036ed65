/*
 * Inflates the header divider layout as a row of the review-order list. bind ignores its item, so
 * the row's look comes entirely from the layout, and it sends no events.
 */
package app.checkout.review;

import android.view.ViewGroup;

import app.revieworder.OrderListEntry;
import app.revieworder.ViewEvent;
import app.ui.base.ItemViewHolder;
import com.kurejuicebar.kurejuicebar.android.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * [ItemViewHolder] implementation for the [OrderListEntry.HeaderDividerItem].
 */
public final class ReviewOrderHeaderDividerViewHolder extends ItemViewHolder<OrderListEntry, ViewEvent> {

    public ReviewOrderHeaderDividerViewHolder(
            ViewGroup viewGroup,
            Function1<? super ViewEvent, Unit> eventSender) {
        super(viewGroup, R.layout.levelup_order_ahead_review_order_header_divider, eventSender);
    }

    /**
     * No cast is made here, so any OrderListEntry can be bound to this holder without error.
     */
    @Override
    public final void bind(OrderListEntry item) {
        // Nothing needs to happen here; the divider is declarative.
    }

}
