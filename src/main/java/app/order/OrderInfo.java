/*
 * Gathers the values shown for one order into a single value object: location, available times,
 * cart contents, fees, totals, payment state and user details. Most fields are final, but
 * selectedReadyTime and timeZone are public and writable. equals and hashCode both cover all
 * twenty-nine fields, so equal objects hash alike, and toString prints each of them. The static
 * copy builds a new instance from an existing one, taking each field from it where that field's
 * bit in the mask is set.
 */
package app.order;

import app.revieworder.OrderListEntry;
import app.revieworder.ReviewOrderConfiguration;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.OrderItem;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;


import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * A value class representing display information associated with an order.
 */
public final class OrderInfo {

    /**
     * Controls whether or not the special instructions will be shown.
     */
    public final boolean allowSpecialInstructions;

    /**
     * The days on which there are available times.
     */
    public final List<Date> availableDays;

    /**
     * The currently-available times.
     */
    public final List<Date> availableTimes;

    /**
     * The list of cart items that this order represents.
     */
    public final List<IxleTraCartItem> cartItems;

    /**
     * The configuration of this order.
     */
    public final ReviewOrderConfiguration configuration;

    /**
     * The delivery fee.
     */
    public final Long deliveryFee;

    /**
     * The discount amount.
     */
    public final long discountAmount;

    /**
     * The IDs of the upsell items that are being displayed.
     */
    public final List<Long> displayedUpsellIds;

    /**
     * Any special instructions to be included in the order.
     */
    public final String instructions;

    /**
     * The maximum number of characters allowed in the special instructions.
     */
    public final int instructionsCharLimit;

    /**
     * The {@link Location.OpenState} of the location.
     */
    public final Location.OpenState locationOpenState;

    /**
     * The title of the location.
     */
    public final String locationTitle;

    /**
     * The subtitle of the location.
     */
    public final String locationSubtitle;

    /**
     * The order items of the current cart.
     */
    public final List<OrderItem> orderItems;

    /**
     * Whether or not the selected payment method is invalid or missing.
     */
    public final boolean paymentMethodMissing;

    /**
     * The service fee.
     */
    public final Long serviceFee;

    /**
     * The small order delivery fee.
     */
    public final long smallOrderDeliveryFee;

    /**
     * The small order minimum amount.
     */
    public final long smallOrderMinimumAmount;

    /**
     * The soonest available time.
     */
    public final Date soonestAvailable;

    /**
     * The order subtotal.
     */
    public final long subTotal;

    /**
     * The order total.
     */
    public final long total;

    /**
     * The order tax total.
     */
    public final long taxAmount;

    /**
     * The order tip total.
     */
    public final long tipAmount;

    /**
     * The phone number of the user.
     */
    public final String userPhone;

    /**
     * The amount of user credit available.
     */
    public final long userCredit;

    /**
     * The upsell-items list entry details.
     */
    public final OrderListEntry.UpsellList upsells;

    /**
     * The order conveyance.
     */
    public final OrderConveyance conveyance;

    /**
     * The selected ready time of the order.
     */
    public Date selectedReadyTime;

    /**
     * The timezone for the associated vendor.
     */
    public String timeZone;

