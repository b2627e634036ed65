/*
 * Removal test used by PaymentCardStep: an entry matches when it is a payment-card entry with the
 * same bin and last four digits as the owner's chosen card, and that card is not promoted.
 */
package app.ixletra.review;

import app.revieworder.OrderListEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SameCardPredicate extends Lambda implements Function1 {
    public final PaymentCardStep owner;

    public SameCardPredicate(PaymentCardStep paymentCardStep) {
        super(1);
        this.owner = paymentCardStep;
    }

    @Override public Object invoke(Object obj) {
        OrderListEntry orderListEntry = (OrderListEntry) obj;
        Intrinsics.checkNotNullParameter(orderListEntry, "it");
        if (orderListEntry instanceof OrderListEntry.PaymentCardItem) {
            OrderListEntry.PaymentCardItem paymentCardItem = (OrderListEntry.PaymentCardItem) orderListEntry;
            // areEqual treats two null bins or two null last-four values as equal. Every non-card
            // entry returns FALSE and so is never removed.
            if (Intrinsics.areEqual(paymentCardItem.paymentCard.getBin(), this.owner.card.getBin()) && Intrinsics.areEqual(paymentCardItem.paymentCard.getLast4(), this.owner.card.getLast4()) && !paymentCardItem.paymentCard.isPromoted()) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
