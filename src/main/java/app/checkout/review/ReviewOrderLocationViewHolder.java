/*
 * Shows a location entry's header and subheader in two text views of the review-order list; it
 * sends no events.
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
 * [ItemViewHolder] implementation for [OrderListEntry.LocationItem].
 */
public final class ReviewOrderLocationViewHolder extends ItemViewHolder<OrderListEntry, ViewEvent> {

    public TextView title;

    public TextView subtitle;

    public ReviewOrderLocationViewHolder(
            ViewGroup viewGroup,
            Function1<? super ViewEvent, Unit> eventSender) {
        super(viewGroup, R.layout.levelup_order_ahead_review_order_location, eventSender);
    }

    @Override
    public final void bind(OrderListEntry item) {
        // The views are found on every bind and stored in the public fields, which are null until
        // the first bind.
        title = itemView.findViewById(R.id.levelup_order_ahead_review_order_location_title);
        subtitle = itemView.findViewById(R.id.levelup_order_ahead_review_order_location_subtitle);

        OrderListEntry.LocationItem locationItem = (OrderListEntry.LocationItem) item;
        // The text comes straight from the item. The cast above throws ClassCastException for any
        // entry type other than LocationItem.
        title.setText(locationItem.locationHeader);
        subtitle.setText(locationItem.locationSubheader);
    }

}
