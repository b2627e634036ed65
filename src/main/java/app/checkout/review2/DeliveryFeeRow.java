/*
 * Turns a delivery fee value into one summary table row: a label from a string resource next to
 * the fee value itself, keyed "deliveryFee". ReviewOrderItems hands an instance to
 * addRowIfPositive, so it runs only for a non-null fee above zero.
 */
package app.checkout.review2;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;

import ui.feed.TableRowItem7;

import text.TextStyle;

import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import text.TextResource;

public final class DeliveryFeeRow extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object o) {
        // An argument that is not a MonetaryValue fails this cast with ClassCastException. A null
        // argument fails the parameter check, and both cases throw before any row is built.
        MonetaryValue value = (MonetaryValue) o;
        Intrinsics.checkNotNullParameter(value, "p0");
        TextResource label = new TextResource(null, null, R.string.levelup_review_order_v2_summary_delivery_fee,
                ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
        TextResource amount = new TextResource(value, null, null, null, null, 30);
        return new TableRowItem7(label, null, null, false, amount, true, "deliveryFee", 29);
    }

    public DeliveryFeeRow(Object receiver) {
        super(1, receiver, ReviewOrderItems.class, "deliveryFee",
                "deliveryFee(Lcom/meldelia/levelup/core/model/MonetaryValue;)Lcom/meldelia/levelup/design/item/TableRowItem7;",
                0);
    }
}
