/*
 * Builds the whole review-order screen from one OrderInfo snapshot. reduce fills the view state's
 * cart items, total, phone and status, and flags whether any credit card exists. filterItems
 * rebuilds the list in a fixed order: error, ready time, contact, location, upsells, payment
 * cards, cart summary, amounts, then special instructions. Only an existing ready-time entry is
 * carried over from the incoming list; everything else comes from OrderInfo and the formatters.
 * The helpers at the end fill omitted header and amount-row arguments from a bitmask.
 */
package app.ixletra.review;

import app.order.Amount;
import app.order.AmountFormatter;
import app.order.OrderInfo;
import app.order.PaymentLabeler;
import app.revieworder.Discount;
import app.revieworder.IxleTraError;
import app.revieworder.OrderListEntry;
import app.revieworder.ReviewOrderConfiguration;
import app.revieworder.ReviewOrderViewState;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.model.ixletra.Upsell;
import text.TextStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import text.TextResource;

public final class OrderReviewStep extends ViewStateReducer {
    public final boolean curbsideAllowed;
    /**
     * The constructor does not null-check this field, yet reduce always calls isEmpty on it, so it
     * must be a non-null list, possibly empty.
     */
    public final List<CreditCard> creditCards;
    public final OrderInfo orderInfo;
    public final AmountFormatter moneyFormatter;
    public final PaymentLabeler paymentCardFormatter;
    public final boolean showPaymentCards;
    public final Location.OpenState openState;
    public OrderReviewStep(OrderInfo orderInfo, List<CreditCard> creditCards, Location.OpenState locationOpenState, AmountFormatter moneyFormatter, PaymentLabeler paymentCardFormatter, boolean showPaymentCards, boolean curbsideAllowed) {
        Intrinsics.checkNotNullParameter(orderInfo, "orderInfo");
        Intrinsics.checkNotNullParameter(locationOpenState, "locationOpenState");
        Intrinsics.checkNotNullParameter(moneyFormatter, "moneyFormatter");
        Intrinsics.checkNotNullParameter(paymentCardFormatter, "paymentCardFormatter");
        this.orderInfo = orderInfo;
        this.creditCards = creditCards;
        this.openState = locationOpenState;
        this.moneyFormatter = moneyFormatter;
        this.paymentCardFormatter = paymentCardFormatter;
        this.showPaymentCards = showPaymentCards;
        this.curbsideAllowed = curbsideAllowed;
    }

    /**
     * Formats value with the discount formatter when isDiscount is set and with the plain amount
     * formatter otherwise; the raw value and its text travel together in the Amount.
     */
    public final OrderListEntry createAmountRow(int labelResId, long value, int rowType, boolean isDiscount) {
        Amount amount = isDiscount ? new Amount(value, this.moneyFormatter.formatDiscountAmount(value)) : new Amount(value, this.moneyFormatter.formatAmount(value));
        return new OrderListEntry.AmountItem(labelResId, amount, rowType);
    }

    /**
     * Needs both the ready-time picker enabled in the configuration and at least one available
     * time. The result chooses between the time selector and the ready-time banner, and decides
     * whether the location section appears.
     */
    public final boolean isScheduled() {
        return this.orderInfo.configuration.readyTimePickerEnabled && !this.orderInfo.availableTimes.isEmpty();
    }