    /**
     * Stores every argument unchanged; lists are kept by reference rather than copied, so later
     * changes made through the caller's list show up in this object and in its equals and
     * hashCode.
     */
    public OrderInfo(final boolean allowSpecialInstructions, final List<? extends Date> availableDays, final List<? extends Date> availableTimes, final List<IxleTraCartItem> cartItems,
                     final ReviewOrderConfiguration configuration, final Long deliveryFee, final long discountAmount, final List<Long> displayedUpsellIds,
                     final String instructions, final int instructionsCharLimit, final Location.OpenState locationOpenState, final String locationTitle,
                     final String locationSubtitle, final List<OrderItem> orderItems, final boolean paymentMethodMissing, final Long serviceFee,
                     final long smallOrderDeliveryFee, final long smallOrderMinimumAmount, final Date soonestAvailable, final long subTotal, final long total,
                     final long taxAmount, final long tipAmount, final String userPhone, final long userCredit, final OrderListEntry.UpsellList upsells,
                     final OrderConveyance conveyance, final Date selectedReadyTime, final String timeZone) {
        super();

        // Only these eight arguments are null-checked, and a failing check throws with the
        // parameter's name; the remaining reference arguments are not checked here and are stored
        // even when null.
        Intrinsics.checkNotNullParameter(availableTimes, "availableTimes");
        Intrinsics.checkNotNullParameter(cartItems, "cartItems");
        Intrinsics.checkNotNullParameter(displayedUpsellIds, "displayedUpsellIds");
        Intrinsics.checkNotNullParameter(locationOpenState, "locationOpenState");
        Intrinsics.checkNotNullParameter(locationTitle, "locationTitle");
        Intrinsics.checkNotNullParameter(locationSubtitle, "locationSubtitle");
        Intrinsics.checkNotNullParameter(orderItems, "orderItems");
        Intrinsics.checkNotNullParameter(soonestAvailable, "soonestAvailable");
        this.allowSpecialInstructions = allowSpecialInstructions;
        // The unchecked cast only changes the static element type from a wildcard to Date; the
        // same list object is stored.
        this.availableDays = (List<Date>)availableDays;
        this.availableTimes = (List<Date>)availableTimes;
        this.cartItems = cartItems;
        this.configuration = configuration;
        this.deliveryFee = deliveryFee;
        this.discountAmount = discountAmount;
        this.displayedUpsellIds = displayedUpsellIds;
        // instructions may be null, and its length is not checked against instructionsCharLimit
        // here.
        this.instructions = instructions;
        this.instructionsCharLimit = instructionsCharLimit;
        this.locationOpenState = locationOpenState;
        this.locationTitle = locationTitle;
        this.locationSubtitle = locationSubtitle;
        this.orderItems = orderItems;
        this.paymentMethodMissing = paymentMethodMissing;
        this.serviceFee = serviceFee;
        this.smallOrderDeliveryFee = smallOrderDeliveryFee;
        this.smallOrderMinimumAmount = smallOrderMinimumAmount;
        this.soonestAvailable = soonestAvailable;
        this.subTotal = subTotal;
        this.total = total;
        this.taxAmount = taxAmount;
        this.tipAmount = tipAmount;
        this.userPhone = userPhone;
        this.userCredit = userCredit;
        this.upsells = upsells;
        this.conveyance = conveyance;
        // selectedReadyTime and timeZone are the only non-final fields, and both feed equals and
        // hashCode, so changing them while the object sits in a HashSet or serves as a HashMap key
        // leaves it under a stale hash.
        this.selectedReadyTime = selectedReadyTime;
        this.timeZone = timeZone;
    }

