/*
 * Builds the final total row. Unlike the other row classes here, it reads the bound
 * ReviewOrderItems receiver to get the checkout state. While that state is Updating or
 * UpdatingTip, the amount column shows a loading string instead of the total, matching the tip
 * row's behaviour during updates.
 */
package app.checkout.review2;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;

import ui.feed.TableRowItemBasic;

import text.TextStyle;

import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import text.TextResource;

import app.checkout.CheckoutState;

public final class TotalRow extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object o) {
        MonetaryValue value = (MonetaryValue) o;
        Intrinsics.checkNotNullParameter(value, "p0");
        // The receiver is the object passed to the constructor; any receiver that is not a
        // ReviewOrderItems fails this cast.
        ReviewOrderItems reviewOrderItems = (ReviewOrderItems) receiver;
        TextResource label = new TextResource(null, null, R.string.levelup_review_order_v2_summary_total,
                ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
        CheckoutState domainState = reviewOrderItems.domainState;
        TextResource amount;
        // Any other state, Success included, shows the value passed in.
        if (!(domainState instanceof CheckoutState.UpdatingTip) && !(domainState instanceof CheckoutState.Updating)) {
            amount = new TextResource(value, null, null, null, null, 30);
        } else {
            amount = new TextResource(null, null, R.string.levelup_review_order_v2_total_loading,
                    ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
        }
        return new TableRowItemBasic(label, amount, true, "total", 1);
    }

    public TotalRow(Object receiver) {
        super(1, receiver, ReviewOrderItems.class, "total",
                "total(Lcom/meldelia/levelup/core/model/MonetaryValue;)Lcom/meldelia/levelup/design/item/TableRowItem8;", 0);
    }
}
