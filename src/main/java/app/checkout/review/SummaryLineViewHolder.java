/*
 * Shows one labeled amount in the order summary. bind looks up the title and amount text views in
 * the row and fills them from an OrderListEntry.AmountItem: the title from a string resource id
 * and the amount from its display text.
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
import kotlin.jvm.internal.Intrinsics;

public final class SummaryLineViewHolder extends ItemViewHolder {
    /**
     * Assigned in bind rather than in the constructor, so both fields stay null until the first
     * bind.
     */
    public TextView price;
    public TextView name;

    public SummaryLineViewHolder(ViewGroup viewGroup, Function1<? super ViewEvent, Unit> eventSender) {
        super(viewGroup, R.layout.levelup_order_ahead_review_order_summary_line, eventSender);
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        Intrinsics.checkNotNullParameter(eventSender, "eventSender");
    }

    @Override
    public void bind(Object data) {
        OrderListEntry.AmountItem item = (OrderListEntry.AmountItem) data;
        // The lookups repeat on every bind. Each result is checked for null immediately and throws
        // if the id is absent from the layout.
        View titleFound = this.itemView.findViewById(R.id.levelup_order_ahead_review_order_summary_line_title);
        Intrinsics.checkNotNullExpressionValue(titleFound, "itemView.findViewById(R.\u2026order_summary_line_title)");
        this.name = (TextView) titleFound;
        View amountFound = this.itemView.findViewById(R.id.levelup_order_ahead_review_order_summary_line_amount);
        Intrinsics.checkNotNullExpressionValue(amountFound, "itemView.findViewById(R.\u2026rder_summary_line_amount)");
        this.price = (TextView) amountFound;
        TextView nameView = this.name;
        // These branches run only if a view is null. Intrinsics.throwUninitializedPropertyAccessException is called with the field name first,
        // then throw null raises a NullPointerException.
        if (nameView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("name");
            throw null;
        } else {
            // nameResId is passed as a resource id, so setText looks the label up in the app's
            // strings.
            nameView.setText(item.nameResId);
            TextView priceView = this.price;
            if (priceView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("price");
                throw null;
            } else {
                // The amount is shown as its preformatted display text, with no formatting done
                // here.
                priceView.setText(item.amount.display);
            }
        }
    }
}