    /**
     * Folds the fields in constructor order as result = (hash + result) * 31, except the last one,
     * which is added without the multiply; int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        // A true flag counts as 1 and false as 0, so this step yields 31 or 0; if availableDays
        // then hashes to 7, the next step gives (7 + 31) * 31 = 1178.
        int result = (this.allowSpecialInstructions ? 1 : 0) * 31;

        result = (this.availableDays.hashCode() + result) * 31;
        result = (this.availableTimes.hashCode() + result) * 31;
        result = (this.cartItems.hashCode() + result) * 31;
        result = (this.configuration.hashCode() + result) * 31;

        // Nullable fields contribute 0 when null, which matches equals treating two nulls as
        // equal.
        final Long deliveryFee = this.deliveryFee;

        result = (result + (deliveryFee == null ? 0 : deliveryFee.hashCode())) * 31;
        result = (Long.hashCode(this.discountAmount) + result) * 31;
        result = (this.displayedUpsellIds.hashCode() + result) * 31;

        final String instructions = this.instructions;

        result = (result + (instructions == null ? 0 : instructions.hashCode())) * 31;
        result = (Integer.hashCode(this.instructionsCharLimit) + result) * 31;
        result = (this.locationOpenState.hashCode() + result) * 31;
        result = (this.locationTitle.hashCode() + result) * 31;
        result = (this.locationSubtitle.hashCode() + result) * 31;
        result = (this.orderItems.hashCode() + result) * 31;
        // Booleans, here and at the start, are mixed in as 1 or 0 rather than through
        // Boolean.hashCode.
        result = (result + (this.paymentMethodMissing ? 1 : 0)) * 31;

        final Long serviceFee = this.serviceFee;

        result = (result + (serviceFee == null ? 0 : serviceFee.hashCode())) * 31;
        result = (Long.hashCode(this.smallOrderDeliveryFee) + result) * 31;
        result = (Long.hashCode(this.smallOrderMinimumAmount) + result) * 31;
        result = (this.soonestAvailable.hashCode() + result) * 31;
        result = (Long.hashCode(this.subTotal) + result) * 31;
        result = (Long.hashCode(this.total) + result) * 31;
        result = (Long.hashCode(this.taxAmount) + result) * 31;
        result = (Long.hashCode(this.tipAmount) + result) * 31;

        final String userPhone = this.userPhone;

        result = (result + (userPhone == null ? 0 : userPhone.hashCode())) * 31;
        result = (Long.hashCode(this.userCredit) + result) * 31;

        final OrderListEntry.UpsellList upsells = this.upsells;

        result = (result + (upsells == null ? 0 : upsells.hashCode())) * 31;

        final OrderConveyance conveyance = this.conveyance;

        result = (result + (conveyance == null ? 0 : conveyance.hashCode())) * 31;

        final Date selectedReadyTime = this.selectedReadyTime;

        result = (result + (selectedReadyTime == null ? 0 : selectedReadyTime.hashCode())) * 31;

        final String timeZone = this.timeZone;

        return result + (timeZone != null ? timeZone.hashCode() : 0);
    }

    /**
     * Lists the fields in constructor order as name=value pairs inside OrderInfo(...); a null
     * prints as the text null, and lists and nested objects print through their own toString.
     */
    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("OrderInfo(allowSpecialInstructions=");
        final String displayedUpsellIdsLabel = ", displayedUpsellIds=";

