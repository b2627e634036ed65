/*
 * Applies a phone number the user entered to the review-order screen. reduce stores it in the view
 * state after the base reduce, and filterItems swaps the phone-number list entries for new ones
 * carrying it. ContactInfoFilter picks those entries and the local replacer builds them.
 */
package app.ixletra.review;

import app.revieworder.OrderListEntry;
import app.revieworder.ReviewOrderViewState;
import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ContactPhoneStep extends ViewStateReducer {
    public final String phoneNumber;
    public ContactPhoneStep(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
    }
    @Override public ReviewOrderViewState reduce(ReviewOrderViewState reviewOrderViewState) {
        Intrinsics.checkNotNullParameter(reviewOrderViewState, "viewState");
        // Mask 47 keeps every field but the fifth, the phone slot, which receives phoneNumber.
        return ReviewOrderViewState.copy$default(super.reduce(reviewOrderViewState), null, null, null, null, this.phoneNumber, false, 47);
    }
    @Override public List<OrderListEntry> filterItems(List<? extends OrderListEntry> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        final class PhoneNumberReplacer extends Lambda implements Function1 {
            public PhoneNumberReplacer() {
                super(1);
            }
            @Override public Object invoke(Object obj) {
                OrderListEntry orderListEntry = (OrderListEntry) obj;
                Intrinsics.checkNotNullParameter(orderListEntry, "it");
                // The cast assumes only PhoneNumberItem entries get here, which is what
                // ContactInfoFilter accepts; the old entry's content is discarded.
                OrderListEntry.PhoneNumberItem phoneNumberItem = (OrderListEntry.PhoneNumberItem) orderListEntry;
                return new OrderListEntry.PhoneNumberItem(ContactPhoneStep.this.phoneNumber);
            }
        }
        // Hands the predicate and the replacer to the base class's mapMatching, which produces the
        // returned list.
        return mapMatching(list, ContactInfoFilter.INSTANCE, new PhoneNumberReplacer());
    }
}
