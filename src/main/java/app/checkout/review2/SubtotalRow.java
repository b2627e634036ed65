/*
 * Turns the order subtotal into the first summary table row, pairing a subtotal label from a
 * string resource with the value itself, keyed "subtotal". ReviewOrderItems calls it directly,
 * without addRowIfPositive, so a zero subtotal still gets a row.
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

public final class SubtotalRow extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object o) {
        // A non-MonetaryValue argument fails the cast, and a null subtotal fails the parameter
        // check; both throw.
        MonetaryValue value = (MonetaryValue) o;
        Intrinsics.checkNotNullParameter(value, "p0");
        TextResource label = new TextResource(null, null, R.string.levelup_review_order_v2_summary_subtotal,
                ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
        TextResource amount = new TextResource(value, null, null, null, null, 30);
        return new TableRowItem7(label, null, null, false, amount, true, "subtotal", 29);
    }

    public SubtotalRow(Object receiver) {
        super(1, receiver, ReviewOrderItems.class, "subtotal",
                "subtotal(Lcom/meldelia/levelup/core/model/MonetaryValue;)Lcom/meldelia/levelup/design/item/TableRowItem7;",
                0);
    }
}
