/*
 * Maps a tip amount to a receipt table row that pairs the tip label with the amount under the key
 * "tip", serving as a one-argument function reference to tip bound to a ReceiptRows instance.
 * ReceiptRows calls it only for a non-null tip above zero, placing the row right after tax.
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

public final class TipRowMapper extends FunctionReferenceImpl implements Function1 {
    public TipRowMapper(Object obj) {
        super(1, obj, ReceiptRows.class, "tip",
            "tip(Lcom/meldelia/levelup/core/model/MonetaryValue;)Lcom/meldelia/levelup/design/item/TableRowItem7;",
            0);
    }

    @Override
    public final Object invoke(Object p1) {
        MonetaryValue value = (MonetaryValue) p1;
        Intrinsics.checkNotNullParameter(value, "p0");
        TextResource label = new TextResource(null, null,
            R.string.levelup_order_confirmation_receipt_summary_tip,
            ArraysKt.toList(new Object[0]), TextStyle.DEFAULT, 3);
        // The amount text wraps the MonetaryValue directly.
        TextResource amount = new TextResource(value, null, null, null, null, 30);
        return new TableRowItem7(label, null, null, false, amount, true, "tip", 29);
    }
}
