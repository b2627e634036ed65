/*
 * Binds the horizontal header variant, choosing its title and subtitle from a literal string first
 * and a resource id second. After the subtitle is set, its displayed text is searched for the
 * localized expired label. The subtitle gets the expired-card color when that label is found and
 * the normal header color otherwise.
 */
package app.checkout.review;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.revieworder.OrderListEntry;
import app.revieworder.ViewEvent;
import app.ui.base.ItemViewHolder;
import com.kurejuicebar.kurejuicebar.android.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import views.ViewUtils;

/**
 * [ItemViewHolder] implementation for [OrderListEntry.HeaderItem].
 */
public final class ReviewOrderHorizontalHeaderViewHolder extends ItemViewHolder<OrderListEntry, ViewEvent> {

    public TextView subtitle;

    public TextView title;

    public ReviewOrderHorizontalHeaderViewHolder(
            ViewGroup viewGroup,
            Function1<? super ViewEvent, Unit> eventSender) {
        super(
                viewGroup,
                R.layout.levelup_order_ahead_review_order_horizontal_header,
                eventSender);
    }

    @Override
    public final void bind(OrderListEntry item) {
        // Both views are resolved through getRequiredView on every bind.
        subtitle = (TextView) ViewUtils.getRequiredView(
                itemView,
                R.id.levelup_order_ahead_review_order_horizontal_header_subtitle);
        title = (TextView) ViewUtils.getRequiredView(
                itemView,
                R.id.levelup_order_ahead_review_order_horizontal_header_title);

        OrderListEntry.HeaderItem headerItem = (OrderListEntry.HeaderItem) item;

        // A null or empty title uses titleResId instead; when both are missing, the title view is
        // left unchanged.
        if (headerItem.title == null || headerItem.title.length() == 0) {
            Integer titleResId = headerItem.titleResId;
            if (titleResId != null) {
                title.setText(titleResId);
            }
        } else {
            title.setText(headerItem.title);
        }

        // Hide subtitle if subtitle or subtitle resource missing
        subtitle.setVisibility(View.VISIBLE);
        // Visibility was reset to VISIBLE just above, so a subtitle hidden by an earlier bind
        // shows again; only the branch with neither source hides it.
        if (headerItem.subtitle != null) {
            subtitle.setText(headerItem.subtitle);
        } else if (headerItem.subtitleResId != null) {
            subtitle.setText(headerItem.subtitleResId);
        } else {
            subtitle.setVisibility(View.GONE);
        }

        // Changes subtitle color if card is expired
        if (StringsKt.contains(subtitle.getText(), itemView.getResources()
                .getString(R.string.levelup_multicard_item_label_expired), false)) {
            // The match is a case-sensitive substring test on the text now in the view, with
            // ignoreCase false. The else branch restores the header color, so a recycled row does
            // not keep the expired color.
            subtitle.setTextColor(ContextCompat.getColor(itemView.getContext(),
                    R.color.levelup_review_order_payment_card_expired));
        } else subtitle.setTextColor(ContextCompat.getColor(itemView.getContext(),
                R.color.levelup_order_ahead_header_text));
    }

}