    @Override public ReviewOrderViewState reduce(ReviewOrderViewState reviewOrderViewState) {
        Intrinsics.checkNotNullParameter(reviewOrderViewState, "viewState");
        // Sets the sixth field to whether any card exists before the base reduce, so the base sees
        // the updated flag; mask 31 keeps the rest.
        ReviewOrderViewState reduce = super.reduce(ReviewOrderViewState.copy$default(reviewOrderViewState, null, null, null, null, null, !this.creditCards.isEmpty(), 31));
        OrderInfo orderInfo = this.orderInfo;
        List<IxleTraCartItem> cartItems = orderInfo.cartItems;
        String userPhone = orderInfo.userPhone;
        long total = orderInfo.total;
        Amount amount = new Amount(total, this.moneyFormatter.formatAmount(total));
        // Mask 36 replaces the cart items, status, total and phone, and keeps the third and sixth
        // fields. Status becomes Retry only when a payment method is missing, cards are shown and
        // at least one card exists; otherwise the status from the base reduce is kept.
        return ReviewOrderViewState.copy$default(reduce, cartItems, (this.orderInfo.paymentMethodMissing && this.showPaymentCards && (!this.creditCards.isEmpty())) ? IxleTraError.Retry.INSTANCE : reduce.status, null, amount, userPhone, false, 36);
    }

