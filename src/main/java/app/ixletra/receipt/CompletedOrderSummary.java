/*
 * Builds the receipt's amount breakdown. The constructor formats each amount once into a labelled
 * LineAmountItem, and the total into a TotalAmountItem. items() then assembles rows in a fixed
 * order: subtotal, small-order fee, tax, tip, credit, delivery fee, service fee, total. Rows whose
 * condition fails are skipped.
 */
package app.ixletra.receipt;

import com.kurejuicebar.kurejuicebar.android.app.R;

import app.ixletra.completed.LineAmountItem;
import app.ixletra.completed.TotalAmountItem;

import ui.feed.ListItem;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import listing.ItemsProvider;

import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CompletedOrderSummary implements ItemsProvider {
    public final com.meldelia.levelup.core.model.MonetaryValue discountAmount;
    public final com.meldelia.levelup.core.model.ixletra.OrderConveyance.FulfillmentType fulfillmentType;
    public final LineAmountItem creditRow;
    public final LineAmountItem deliveryFeeRow;
    public final LineAmountItem serviceFeeRow;
    public final com.meldelia.levelup.core.model.MonetaryValue serviceFeeAmount;
    public final LineAmountItem smallOrderFeeRow;
    public final com.meldelia.levelup.core.model.MonetaryValue smallOrderDeliveryFeeAmount;
    public final LineAmountItem subtotalRow;
    public final LineAmountItem taxRow;
    public final com.meldelia.levelup.core.model.MonetaryValue tipAmount;
    public final LineAmountItem tipRow;
    public final TotalAmountItem totalRow;
    
    /**
     * The order is not null-checked here, so a null order fails at the first getter call.
     */
    public CompletedOrderSummary(com.meldelia.levelup.core.model.ixletra.CompletedOrder order) {
        super();
        // The delivery fee amount is kept only as a local. Its row is included by fulfillment
        // type, not by amount, so a delivery order shows the fee row even when it is zero.
        com.meldelia.levelup.core.model.MonetaryValue deliveryFeeAmount = order.getDeliveryFeeAmount();
        // These four amounts are kept as fields because items() tests them when deciding which
        // optional rows to show.
        this.discountAmount = order.getDiscountAmount();
        this.fulfillmentType = order.getConveyance().getFulfillmentType();
        this.serviceFeeAmount = order.getServiceFeeAmount();
        this.smallOrderDeliveryFeeAmount = order.getSmallOrderDeliveryFeeAmount();
        this.tipAmount = order.getTipAmount();
        TextResource.Companion formatter = TextResource.Companion;
        TextResource deliveryFee = formatter.fromMonetaryValue(deliveryFeeAmount);
        TextResource deliveryFeeLabel = TextResource.Companion.fromResource(R.string.levelup_order_ahead_review_order_delivery_fee, new Object[0]);
        this.deliveryFeeRow = new LineAmountItem(deliveryFee, deliveryFeeLabel);
        this.creditRow = new LineAmountItem(formatter.fromMonetaryValue(this.discountAmount), TextResource.Companion.fromResource(R.string.levelup_order_ahead_completed_order_credit_applied, new Object[0]));
        this.serviceFeeRow = new LineAmountItem(formatter.fromMonetaryValue(order.getServiceFeeAmount()), TextResource.Companion.fromResource(R.string.levelup_order_ahead_completed_order_service_fee, new Object[0]));
        this.smallOrderFeeRow = new LineAmountItem(formatter.fromMonetaryValue(order.getSmallOrderDeliveryFeeAmount()), TextResource.Companion.fromResource(R.string.levelup_order_ahead_completed_order_small_order_delivery_fee, new Object[0]));
        this.subtotalRow = new LineAmountItem(formatter.fromMonetaryValue(order.getSubtotal()), TextResource.Companion.fromResource(R.string.levelup_order_ahead_completed_order_subtotal, new Object[0]));
        this.taxRow = new LineAmountItem(formatter.fromMonetaryValue(order.getTaxAmount()), TextResource.Companion.fromResource(R.string.levelup_order_ahead_completed_order_tax, new Object[0]));
        this.tipRow = new LineAmountItem(formatter.fromMonetaryValue(this.tipAmount), TextResource.Companion.fromResource(R.string.levelup_order_ahead_completed_order_tip, new Object[0]));
        // The total row takes only the formatted amount, with no label resource.
        this.totalRow = new TotalAmountItem(formatter.fromMonetaryValue(order.getTotalAmount()));
    }
    
    @Override
    public final List<ListItem> items() {
        // Subtotal, tax and total are always present. Optional rows are tested with amount > 0, so
        // zero and negative amounts both hide their row. For example, a pickup order with zero
        // small-order fee, tip, discount and service fee yields three rows: subtotal, tax, total.
        // The same order as a delivery with a tip of 200 yields subtotal, tax, tip, delivery fee,
        // total.
        List items = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(this.subtotalRow), (this.smallOrderDeliveryFeeAmount.getAmount() > 0L) ? kotlin.collections.CollectionsKt.listOf(this.smallOrderFeeRow) : EmptyList.INSTANCE), this.taxRow), (this.tipAmount.getAmount() > 0L) ? kotlin.collections.CollectionsKt.listOf(this.tipRow) : EmptyList.INSTANCE), (this.discountAmount.getAmount() > 0L) ? kotlin.collections.CollectionsKt.listOf(this.creditRow) : EmptyList.INSTANCE), (this.fulfillmentType == com.meldelia.levelup.core.model.ixletra.OrderConveyance.FulfillmentType.DELIVERY) ? kotlin.collections.CollectionsKt.listOf(this.deliveryFeeRow) : EmptyList.INSTANCE), (this.serviceFeeAmount.getAmount() > 0L) ? kotlin.collections.CollectionsKt.listOf(this.serviceFeeRow) : EmptyList.INSTANCE), this.totalRow);
        return items;
    }
}
