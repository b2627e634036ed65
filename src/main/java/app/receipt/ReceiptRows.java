/*
 * Lays out the pricing part of a receipt for one order. items() emits, in this order, a spacer,
 * the subtotal, optional discount, small-order fee, delivery fee and service fee rows, the tax, an
 * optional tip, a spacer, the total and a closing spacer. Optional rows pass through addIfPresent,
 * which adds a row only when its amount is non-null and above zero. Each row is built by a mapper
 * bound to this instance.
 */
package app.receipt;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;

import kotlin.jvm.functions.Function1;

import listing.ItemsProvider;

import java.util.ArrayList;
import java.util.List;

import ui.feed.ListItem;
import ui.feed.SpacerItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Generates the receipt rows, which are all of the order's payment and pricing details.
 */
public final class ReceiptRows implements ItemsProvider {

    /**
     * The order whose receipt is displayed.
     */
    public final CompletedOrder order;

    /**
     * @param order the order whose receipt is displayed
     */
    public ReceiptRows(final CompletedOrder order) {
        Intrinsics.checkNotNullParameter(order, "order");
        this.order = order;
    }

    @Override
    public final List<ListItem> items() {
        List<ListItem> items = new ArrayList<>();
        items.add(new SpacerItem(0, 1, null));
        MonetaryValue subtotal = order.getSubtotal();
        // Subtotal, tax and total are always added, so the order must supply non-null values for
        // them or the mapper's null check throws.
        items.add((ListItem) new SubtotalRowMapper(this).invoke(subtotal));
        addIfPresent(items, order.getDiscountAmount(), new DiscountRowMapper(this));
        addIfPresent(items, order.getSmallOrderDeliveryFeeAmount(), new SmallOrderFeeRowMapper(this));
        addIfPresent(items, order.getDeliveryFeeAmount(), new DeliveryFeeRowMapper(this));
        addIfPresent(items, order.getServiceFeeAmount(), new ServiceFeeRowMapper(this));
        MonetaryValue taxAmount = order.getTaxAmount();
        items.add((ListItem) new TaxRowMapper(this).invoke(taxAmount));
        addIfPresent(items, order.getTipAmount(), new TipRowMapper(this));
        items.add(new SpacerItem(0, 1, null));
        MonetaryValue totalAmount = order.getTotalAmount();
        items.add((ListItem) new TotalRowMapper(this).invoke(totalAmount));
        items.add(new SpacerItem(R.dimen.size_10));
        return items;
    }

    /**
     * Adds the row built from the value when the value is present and positive.
     */
    public final void addIfPresent(final List<ListItem> items, final MonetaryValue totalValue, final Function1<? super MonetaryValue, ? extends ListItem> getListItem) {
        // Zero and negative amounts count as absent: a tip of amount 0 adds no row, and a null
        // value is skipped before getAmount is called.
        if (totalValue != null && totalValue.getAmount() > 0L) {
            items.add(getListItem.invoke(totalValue));
        }
    }
}