    /**
     * The incoming list is read only to find a ready-time entry. The result is a fresh list, so
     * every other entry is rebuilt on each call.
     */
    @Override public List<OrderListEntry> filterItems(List<? extends OrderListEntry> list) {
        OrderListEntry orderListEntry;
        Intrinsics.checkNotNullParameter(list, "items");
        ReviewOrderConfiguration reviewOrderConfiguration = this.orderInfo.configuration;
        ArrayList arrayList = new ArrayList();
        Iterator<? extends OrderListEntry> iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                orderListEntry = null;
                break;
            }
            orderListEntry = iterator.next();
            // The first entry of itemType 15 is set aside and later reused as is, instead of
            // building a new ready-time selector.
            if (orderListEntry.itemType == 15) {
                break;
            }
        }
        OrderListEntry readyTimeEntry = orderListEntry;
        String intentError = reviewOrderConfiguration.intentError;
        // A configuration intent error, when present, always becomes the first entry.
        if (intentError != null) {
            arrayList.add(new OrderListEntry.ErrorItem(intentError));
        }
        List<IxleTraCartItem> cartItems = this.orderInfo.cartItems;
        Discount discount = reviewOrderConfiguration.tip;
        // With an empty location title no ready-time section is shown at all, whether the order is
        // scheduled or not.
        if (this.orderInfo.locationTitle.length() > 0) {
            if (isScheduled()) {
                // Mask 13 nulls the title text and the subtitle and keeps only the title resource.
                arrayList.add(createHeader$default(this, null, Integer.valueOf(R.string.levelup_order_ahead_review_order_ready_time), null, 13));
                if (readyTimeEntry != null) {
                    arrayList.add(readyTimeEntry);
                } else {
                    // Reached only when no type-15 entry came in. The initial time is
                    // selectedReadyTime, or soonestAvailable when nothing is selected, and
                    // availableTimes is non-empty here because isScheduled required it.
                    ArrayList selectorItems = new ArrayList();
                    // The soonest available time is listed first when it is not already the first option.
                    selectorItems.add(new OrderListEntry.ReadyTimeSelectorItem(0, 0, this.orderInfo.availableDays, (!(!this.orderInfo.availableTimes.isEmpty()) || Intrinsics.areEqual(CollectionsKt.first(this.orderInfo.availableTimes), this.orderInfo.soonestAvailable)) ? this.orderInfo.availableTimes : CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(this.orderInfo.soonestAvailable), this.orderInfo.availableTimes), false, this.openState, this.orderInfo.selectedReadyTime != null ? this.orderInfo.selectedReadyTime : this.orderInfo.soonestAvailable, this.orderInfo.timeZone));
                    arrayList.addAll(selectorItems);
                }
            } else {
                // Unscheduled orders get a banner with the location and the soonest time instead
                // of a selector.
                arrayList.add(new OrderListEntry.ReadyTimeBannerItem(this.orderInfo.locationTitle, this.orderInfo.locationSubtitle, this.orderInfo.soonestAvailable));
            }
        }
        // The contact section appears only when the field is enabled and no phone is on file, so
        // the phone entry built here always starts with a null number.
        if (reviewOrderConfiguration.phoneNumberFieldEnabled && this.orderInfo.userPhone == null) {
            arrayList.add(createHeader$default(this, null, Integer.valueOf(R.string.levelup_order_ahead_review_order_contact_info), null, 13));
            arrayList.add(new OrderListEntry.PhoneNumberItem(this.orderInfo.userPhone));
        }
        if (isScheduled()) {
            ArrayList locationItems = new ArrayList();
            OrderConveyance orderConveyance = this.orderInfo.conveyance;
            // A missing conveyance counts as pickup for the header, but supportsCurbside then
            // stays false, so no curbside entry is added.
            boolean isDelivery = (orderConveyance == null ? null : orderConveyance.getFulfillmentType()) == OrderConveyance.FulfillmentType.DELIVERY;
            locationItems.add(createHeader$default(this, null, Integer.valueOf(isDelivery ? R.string.levelup_order_ahead_review_order_delivery_location : R.string.levelup_order_ahead_review_order_pickup_location), null, 13));
            locationItems.add(new OrderListEntry.LocationItem(this.orderInfo.locationTitle, this.orderInfo.locationSubtitle));
            if (!isDelivery) {
                boolean supportsCurbside = false;
                if (orderConveyance != null && orderConveyance.getSupportsCurbsidePickup()) {
                    supportsCurbside = true;
                }
                // The curbside entry needs a pickup order whose conveyance supports curbside, plus
                // curbsideAllowed. Its vehicle fields come from the configuration and are each
                // null when no vehicle details are set.
                if (supportsCurbside && this.curbsideAllowed) {
                    boolean curbsideSelected = reviewOrderConfiguration.curbsidePickupSelected;
                    OrderConveyance.VehicleDetails vehicleDetails = reviewOrderConfiguration.vehicleDetails;
                    String make = vehicleDetails == null ? null : vehicleDetails.getMake();
                    OrderConveyance.VehicleDetails vehicleDetails2 = this.orderInfo.configuration.vehicleDetails;
                    String model = vehicleDetails2 == null ? null : vehicleDetails2.getModel();
                    OrderConveyance.VehicleDetails vehicleDetails3 = this.orderInfo.configuration.vehicleDetails;
                    locationItems.add(new OrderListEntry.CurbsidePickupItem(curbsideSelected, make, model, vehicleDetails3 == null ? null : vehicleDetails3.getColor()));
                }
            }
            arrayList.addAll(locationItems);
        }
        OrderListEntry.UpsellList upsellList = this.orderInfo.upsells;
        if (upsellList != null) {
            Upsell upsell = upsellList.upsell;
            // Mask 14 keeps only the title text, taken from the upsell prompt, which is null when
            // the upsell list has no upsell.
            arrayList.add(createHeader$default(this, upsell == null ? null : upsell.getPrompt(), null, null, 14));
            arrayList.add(upsellList);
        }
        if (this.showPaymentCards) {
            // Finds the first promoted card, or null when none is promoted or the list is empty,
            // to label the payment header.
            Iterator<CreditCard> cardIterator = this.creditCards.iterator();
            CreditCard promotedCard;
            while (true) {
                if (!cardIterator.hasNext()) {
                    promotedCard = null;
                    break;
                }
                promotedCard = cardIterator.next();
                if (promotedCard.isPromoted()) {
                    break;
                }
            }
            boolean hasDiscount = this.orderInfo.discountAmount > 0;
            boolean hasCards = !this.creditCards.isEmpty();
            Integer valueOf = Integer.valueOf(R.string.levelup_order_ahead_review_order_payment_card);
            // The label depends on that card, on whether a discount above zero applies, and on
            // whether any card exists.
            arrayList.add(new OrderListEntry.HeaderItem(null, valueOf, this.paymentCardFormatter.formatCardLabel(promotedCard, hasDiscount, hasCards), null, 8, 8));
            // Drop duplicate cards, keeping the promoted copy of a card.
            ArrayList uniqueCards = new ArrayList();
            for (CreditCard creditCard : this.creditCards) {
                // Linear search by equals for the card's index in the kept list, giving -1 when it
                // is absent; the cost grows with the square of the card count.
                Iterator uniqueIterator = uniqueCards.iterator();
                int index = 0;
                while (true) {
                    if (!uniqueIterator.hasNext()) {
                        index = -1;
                        break;
                    } else if (Intrinsics.areEqual(creditCard, uniqueIterator.next())) {
                        break;
                    } else {
                        index++;
                    }
                }
                // A new card is appended. A duplicate replaces the earlier copy only when it is
                // promoted, and it moves to the end: for [A, B, A'] with A' equal to A and
                // promoted, the result is [B, A']. A non-promoted duplicate is dropped.
                if (index == -1) {
                    uniqueCards.add(creditCard);
                } else if (creditCard.isPromoted()) {
                    uniqueCards.remove(index);
                    uniqueCards.add(creditCard);
                }
            }
            ArrayList cardItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(uniqueCards, 10));
            Iterator uniqueCardIterator = uniqueCards.iterator();
            while (uniqueCardIterator.hasNext()) {
                cardItems.add(new OrderListEntry.PaymentCardItem((CreditCard) uniqueCardIterator.next()));
            }
            arrayList.addAll(cardItems);
            // A loading entry always closes the payment section.
            arrayList.add(OrderListEntry.LoadingItem.instance);
        }
        if (!this.orderInfo.cartItems.isEmpty()) {
            // Mask 5 keeps the title resource and the subtitle resource while nulling the title
            // text.
            arrayList.add(createHeader$default(this, null, Integer.valueOf(R.string.levelup_order_ahead_review_order_summary), Integer.valueOf(R.string.levelup_order_ahead_review_order_tap_to_edit), 5));
            ArrayList cartEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(cartItems, 10));
            for (IxleTraCartItem ixleTraCartItem : cartItems) {
                String name = ixleTraCartItem.getName();
                long amount = ixleTraCartItem.getAmount().getAmount();
                String formatAmount = this.moneyFormatter.formatAmount(ixleTraCartItem.getAmount().getAmount());
                Amount itemAmount = new Amount(amount, formatAmount);
                Long id = ixleTraCartItem.getId();
                // Every cart item must carry an id; a null id throws here and aborts the whole
                // list build.
                Intrinsics.checkNotNull(id);
                cartEntries.add(new OrderListEntry.CartItem(name, itemAmount, id.longValue(), ixleTraCartItem.getDescription(), ixleTraCartItem.getQuantity()));
            }
            arrayList.addAll(cartEntries);
        }
        // Mask 12 forces rowType 2 whatever value is passed in, as for every amount row except the
        // credit and total rows.
        arrayList.add(createAmountRow$default(this, R.string.levelup_order_ahead_review_order_subtotal, this.orderInfo.subTotal, 0, 12));
        long smallOrderDeliveryFee = this.orderInfo.smallOrderDeliveryFee;
        if (smallOrderDeliveryFee > 0) {
            // Shows how far the subtotal is from the small-order minimum. With a minimum of 1500
            // and a subtotal of 1200 the row carries 300; the value is negative once the subtotal
            // exceeds the minimum.
            long amountLeftForFreeDelivery = this.orderInfo.smallOrderMinimumAmount - this.orderInfo.subTotal;
            TextResource resource = new TextResource(null, null, Integer.valueOf(R.string.levelup_order_ahead_review_order_small_order_delivery_fee), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
            String formattedFee = this.moneyFormatter.formatAmount(smallOrderDeliveryFee);
            Amount feeAmount = new Amount(smallOrderDeliveryFee, formattedFee);
            String formattedLeft = this.moneyFormatter.formatAmount(amountLeftForFreeDelivery);
            arrayList.add(new OrderListEntry.SmallOrderDeliveryFeeItem(resource, feeAmount, new Amount(amountLeftForFreeDelivery, formattedLeft)));
        }
        Number deliveryFee = this.orderInfo.deliveryFee;
        // Delivery and service fees are shown only when present and above zero, while the tax row
        // is always added, even at zero.
        if (!(deliveryFee == null || deliveryFee.longValue() <= 0)) {
            arrayList.add(createAmountRow$default(this, R.string.levelup_order_ahead_review_order_delivery_fee, deliveryFee.longValue(), 0, 12));
        }
        Number serviceFee = this.orderInfo.serviceFee;
        if (!(serviceFee == null || serviceFee.longValue() <= 0)) {
            arrayList.add(createAmountRow$default(this, R.string.levelup_order_ahead_review_order_service_fee, serviceFee.longValue(), 0, 12));
        }
        arrayList.add(createAmountRow$default(this, R.string.levelup_order_ahead_review_order_tax, this.orderInfo.taxAmount, 0, 12));
        // The tip row follows the configured tip kind. Percent gives a percent row with the
        // fulfillment type, which is null without a conveyance; monetary gives a plain row;
        // anything else, null included, gives no tip row.
        if (discount instanceof Discount.Percent) {
            orderListEntry = new OrderListEntry.TipPercentItem(((Discount.Percent) discount).percent, this.moneyFormatter.formatAmount(this.orderInfo.tipAmount), this.orderInfo.conveyance == null ? null : this.orderInfo.conveyance.getFulfillmentType());
        } else if (discount instanceof Discount.Monetary) {
            orderListEntry = new OrderListEntry.TipMonetaryItem(this.moneyFormatter.formatAmount(this.orderInfo.tipAmount));
        } else {
            orderListEntry = null;
        }
        if (orderListEntry != null) {
            arrayList.add(orderListEntry);
        }
        long discountAmount = this.orderInfo.discountAmount;
        if (discountAmount > 0) {
            // The credit row is the only one built with rowType 4 and discount formatting, and it
            // appears only when the discount is above zero.
            arrayList.add(createAmountRow(R.string.levelup_order_ahead_review_order_credit, discountAmount, 4, true));
        }
        // Mask 8 keeps rowType 19 for the total row.
        arrayList.add(createAmountRow$default(this, R.string.levelup_order_ahead_review_order_total, this.orderInfo.total, 19, 8));
        // Special instructions close the list when allowed, prefilled with the current text and
        // its character limit.
        if (this.orderInfo.allowSpecialInstructions) {
            arrayList.add(createHeader$default(this, null, Integer.valueOf(R.string.levelup_order_ahead_review_order_special_instructions), null, 13));
            arrayList.add(new OrderListEntry.InstructionsItem(this.orderInfo.instructions, this.orderInfo.instructionsCharLimit));
        }
        return arrayList;
    }

    /**
     * Mask bit 1 nulls the title text, bit 2 the title resource and bit 8 the subtitle resource,
     * while bit 4 has no effect; with mask 13 only titleResId survives.
     */
    public static OrderListEntry.HeaderItem createHeader$default(OrderReviewStep orderReviewStep, String title, Integer titleResId, Integer subtitleResId, int mask) {
        String headerTitle = (mask & 1) != 0 ? null : title;
        Integer headerTitleResId = (mask & 2) != 0 ? null : titleResId;
        Integer headerSubtitleResId = (mask & 8) != 0 ? null : subtitleResId;
        Objects.requireNonNull(orderReviewStep);
        return new OrderListEntry.HeaderItem(headerTitle, headerTitleResId, null, headerSubtitleResId, 0, 16);
    }

    /**
     * Mask bit 4 replaces rowType with 2. The discount flag is always false here, so discount rows
     * go through createAmountRow directly.
     */
    public static OrderListEntry createAmountRow$default(OrderReviewStep orderReviewStep, int labelResId, long value, int rowType, int mask) {
        return orderReviewStep.createAmountRow(labelResId, value, (mask & 4) != 0 ? 2 : rowType, false);
    }
}
