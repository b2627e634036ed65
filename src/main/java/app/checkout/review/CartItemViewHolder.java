/*
 * Shows one cart line in the order review list. The constructor inflates the cart item layout
 * through ItemViewHolder and looks up its four text views once. bind then fills them from an
 * OrderListEntry.CartItem and sets a click listener on the whole row.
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

public final class CartItemViewHolder extends ItemViewHolder {
    public static final int viewType = 0;
    public final TextView amountView;
    public final TextView quantityView;
    public final TextView subtitleView;
    public final TextView titleView;

    public CartItemViewHolder(ViewGroup viewGroup, Function1<? super ViewEvent, Unit> eventSender) {
        super(viewGroup, R.layout.levelup_order_ahead_review_order_cart_item_v2, eventSender);
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        Intrinsics.checkNotNullParameter(eventSender, "eventSender");
        // Each lookup is checked for null right away. A layout missing one of these ids therefore
        // throws during construction rather than later in bind.
        View quantity = this.itemView.findViewById(R.id.levelup_order_ahead_review_order_cart_item_quantity);
        Intrinsics.checkNotNullExpressionValue(quantity, "itemView.findViewById(R.\u2026order_cart_item_quantity)");
        this.quantityView = (TextView) quantity;
        View title = this.itemView.findViewById(R.id.levelup_order_ahead_review_order_cart_item_title);
        Intrinsics.checkNotNullExpressionValue(title, "itemView.findViewById(R.\u2026ew_order_cart_item_title)");
        this.titleView = (TextView) title;
        View amount = this.itemView.findViewById(R.id.levelup_order_ahead_review_order_cart_item_amount);
        Intrinsics.checkNotNullExpressionValue(amount, "itemView.findViewById(R.\u2026w_order_cart_item_amount)");
        this.amountView = (TextView) amount;
        View subtitle = this.itemView.findViewById(R.id.levelup_order_ahead_review_order_cart_item_subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitle, "itemView.findViewById(R.\u2026order_cart_item_subtitle)");
        this.subtitleView = (TextView) subtitle;
    }

    @Override
    public void bind(Object data) {
        // The cast assumes only CartItem entries reach this holder. Any other entry type throws
        // ClassCastException here.
        OrderListEntry.CartItem item = (OrderListEntry.CartItem) data;
        this.titleView.setText(item.name);
        this.amountView.setText(item.price.display);
        this.subtitleView.setText(item.ingredients);
        // The quantity is converted to text before display, so a quantity of 2 shows as "2".
        this.quantityView.setText(String.valueOf(item.quantity));
        // Each bind replaces the row's previous listener. The lambda captures this item's itemId,
        // so a reused row sends the id of the entry it currently shows.
        this.itemView.setOnClickListener(v -> sendEvent(new ViewEvent.CardPromotionRequested(item.itemId)));
    }
}
