/*
 * Builds the receipt's total row as a one-argument function reference to total bound to a
 * ReceiptRows instance. Like the discount row it yields a TableRowItemBasic, keyed "total",
 * pairing the total label with the amount; ReceiptRows always adds it after the second spacer and
 * before the closing spacer.
 */
package app.receipt;

import kotlin.collections.ArraysKt;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;

import text.TextStyle;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import text.TextResource;

import ui.feed.TableRowItemBasic;

import kotlin.jvm.internal.Intrinsics;

public final class TotalRowMapper extends FunctionReferenceImpl implements Function1 {
    public TotalRowMapper(Object obj) {
        super(1, obj, ReceiptRows.class, "total",
            "total(Lcom/meldelia/levelup/core/model/MonetaryValue;)Lcom/meldelia/levelup/design/item/TableRowItem8;",
            0);
    }

    @Override
    public final Object invoke(Object p1) {
        MonetaryValue value = (MonetaryValue) p1;
        // A null total throws here, with a message naming p0.
        Intrinsics.checkNotNullParameter(value, "p0");
        TextResource label = new TextResource(null, null,
            R.string.levelup_order_confirmation_receipt_summary_total,
            ArraysKt.toList(new Object[0]), TextStyle.DEFAULT, 3);
        TextResource amount = new TextResource(value, null, null, null, null, 30);
        return new TableRowItemBasic(label, amount, true, "total", 1);
    }
}
