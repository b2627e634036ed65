/*
 * Renders the ready-time row of checkout review as a spacer, a dropdown and another spacer.
 * items() picks a pickup time: the cart's selected ready date, else the order's soonest available
 * time. It phrases that time as today, tomorrow or a full date in the cart's time zone. It then
 * chooses an error dropdown when a ReadyTimeError is present and a normal dropdown otherwise.
 * createAvailabilityState supplies the dropdown's action, a navigation that opens the ready-time
 * bottom sheet, but only when a viewable order offers more than one ready time.
 * createFulfillmentTitle labels the row for pickup or delivery.
 */
package app.checkout.review2;

import app.feed.action.HomeAction;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.checkout.review2.AppUtils;

import text.TextStyle;

import app.checkout.CheckoutError;

import kotlin.collections.ArraysKt;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.ixletra.Cart;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.model.ixletra.ViewableOrder;

import menu.BundleKeys;

import ui.feed.DropdownErrorItem;
import ui.feed.DropdownItem;
import ui.feed.ListItem;
import ui.feed.SpacerItem;

import app.image.FlexImage;

import listing.ItemsProvider;

import app.navigation6.NavigationEvent;

import ordering.ContextHolder;

import app.dialog.ReadyTimeBottomSheetDialog;

import dates.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import text.TextBinder;
import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyTimeSection implements ItemsProvider {

    @NonNull
    public final Cart cart;

    @NonNull
    public final List<CheckoutError> errors;

    @Nullable
    public final ViewableOrder viewableOrder;

    /**
     * Supplies the context used to resolve the title and time text into strings for the plain
     * dropdown.
     */
    public final ContextHolder helper;

    /**
     * Device default zone captured at construction; it is used only as the zone of the current
     * time in the open check, while formatting uses the cart's zone.
     */
    @NonNull
    public final TimeZone timeZone;

    public ReadyTimeSection(@NonNull final Cart cart,
                            @NonNull final List<CheckoutError> errors,
                            @Nullable final ViewableOrder viewableOrder,
                            final ContextHolder helper) {
        this.timeZone = TimeZone.getDefault();
        this.cart = cart;
        this.errors = errors;
        this.viewableOrder = viewableOrder;
        this.helper = helper;
    }

    @NonNull
    @Override
    public List<ListItem> items() {
        // True when there is no viewable order; the time text then falls back to plain ASAP and
        // the dropdown flag below is false.
        final boolean isOrdering = viewableOrder == null;

        final Date pickupTime = getPickupTime();

        final boolean isPickupError = errors.stream()
                .anyMatch(error -> error instanceof CheckoutError.ReadyTimeError);

        final int availableReadyTimesCount
                = viewableOrder != null && viewableOrder.getAvailableAt() != null
                ? viewableOrder.getAvailableAt().size()
                : 0;
        // More than one slot is needed for a choice: availableAt with a single entry, or no order
        // at all, gives false and no picker action.
        final boolean readyDatesAvailable = availableReadyTimesCount > 1;

        @NonNull
        final TextResource pickupTimeTitle = createFulfillmentTitle();

        @NonNull
        final TextResource pickupTimeText;

        // A time is phrased only when both a pickup time and a viewable order exist; because
        // getPickupTime prefers the selected date, a selected date with no order still falls
        // through to plain ASAP.
        if (pickupTime != null && !isOrdering) {
            final String timeZoneRaw = cart.getConfiguration().getTimeZone();
            final TimeZone timeZone = timeZoneRaw != null ?
                    TimeZone.getTimeZone(timeZoneRaw) :
                    TimeZone.getDefault();

            // ASAP means no selected ready time; the computed time is then shown inside the asap
            // strings.
            final boolean isAsap = cart.getConfiguration().getSelectedReadyTime() == null;

            // The day offset of the pickup time, computed in the cart's zone, selects the wording
            // below.
            final int offset = BundleKeys.dayDifference(pickupTime, timeZone);

            // 0 is today, 1 is tomorrow, anything else shows the full date
            switch (offset) {
                // Any offset other than 0 or 1, negative ones included, uses the full pattern:
                // weekday, month and day, '@', time and zone abbreviation. ASAP wraps it in the
                // asap_date string; a chosen time shows the bare string.
                default: {
                    final String format = "EEE',' MMM dd '@' h:mm a zz";
                    final SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
                    dateFormat.setTimeZone(timeZone);
                    final String dateAsString = dateFormat.format(pickupTime);
                    if (isAsap) {
                        pickupTimeText = new TextResource(null, null,
                                R.string.levelup_review_order_v2_ready_time_asap_date,
                                ArraysKt.asList(new Object[]{dateAsString}), TextStyle.DEFAULT, 3);
                    } else {
                        pickupTimeText = TextBinder.fromText(dateAsString);
                    }

                    break;
                }
                // Today: only the time is printed, e.g. "5:30 PM" plus the zone abbreviation,
                // inside the today or asap_today string.
                case 0: {
                    final int textRes = isAsap
                            ? R.string.levelup_review_order_v2_ready_time_asap_today
                            : R.string.levelup_review_order_v2_ready_time_today;

                    final String fmt = "h:mm a zz";
                    final SimpleDateFormat dateFormat_ = new SimpleDateFormat(fmt, Locale.getDefault());
                    dateFormat_.setTimeZone(timeZone);
                    final String dateAsString_ = dateFormat_.format(pickupTime);
                    pickupTimeText = new TextResource(null, null, textRes,
                            ArraysKt.asList(new Object[]{dateAsString_}), TextStyle.DEFAULT, 3);
                    break;
                }
                // Tomorrow uses the same time-only pattern with the tomorrow strings.
                case 1: {
                    final int textRes_ = isAsap
                            ? R.string.levelup_review_order_v2_ready_time_asap_tomorrow
                            : R.string.levelup_review_order_v2_ready_time_tomorrow;

                    final String fmt = "h:mm a zz";
                    final SimpleDateFormat dateFormat_ = new SimpleDateFormat(fmt, Locale.getDefault());
                    dateFormat_.setTimeZone(timeZone);
                    final String dateAsString_ = dateFormat_.format(pickupTime);

                    pickupTimeText = new TextResource(null, null, textRes_,
                            ArraysKt.asList(new Object[]{dateAsString_}), TextStyle.DEFAULT, 3);
                    break;
                }
            }
        } else {
            pickupTimeText = new TextResource(null, null, R.string.levelup_review_order_v2_ready_time_asap,
                    ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
        }

        final ListItem dropdown;
        // Any ReadyTimeError turns the row into an error dropdown with the arrow icon and the
        // generic ready-time error message, keeping the same title and time text.
        if (isPickupError) {
            @Nullable
            final HomeAction.Navigate action = createAvailabilityState(pickupTime, readyDatesAvailable);
            final FlexImage dropdownArrow = new FlexImage(null,
                    R.drawable.default_dropdown_arrow,
                    null,
                    null,
                    13);

            final TextResource dropdownMessage =
                    new TextResource(null, null, R.string.levelup_review_order_v2_ready_time_error,
                            ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);

            dropdown = new DropdownErrorItem("readyTime",
                    action,
                    pickupTimeText,
                    dropdownArrow,
                    pickupTimeTitle,
                    dropdownMessage,
                    32);
        } else {
            // This branch runs only without a ReadyTimeError, so asapOnly means some other
            // checkout error exists; the row then gets no action and offers only the ASAP entry.
            final boolean asapOnly = !errors.isEmpty() && !isPickupError;
            @Nullable
            final HomeAction.Navigate navigateState = asapOnly ? null
                    : createAvailabilityState(pickupTime, readyDatesAvailable);
            final String tagId = "readyTime";

            final List<TextResource> dropdownItems = asapOnly
                    ? kotlin.collections.CollectionsKt.listOf(new TextResource(null, null,
                    R.string.levelup_review_order_v2_ready_time_asap,
                    ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3))
                    : kotlin.collections.CollectionsKt.listOf(pickupTimeText);

            // The third argument is the resolved title and time text joined by
            // AppUtils.joinNonBlank. The boolean before the item list is true only when there is
            // no other error, a viewable order exists and more than one ready time is offered.
            dropdown = new DropdownItem(tagId,
                    navigateState,
                    AppUtils.joinNonBlank(new CharSequence[]{
                            pickupTimeTitle.resolve(helper.context),
                            pickupTimeText.resolve(helper.context)}),
                    0,
                    null,
                    null,
                    !asapOnly && !isOrdering && readyDatesAvailable,
                    dropdownItems,
                    null,
                    false, pickupTimeTitle,
                    5744);
        }

        return kotlin.collections.CollectionsKt.listOf(
                new SpacerItem(R.dimen.margin_2),
                dropdown,
                new SpacerItem(R.dimen.margin_2));
    }

    /**
     * Returns null without an order or with one or fewer ready times. Otherwise the sheet gets
     * OPEN when the pickup time, read in the cart's zone, passes DateUtils.isOpenAt against the
     * current time in the device zone, and CLOSED otherwise. It also gets the order's available
     * dates, the selected date and the raw zone string, and is wrapped in a ShowDialog navigation.
     */
    @Nullable
    public HomeAction.Navigate createAvailabilityState(@Nullable final Date pickupTime,
                                                       final boolean readyDatesAvailable) {
        if (viewableOrder == null || !readyDatesAvailable) {
            return null;
        }

        final String timeZoneRaw = cart.getConfiguration().getTimeZone();
        final TimeZone timeZone = timeZoneRaw != null ? TimeZone.getTimeZone(timeZoneRaw) : TimeZone.getDefault();

        final Location.OpenState openState = pickupTime != null
                && DateUtils.isOpenAt(pickupTime, timeZone, new Date(), this.timeZone)
                ? Location.OpenState.OPEN
                : Location.OpenState.CLOSED;

        final List<Date> availableReadyTimes = viewableOrder.getAvailableAtDates();

        final ReadyTimeBottomSheetDialog bottomSheet = new ReadyTimeBottomSheetDialog(
                openState,
                availableReadyTimes,
                cart.getConfiguration().getSelectedReadyDate(),
                cart.getConfiguration().getTimeZone());

        return new HomeAction.Navigate(new NavigationEvent.ShowDialog(bottomSheet));
    }

    /**
     * The selected ready date wins over the order's soonest available time; with neither, the
     * result is null and the row reads ASAP.
     */
    @Nullable
    private Date getPickupTime() {
        final @Nullable Date selectedReadyDate = cart.getConfiguration().getSelectedReadyDate();

        if (selectedReadyDate != null) {
            return selectedReadyDate;
        }

        final @Nullable ViewableOrder viewableOrder = this.viewableOrder;

        if (viewableOrder != null) {
            return viewableOrder.getSoonestAvailableReadyTime();
        }

        return null;
    }

    /**
     * PICKUP gets the pickup title; every other fulfillment type gets the delivery title.
     */
    @NonNull
    public TextResource createFulfillmentTitle() {
        return cart.getConfiguration().getFulfillmentType() == OrderConveyance.FulfillmentType.PICKUP
                ? new TextResource(null, null, R.string.levelup_review_order_v2_ready_time_pickup_title,
                ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3)
                : new TextResource(null, null, R.string.levelup_review_order_v2_ready_time_delivery_title,
                ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
    }
}
