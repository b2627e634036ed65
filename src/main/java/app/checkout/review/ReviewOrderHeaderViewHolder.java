/*
 * Binds a header row's title and optional subtitle; each can come either as a literal string or as
 * a string resource id. A non-empty title string wins over its resource id, and a non-null
 * subtitle string wins over its resource id. The subtitle is shown only when one of its two
 * sources is present and is hidden otherwise.
 */
package app.checkout.review;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.revieworder.OrderListEntry;
import app.revieworder.ViewEvent;
import app.ui.base.ItemViewHolder;
import com.kurejuicebar.kurejuicebar.android.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * [ItemViewHolder] implementation for [OrderListEntry.HeaderItem].
 */
public final class ReviewOrderHeaderViewHolder extends ItemViewHolder<OrderListEntry, ViewEvent> {

    public TextView title;

    public TextView subtitle;

    public ReviewOrderHeaderViewHolder(
            ViewGroup viewGroup,
            Function1<? super ViewEvent, Unit> eventSender) {
        super(viewGroup, R.layout.levelup_order_ahead_review_order_header, eventSender);
    }

    @Override
    public final void bind(OrderListEntry item) {
        // Both views are found on every bind and stored in the public fields, which stay null
        // until the first bind.
        title = itemView.findViewById(R.id.levelup_order_ahead_review_order_header_title);
        subtitle = itemView.findViewById(R.id.levelup_order_ahead_review_order_header_subtitle);

        OrderListEntry.HeaderItem headerItem = (OrderListEntry.HeaderItem) item;

        // A null or empty title falls back to titleResId; when that is also null, the title view
        // is left unchanged.
        if (headerItem.title == null || headerItem.title.length() == 0) {
            Integer titleResId = headerItem.titleResId;
            if (titleResId != null) {
                title.setText(titleResId);
            }
        } else
            title.setText(headerItem.title);

        // Unlike the title, a subtitle that is empty but not null counts as present, so it is set
        // and made visible.
        String subtitleStr = headerItem.subtitle;
        if (subtitleStr != null) {
            subtitle.setText(subtitleStr);
            subtitle.setVisibility(View.VISIBLE);
        } else if (headerItem.subtitleResId != null) {
            subtitle.setText(headerItem.subtitleResId);
            subtitle.setVisibility(View.VISIBLE);
        } else {
            // Every branch sets the visibility, so a recycled holder never keeps the subtitle
            // state of an earlier header.
            subtitle.setVisibility(View.GONE);
        }
    }

}
