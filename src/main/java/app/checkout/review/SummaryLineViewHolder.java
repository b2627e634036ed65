package app.checkout.review;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.revieworder.OrderListEntry;
import app.revieworder.ViewEvent;
import app.ui.base.ItemViewHolder;
import com.kurejuicebar.kurejuicebar.android.app.R;
import j00.k_2;
import u00.l_2;
import wc.e_2;

public final class SummaryLineViewHolder extends ItemViewHolder {
    public TextView price;
    public TextView name;

    public SummaryLineViewHolder(ViewGroup viewGroup, l_2<? super ViewEvent, k_2> eventSender) {
        super(viewGroup, R.layout.levelup_order_ahead_review_order_summary_line, eventSender);
        e_2.v(viewGroup, "viewGroup");
        e_2.v(eventSender, "eventSender");
    }

    @Override
    public void bind(Object data) {
        OrderListEntry.AmountItem item = (OrderListEntry.AmountItem) data;
        // The views are looked up on each bind rather than in the constructor. Until the first
        // bind, name and price are null.
        View titleFound = this.itemView.findViewById(R.id.levelup_order_ahead_review_order_summary_line_title);
        e_2.u(titleFound, "itemView.findViewById(R.\u2026order_summary_line_title)");
        this.name = (TextView) titleFound;
        View amountFound = this.itemView.findViewById(R.id.levelup_order_ahead_review_order_summary_line_amount);
        e_2.u(amountFound, "itemView.findViewById(R.\u2026rder_summary_line_amount)");
        this.price = (TextView) amountFound;
        TextView nameView = this.name;
        // These branches run only if a view is null. e_2.i0 is called with the field name first,
        // then throw null raises a NullPointerException.
        if (nameView == null) {
            e_2.i0("name");
            throw null;
        } else {
            // nameResId goes to setText(int) as a string resource id. The amount is set as already
            // formatted text.
            nameView.setText(item.nameResId);
            TextView priceView = this.price;
            if (priceView == null) {
                e_2.i0("price");
                throw null;
            } else {
                priceView.setText(item.amount.text);
            }
        }
    }
}
