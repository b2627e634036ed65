/*
 * Function reference to subtotal, bound to a ReceiptRows instance, that turns the order subtotal
 * into the receipt's first priced row, labeled with the subtotal string and keyed "subtotal".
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

public final class SubtotalRowMapper extends FunctionReferenceImpl implements Function1 {
    public SubtotalRowMapper(Object obj) {
        super(1, obj, ReceiptRows.class, "subtotal",
            "subtotal(Lcom/meldelia/levelup/core/model/MonetaryValue;)Lcom/meldelia/levelup/design/item/TableRowItem7;",
            0);
    }

    @Override
    public final Object invoke(Object p1) {
        MonetaryValue value = (MonetaryValue) p1;
        // ReceiptRows invokes this unconditionally, so a null subtotal from the order fails here
        // with a message naming p0.
        Intrinsics.checkNotNullParameter(value, "p0");
        TextResource label = new TextResource(null, null,
            R.string.levelup_order_confirmation_receipt_summary_subtotal,
            ArraysKt.toList(new Object[0]), TextStyle.DEFAULT, 3);
        // The amount is shown even when it is zero, since no positivity filter applies to this
        // row.
        TextResource amount = new TextResource(value, null, null, null, null, 30);
        return new TableRowItem7(label, null, null, false, amount, true, "subtotal", 29);
    }
}
