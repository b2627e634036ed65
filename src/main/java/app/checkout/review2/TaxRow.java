/*
 * Turns the order's tax amount into a summary table row, pairing a tax label from a string
 * resource with the value itself, keyed "tax". ReviewOrderItems calls it directly rather than
 * through addRowIfPositive, so a zero tax still shows.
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

public final class TaxRow extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object o) {
        // A non-MonetaryValue argument fails the cast, and a null one fails the parameter check;
        // both throw.
        MonetaryValue value = (MonetaryValue) o;
        Intrinsics.checkNotNullParameter(value, "p0");
        TextResource label = new TextResource(null, null, R.string.levelup_review_order_v2_summary_tax,
                ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
        TextResource amount = new TextResource(value, null, null, null, null, 30);
        return new TableRowItem7(label, null, null, false, amount, true, "tax", 29);
    }

    public TaxRow(Object receiver) {
        super(1, receiver, ReviewOrderItems.class, "tax",
                "tax(Lcom/meldelia/levelup/core/model/MonetaryValue;)Lcom/meldelia/levelup/design/item/TableRowItem7;", 0);
    }
}
