/*
 * Builds the reward-credit row of a receipt from a discount amount, as a one-argument function
 * reference bound to a ReceiptRows instance. Unlike the fee rows it produces a TableRowItemBasic,
 * keyed "discount". ReceiptRows calls it only for a non-null, positive discount.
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

public final class DiscountRowMapper extends FunctionReferenceImpl implements Function1 {
    public DiscountRowMapper(Object obj) {
        super(1, obj, ReceiptRows.class, "discount",
            "discount(Lcom/meldelia/levelup/core/model/MonetaryValue;)Lcom/meldelia/levelup/design/item/TableRowItem8;",
            0);
    }

    @Override
    public final Object invoke(Object p1) {
        MonetaryValue value = (MonetaryValue) p1;
        Intrinsics.checkNotNullParameter(value, "p0");
        // The label is a string resource with no format arguments, styled TextStyle.DEFAULT, while
        // the amount text wraps the MonetaryValue itself.
        TextResource label = new TextResource(null, null,
            R.string.levelup_order_confirmation_receipt_summary_reward_credit,
            ArraysKt.toList(new Object[0]), TextStyle.DEFAULT, 3);
        TextResource amount = new TextResource(value, null, null, null, null, 30);
        return new TableRowItemBasic(label, amount, true, "discount", 1);
    }
}