        builder.append(this.allowSpecialInstructions);
        builder.append(", availableDays=");
        builder.append(this.availableDays);
        builder.append(", availableTimes=");
        builder.append(this.availableTimes);
        builder.append(", cartItems=");
        builder.append(this.cartItems);
        builder.append(", configuration=");
        builder.append(this.configuration);
        builder.append(", deliveryFee=");
        builder.append(this.deliveryFee);
        builder.append(", discountAmount=");
        builder.append(this.discountAmount);
        builder.append(displayedUpsellIdsLabel);
        builder.append(this.displayedUpsellIds);
        builder.append(", instructions=");
        builder.append(this.instructions);
        builder.append(", instructionsCharLimit=");
        builder.append(this.instructionsCharLimit);
        builder.append(", locationOpenState=");
        builder.append(this.locationOpenState);
        builder.append(", locationTitle=");
        builder.append(this.locationTitle);
        builder.append(", locationSubtitle=");
        builder.append(this.locationSubtitle);
        builder.append(", orderItems=");
        builder.append(this.orderItems);
        builder.append(", paymentMethodMissing=");
        builder.append(this.paymentMethodMissing);
        builder.append(", serviceFee=");
        builder.append(this.serviceFee);
        builder.append(", smallOrderDeliveryFee=");
        builder.append(this.smallOrderDeliveryFee);
        builder.append(", smallOrderMinimumAmount=");
        builder.append(this.smallOrderMinimumAmount);
        builder.append(", soonestAvailable=");
        builder.append(this.soonestAvailable);
        builder.append(", subTotal=");
        builder.append(this.subTotal);
        builder.append(", total=");
        builder.append(this.total);
        builder.append(", taxAmount=");
        builder.append(this.taxAmount);
        builder.append(", tipAmount=");
        builder.append(this.tipAmount);
        builder.append(", userPhone=");
        builder.append(this.userPhone);
        builder.append(", userCredit=");
        builder.append(this.userCredit);
        builder.append(", upsells=");
        builder.append(this.upsells);
        builder.append(", conveyance=");
        builder.append(this.conveyance);
        builder.append(", selectedReadyTime=");
        builder.append(this.selectedReadyTime);
        builder.append(", timeZone=");
        return builder.append(this.timeZone).append(')').toString();
    }

    /**
     * Copies {@code orderInfo}. Each field whose bit is set in {@code mask} is taken from
     * {@code orderInfo}; otherwise the available days and times come from the arguments and every
     * other field is left empty.
     */
    public static OrderInfo copy(final OrderInfo orderInfo, final List availableDays, final List availableTimes, final int mask) {
        // Bit i of the mask, from 0x1 up to 0x10000000, picks the i-th constructor parameter
        // counting from zero. A set bit takes the field from orderInfo; a clear bit gives false, 0
        // or null, or, for the two lists, the matching argument.
        final boolean allowSpecialInstructions = (mask & 0x1) != 0 ? orderInfo.allowSpecialInstructions : false;
        // With bit 0x2 set, the availableDays argument is ignored. For example, mask 0x1FFFFFF9
        // clears only 0x2 and 0x4, so it copies everything except the two lists, which come from
        // the arguments.
        final List days = (mask & 0x2) != 0 ? orderInfo.availableDays : availableDays;
        final List times = (mask & 0x4) != 0 ? orderInfo.availableTimes : availableTimes;
        // Clearing any of 0x8, 0x10, 0x80, 0x400, 0x800, 0x1000, 0x2000 or 0x40000 leaves a null
        // that the checks below reject, so callers must keep those bits set.
        final List<IxleTraCartItem> cartItems = (mask & 0x8) != 0 ? orderInfo.cartItems : null;
        final ReviewOrderConfiguration configuration = (mask & 0x10) != 0 ? orderInfo.configuration : null;
        // deliveryFee and serviceFee are boxed Longs, so a clear bit leaves them null rather than
        // 0, and equals and hashCode then see them as absent.
        final Long deliveryFee = (mask & 0x20) != 0 ? orderInfo.deliveryFee : null;
        final long discountAmount = (mask & 0x40) != 0 ? orderInfo.discountAmount : 0L;
        final List<Long> displayedUpsellIds = (mask & 0x80) != 0 ? orderInfo.displayedUpsellIds : null;
        final String instructions = (mask & 0x100) != 0 ? orderInfo.instructions : null;
        final int instructionsCharLimit = (mask & 0x200) != 0 ? orderInfo.instructionsCharLimit : 0;
        final Location.OpenState locationOpenState = (mask & 0x400) != 0 ? orderInfo.locationOpenState : null;
        final String locationTitle = (mask & 0x800) != 0 ? orderInfo.locationTitle : null;
        final String locationSubtitle = (mask & 0x1000) != 0 ? orderInfo.locationSubtitle : null;
        final List<OrderItem> orderItems = (mask & 0x2000) != 0 ? orderInfo.orderItems : null;
        // Unset flags default to false and unset amounts to 0L, so a copy with bit 0x4000 clear
        // reports the payment method as present.
        final boolean paymentMethodMissing = (mask & 0x4000) != 0 ? orderInfo.paymentMethodMissing : false;
        final Long serviceFee = (mask & 0x8000) != 0 ? orderInfo.serviceFee : null;
        final long smallOrderDeliveryFee = (mask & 0x10000) != 0 ? orderInfo.smallOrderDeliveryFee : 0L;
        final long smallOrderMinimumAmount = (mask & 0x20000) != 0 ? orderInfo.smallOrderMinimumAmount : 0L;
        final Date soonestAvailable = (mask & 0x40000) != 0 ? orderInfo.soonestAvailable : null;
        final long subTotal = (mask & 0x80000) != 0 ? orderInfo.subTotal : 0L;
        final long total = (mask & 0x100000) != 0 ? orderInfo.total : 0L;
        final long taxAmount = (mask & 0x200000) != 0 ? orderInfo.taxAmount : 0L;
        final long tipAmount = (mask & 0x400000) != 0 ? orderInfo.tipAmount : 0L;
        final String userPhone = (mask & 0x800000) != 0 ? orderInfo.userPhone : null;
        final long userCredit = (mask & 0x1000000) != 0 ? orderInfo.userCredit : 0L;
        final OrderListEntry.UpsellList upsells = (mask & 0x2000000) != 0 ? orderInfo.upsells : null;
        final OrderConveyance conveyance = (mask & 0x4000000) != 0 ? orderInfo.conveyance : null;
        final Date selectedReadyTime = (mask & 0x8000000) != 0 ? orderInfo.selectedReadyTime : null;
        // 0x10000000 is the highest bit read and higher bits are ignored, so any mask with the low
        // 29 bits set, such as 0x1FFFFFFF, copies every field.
        final String timeZone = (mask & 0x10000000) != 0 ? orderInfo.timeZone : null;

        Objects.requireNonNull(orderInfo);
        // These checks throw before construction when a chosen list or a required field is null,
        // for example when 0x2 is clear and the availableDays argument is null.
        Intrinsics.checkNotNullParameter(days, "availableDays");
        Intrinsics.checkNotNullParameter(times, "availableTimes");
        Intrinsics.checkNotNullParameter(cartItems, "cartItems");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(displayedUpsellIds, "displayedUpsellIds");
        Intrinsics.checkNotNullParameter(locationOpenState, "locationOpenState");
        Intrinsics.checkNotNullParameter(locationTitle, "locationTitle");
        Intrinsics.checkNotNullParameter(locationSubtitle, "locationSubtitle");
        Intrinsics.checkNotNullParameter(orderItems, "orderItems");
        Intrinsics.checkNotNullParameter(soonestAvailable, "soonestAvailable");
        // The result is a new instance; lists and other objects taken from orderInfo are shared
        // with it, not duplicated.
        return new OrderInfo(allowSpecialInstructions, days, times, cartItems, configuration, deliveryFee, discountAmount,
                displayedUpsellIds, instructions, instructionsCharLimit, locationOpenState, locationTitle, locationSubtitle,
                orderItems, paymentMethodMissing, serviceFee, smallOrderDeliveryFee, smallOrderMinimumAmount, soonestAvailable,
                subTotal, total, taxAmount, tipAmount, userPhone, userCredit, upsells, conveyance, selectedReadyTime, timeZone);
    }
    /**
     * Returns true for the same reference and false for any non-OrderInfo, null included.
     * Otherwise it checks all twenty-nine fields in constructor order and stops at the first
     * difference.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderInfo)) {
            return false;
        }

        final OrderInfo orderInfo = (OrderInfo)other;

        if (this.allowSpecialInstructions != orderInfo.allowSpecialInstructions) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so lists compare by their elements in order.
        if (!Intrinsics.areEqual(this.availableDays, orderInfo.availableDays)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableTimes, orderInfo.availableTimes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cartItems, orderInfo.cartItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.configuration, orderInfo.configuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryFee, orderInfo.deliveryFee)) {
            return false;
        }
        if (this.discountAmount != orderInfo.discountAmount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayedUpsellIds, orderInfo.displayedUpsellIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.instructions, orderInfo.instructions)) {
            return false;
        }
        if (this.instructionsCharLimit != orderInfo.instructionsCharLimit) {
            return false;
        }
        // locationOpenState is compared by reference rather than with equals.
        if (this.locationOpenState != orderInfo.locationOpenState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locationTitle, orderInfo.locationTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locationSubtitle, orderInfo.locationSubtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderItems, orderInfo.orderItems)) {
            return false;
        }
        if (this.paymentMethodMissing != orderInfo.paymentMethodMissing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceFee, orderInfo.serviceFee)) {
            return false;
        }
        if (this.smallOrderDeliveryFee != orderInfo.smallOrderDeliveryFee) {
            return false;
        }
        if (this.smallOrderMinimumAmount != orderInfo.smallOrderMinimumAmount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.soonestAvailable, orderInfo.soonestAvailable)) {
            return false;
        }
        if (this.subTotal != orderInfo.subTotal) {
            return false;
        }
        if (this.total != orderInfo.total) {
            return false;
        }
        if (this.taxAmount != orderInfo.taxAmount) {
            return false;
        }
        if (this.tipAmount != orderInfo.tipAmount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userPhone, orderInfo.userPhone)) {
            return false;
        }
        if (this.userCredit != orderInfo.userCredit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upsells, orderInfo.upsells)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conveyance, orderInfo.conveyance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedReadyTime, orderInfo.selectedReadyTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeZone, orderInfo.timeZone)) {
            return false;
        }

        return true;
    }
}
