/*
 * Applies the user's chosen payment card to the review list. reduce sets a flag in the view state,
 * runs the base reduce and then swaps in filterItems applied to the incoming state's items.
 * filterItems relabels the payment header and rebuilds each card entry with a flag for whether its
 * id matches the chosen card. It inserts the chosen card after the header when no id matched, then
 * drops same-number unpromoted cards through SameCardPredicate.
 */
package app.ixletra.review;

import app.order.PaymentLabeler;
import app.revieworder.OrderListEntry;
import app.revieworder.ReviewOrderViewState;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.CreditCard;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentCardStep extends ViewStateReducer {
    public final long amount;
    public final CreditCard card;
    /**
     * Rewritten on every filterItems call, so the step keeps state between calls; it is true
     * whenever the input holds any entry of itemType 12.
     */
    public boolean hasPromotedCard;
    public final PaymentLabeler paymentCardFormatter;

    public PaymentCardStep(CreditCard card, PaymentLabeler paymentCardFormatter, long amount) {
        Intrinsics.checkNotNullParameter(paymentCardFormatter, "paymentCardFormatter");
        this.card = card;
        this.paymentCardFormatter = paymentCardFormatter;
        this.amount = amount;
    }

    @Override public ReviewOrderViewState reduce(ReviewOrderViewState reviewOrderViewState) {
        Intrinsics.checkNotNullParameter(reviewOrderViewState, "viewState");
        // Mask 31 sets the sixth field to true, and mask 59 then replaces only the items slot. The
        // list is filtered from the original state's items, not from the result of the base
        // reduce.
        return ReviewOrderViewState.copy$default(super.reduce(ReviewOrderViewState.copy$default(reviewOrderViewState, null, null, null, null, null, true, 31)), null, null, filterItems(reviewOrderViewState.items), null, null, false, 59);
    }

    @Override public List<OrderListEntry> filterItems(List<? extends OrderListEntry> list) {
        boolean isSelected;
        Intrinsics.checkNotNullParameter(list, "items");
        ArrayList arrayList = new ArrayList();
        ArrayList paymentCardEntries = new ArrayList();
        for (OrderListEntry entry : list) {
            if (entry.itemType == 12) {
                paymentCardEntries.add(entry);
            }
        }
        // Computed before the loop because the header label below reads it.
        this.hasPromotedCard = !paymentCardEntries.isEmpty();
        int insertIndex = -1;
        boolean cardFound = false;
        // Each input entry yields exactly one output entry in the loop, so input and output
        // positions match and insertIndex points just after the header in the output.
        int index = 0;
        for (Object obj : list) {
            int nextIndex = index + 1;
            // Guards against the index wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            OrderListEntry orderListEntry = (OrderListEntry) obj;
            int itemType = orderListEntry.itemType;
            if (itemType != 8) {
                if (itemType != 12) {
                    arrayList.add(orderListEntry);
                } else {
                    CreditCard creditCard = ((OrderListEntry.PaymentCardItem) orderListEntry).paymentCard;
                    // Cards are matched by id here, while SameCardPredicate later matches by bin
                    // and last four digits.
                    if (creditCard.getId() == this.card.getId()) {
                        isSelected = true;
                    } else {
                        isSelected = false;
                    }
                    if (isSelected && !cardFound) {
                        cardFound = true;
                    }
                    arrayList.add(new OrderListEntry.PaymentCardItem(new CreditCard(creditCard.getBin(), creditCard.isDebit(), creditCard.getDescription(), creditCard.getExpirationMonth(), creditCard.getExpirationYear(), creditCard.getId(), creditCard.getLast4(), creditCard.getNickname(), isSelected, creditCard.getType())));
                }
            } else {
                OrderListEntry.HeaderItem headerItem = (OrderListEntry.HeaderItem) orderListEntry;
                // Keeps the header's title and subtitle resource and swaps in the payment-card
                // title resource. The label is built from the chosen card, from whether amount is
                // above zero, and from hasPromotedCard.
                arrayList.add(new OrderListEntry.HeaderItem(headerItem.title, Integer.valueOf(R.string.levelup_order_ahead_review_order_payment_card), this.paymentCardFormatter.formatCardLabel(this.card, this.amount > 0, this.hasPromotedCard), headerItem.subtitleResId, 8));
                // If several headers appear, the last one decides where an unlisted card is
                // inserted.
                insertIndex = nextIndex;
            }
            index = nextIndex;
        }
        // An unlisted card goes right after the payment header.
        if (!cardFound && insertIndex >= 0) {
            // With no header in the list, insertIndex stays -1 and the chosen card is not added.
            arrayList.add(insertIndex, new OrderListEntry.PaymentCardItem(this.card));
        }
        List<OrderListEntry> entries = CollectionsKt.toMutableList(arrayList);
        // Removes from a mutable copy each card entry that has the chosen card's bin and last four
        // digits and is not promoted.
        CollectionsKt.removeAll(entries, new SameCardPredicate(this));
        return entries;
    }
}
