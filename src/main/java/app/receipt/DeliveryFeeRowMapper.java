/*
 * Function object, bound to a ReceiptRows instance as a one-argument reference to deliveryFee,
 * that maps a monetary amount to a table row pairing the delivery-fee label with the amount under
 * the key "deliveryFee". ReceiptRows invokes it only when the order's delivery fee is non-null and
 * positive.
 */
package app.receipt;

import kotlin.collections.ArraysKt;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;

import text.TextStyle;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import text.TextResource;

import ui.feed.TableRowItem7;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryFeeRowMapper extends FunctionReferenceImpl implements Function1 {
    public DeliveryFeeRowMapper(Object obj) {
        super(1, obj, ReceiptRows.class, "deliveryFee",
            "deliveryFee(Lcom/meldelia/levelup/core/model/MonetaryValue;)Lcom/meldelia/levelup/design/item/TableRowItem7;",
            0);
    }

    @Override
    public final Object invoke(Object p1) {
        MonetaryValue value = (MonetaryValue) p1;
        // A null argument throws here, with a message naming p0.
        Intrinsics.checkNotNullParameter(value, "p0");
        TextResource label = new TextResource(null, null,
            R.string.levelup_order_confirmation_receipt_summary_delivery_fee,
            ArraysKt.toList(new Object[0]), TextStyle.DEFAULT, 3);
        TextResource amount = new TextResource(value, null, null, null, null, 30);
        return new TableRowItem7(label, null, null, false, amount, true, "deliveryFee", 29);
    }
}
