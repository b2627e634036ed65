/*
 * Builds the rows of a delivery order's status screen: a map row, a progress row and an optional
 * powered-by row. All the work happens in items(), which reads the fields set once in the
 * constructor and changes no state. A null status selects a fallback progress row that shows the
 * merchant, the location and an error message taken from the error field. A non-null status drives
 * the courier pin, avatar, titles, drop-off window, arrival label, progress-bar image and status
 * text, each chosen by the DeliveryState and the courier data. deliveryCodeRow supplies the code
 * line to both progress-row variants.
 */
package app.ixletra.receipt;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.DeliveryCourier;
import com.meldelia.levelup.core.model.DeliveryState;
import com.meldelia.levelup.core.model.DeliveryStatus;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.UserAddress;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.core.net.api.ApiException;

import app.image.FlexImage;
import app.image.FlexImageFetcherOptions;
import app.ixletra.completed.AddressPinInfo;
import app.ixletra.completed.CourierPinInfo;
import app.ixletra.completed.DeliveryProgressItem;
import app.ixletra.completed.DeliveryStatusMapItem;
import app.ixletra.completed.PoweredByGrubhubItem;
import app.checkout2.DeliveryTracker;
import app.delivery.format.DeliveryProgressHelper;
import app.delivery.format.DeliveryTimeFormatter;
import config.DeliveryConfiguration;
import listing.ItemsProvider;
import ui.feed.ListItem;
import text.TextBinder;
import text.TextResource;

import text.TextStyle;

import dates.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryStatusRows implements ItemsProvider {
    /**
     * Failure from loading the delivery status, possibly null; items() reads it only when status
     * is null, to build the error text and the error flag.
     */
    public final Throwable error;
    /**
     * Zone ID for the drop-off window, possibly null; when it is null, items() falls back to the
     * device default zone.
     */
    public final String timeZoneId;
    public final User user;
    public final AppConstants constants;

    /**
     * Possibly null; decides whether items() builds the placeholder courier pin and error progress
     * row or the full courier and state-driven rows.
     */
    public final DeliveryStatus status;

    public final CompletedOrder order;
    public final DeliveryConfiguration configuration;
    public final DeliveryTimeFormatter courierHelper;
    public final DeliveryProgressHelper progressHelper;

    /**
     * Read without a null check in items() for the street text and the address pin, so it must be
     * non-null before items() is called.
     */
    public final UserAddress address;

    /**
     * Only the order, configuration, time formatter and progress helper are null-checked here, and
     * Kotlin's checkNotNullParameter throws at once if one is null. The other arguments are stored
     * as given: constants, status, error and timeZoneId may be null, while user and address must
     * be non-null by the time items() runs.
     */
    public DeliveryStatusRows(final AppConstants constants, final CompletedOrder completedOrder, final DeliveryConfiguration deliveryConfiguration, final DeliveryTimeFormatter deliveryTimeFormatter, final DeliveryStatus deliveryStatus, final Throwable error, DeliveryProgressHelper deliveryProgressHelper, final String timeZoneId, final User user, UserAddress deliveryAddress) {
        Intrinsics.checkNotNullParameter(completedOrder, "completedOrder");
        Intrinsics.checkNotNullParameter(deliveryConfiguration, "configuration");
        Intrinsics.checkNotNullParameter(deliveryTimeFormatter, "courierHelper");
        Intrinsics.checkNotNullParameter(deliveryProgressHelper, "progressHelper");
        this.error = error;
        this.timeZoneId = timeZoneId;
        this.constants = constants;
        this.user = user;
        this.address = deliveryAddress;
        this.order = completedOrder;
        this.configuration = deliveryConfiguration;
        this.courierHelper = deliveryTimeFormatter;
        this.status = deliveryStatus;
        this.progressHelper = deliveryProgressHelper;
    }

    @Override
    public final List<ListItem> items() {
        // Any throwable raised while building the rows reaches sneakyThrow, which rethrows the
        // same object, so callers see the original exception type.
        try {
            DeliveryProgressItem deliveryProgressItem;
            TextResource streetAddress = TextBinder.fromText(this.address.getStreetAddress());
            AddressPinInfo addressPin = new AddressPinInfo(this.address.getLatitude(), this.address.getLongitude());
            final DeliveryStatus deliveryStatus = this.status;
            CourierPinInfo courierPin;
            // With no status the pin has no icon, 0.0/0.0 coordinates and is hidden, because the
            // explicit false is the visibility flag.
            if (deliveryStatus == null) {
                courierPin = new CourierPinInfo(null, 0.0d, 0.0d, false, 15, null);
            } else {
                Objects.requireNonNull(this.courierHelper);
                DeliveryCourier pinCourier = deliveryStatus.getCourier();
                // Map pin icon depends on the courier's vehicle while in transit.
                int pinIcon;
                // The vehicle-specific icon is used only while IN_TRANSIT with a courier present.
                // "bike" and "car" are matched exactly and case-sensitively, and any other value,
                // null included, or any other state gets the third icon.
                if (deliveryStatus.getState() == DeliveryState.IN_TRANSIT && pinCourier != null) {
                    if (Intrinsics.areEqual(pinCourier.getVehicleType(), "bike")) {
                        pinIcon = 2131230941;
                    } else if (Intrinsics.areEqual(pinCourier.getVehicleType(), "car")) {
                        pinIcon = 2131230942;
                    } else {
                        pinIcon = 2131230943;
                    }
                } else {
                    pinIcon = 2131230943;
                }
                Integer courierIcon = pinIcon;
                DeliveryCourier latitudeCourier = this.status.getCourier();
                Double courierLatitude;
                double latitude;
                // A missing courier or latitude gives 0.0, and the same holds for longitude below;
                // such a pin is kept hidden by showCourier.
                if (latitudeCourier != null && (courierLatitude = latitudeCourier.getLatitude()) != null) {
                    latitude = courierLatitude;
                } else {
                    latitude = 0.0;
                }
                double longitude = 0.0;
                DeliveryCourier longitudeCourier = this.status.getCourier();
                if (longitudeCourier != null) {
                    Double courierLongitude = longitudeCourier.getLongitude();
                    if (courierLongitude != null) {
                        longitude = courierLongitude;
                    }
                }
                DeliveryTimeFormatter pinFormatter = this.courierHelper;
                DeliveryStatus pinStatus = this.status;
                Objects.requireNonNull(pinFormatter);
                Intrinsics.checkNotNullParameter(pinStatus, "status");
                // showCourier is true only when the state is IN_TRANSIT and both coordinates are
                // non-null. For example, IN_TRANSIT with latitude 40.7 and a null longitude gives
                // false, so the 0.0 longitude is never drawn.
                boolean showCourier = false;
                if (pinStatus.getState() == DeliveryState.IN_TRANSIT) {
                    DeliveryCourier positionCourier = pinStatus.getCourier();
                    if ((positionCourier != null ? positionCourier.getLatitude() : null) != null) {
                        DeliveryCourier positionCourier2 = pinStatus.getCourier();
                        showCourier = (positionCourier2 != null ? positionCourier2.getLongitude() : null) != null;
                    }
                }
                courierPin = new CourierPinInfo(courierIcon, latitude, longitude, showCourier);
            }
            // The map row joins the address text and pin, the courier pin, the order and the
            // user's phone text; user is dereferenced here without a check.
            DeliveryStatusMapItem mapItem = new DeliveryStatusMapItem(streetAddress, addressPin, courierPin, this.order, TextBinder.fromText(this.user.getPhone()));
            // Fallback progress row for when no status was loaded: default avatar, merchant name
            // as title and location title as subtitle.
            if (deliveryStatus == null) {
                FlexImage flexImage = new FlexImage(null, Integer.valueOf(R.drawable.levelup_delivery_status_avatar_default), null, null, 13);
                String merchantName = this.order.getMerchantName();
                Intrinsics.checkNotNullParameter(merchantName, "text");
                TextResource textResource = new TextResource(null, merchantName, null, null, null, 29);
                String locationTitle = this.order.getLocationTitle();
                Intrinsics.checkNotNullParameter(locationTitle, "text");
                TextResource textResource2 = new TextResource(null, locationTitle, null, null, null, 29);
                DeliveryProgressHelper deliveryProgressHelper = this.progressHelper;
                final Throwable error = this.error;
                Objects.requireNonNull(deliveryProgressHelper);
                // The error is wrapped in a TrackingError and unwrapped again right away, so
                // exception is simply the error field or null.
                DeliveryTracker.TrackingResult.TrackingError trackingError = error == null ? null : new DeliveryTracker.TrackingResult.TrackingError(error);
                final Throwable exception = trackingError == null ? null : trackingError.exception;

                com.meldelia.levelup.core.model.Error firstError = null;
                // Only an ApiException adds server text, through the first entry of its errors
                // list; an empty list gives null.
                ApiException apiException = exception instanceof ApiException ? (ApiException) exception : null;
                if (apiException != null) {
                    firstError = CollectionsKt.firstOrNull(apiException.errors);
                }
                TextResource textResource3 = null;
                // An error whose message is empty gets the generic status-error string, and any
                // other message is shown verbatim; for example, an ApiException whose first error
                // says "Store closed" shows "Store closed".
                if (firstError != null) {
                    if (firstError.getMessage().length() == 0) {
                        textResource3 = new TextResource(null, null, Integer.valueOf(R.string.levelup_order_ahead_completed_order_delivery_status_error), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
                    } else {
                        textResource3 = TextBinder.fromText(firstError.getMessage());
                    }
                }
                // Generic text for every other case: no error, an error that is not an
                // ApiException, or one with an empty errors list.
                if (textResource3 == null) {
                    textResource3 = new TextResource(null, null, Integer.valueOf(R.string.levelup_order_ahead_completed_order_delivery_status_error), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
                }
                TextResource codeRow = deliveryCodeRow();
                // With a null error the generic text is still passed, but this flag is false.
                boolean hasError = this.error != null;
                // The time and arrival-label slots get empty text, the drop-off flag is false and
                // no progress-bar image is given.
                deliveryProgressItem = new DeliveryProgressItem(flexImage, textResource, textResource2, TextBinder.EMPTY, TextBinder.EMPTY, false, null, textResource3, codeRow, hasError);
            } else {
                Objects.requireNonNull(this.courierHelper);
                // Avatar priority: a non-empty photo URL, then a "bike" or "car" drawable, then
                // the default. Unlike the map pin, this does not depend on the state; for example,
                // an ASSIGNED courier with no photo and vehicle "car" gets the car avatar.
                DeliveryCourier avatarCourier = deliveryStatus.getCourier();
                String photoUrl = avatarCourier == null ? null : avatarCourier.getPhotoUrl();
                final FlexImage flexImage;
                if (photoUrl != null && photoUrl.length() != 0) {
                    FlexImageFetcherOptions fetcherOptions = new FlexImageFetcherOptions(null, null, 7);
                    Intrinsics.checkNotNullParameter(photoUrl, "url");
                    flexImage = new FlexImage(null, null, photoUrl, fetcherOptions, 3);
                } else if (Intrinsics.areEqual(avatarCourier != null ? avatarCourier.getVehicleType() : null, "bike")) {
                    flexImage = new FlexImage(null, Integer.valueOf(R.drawable.levelup_delivery_status_avatar_bike), null, null, 13);
                } else if (Intrinsics.areEqual(avatarCourier != null ? avatarCourier.getVehicleType() : null, "car")) {
                    flexImage = new FlexImage(null, Integer.valueOf(R.drawable.levelup_delivery_status_avatar_car), null, null, 13);
                } else {
                    flexImage = new FlexImage(null, Integer.valueOf(R.drawable.levelup_delivery_status_avatar_default), null, null, 13);
                }
                final DeliveryTimeFormatter deliveryTimeFormatter = this.courierHelper;
                DeliveryStatus status = this.status;
                final CompletedOrder completedOrder = this.order;
                Objects.requireNonNull(deliveryTimeFormatter);
                Intrinsics.checkNotNullParameter(status, "status");
                Intrinsics.checkNotNullParameter(completedOrder, "order");
                final DeliveryCourier courier = status.getCourier();
                String courierName = courier == null ? null : courier.getCourierName();


                // Title: while IN_TRANSIT with a courier it shows the courier's name, or the
                // generic courier string if the name is null or empty; in every other case it
                // shows the merchant name.
                final TextResource textResource4 = status.getState() == DeliveryState.IN_TRANSIT && courier != null ? (courierName == null || courierName.length() == 0) ? new TextResource(null, null, Integer.valueOf(R.string.levelup_order_ahead_completed_order_delivery_courier), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3) : TextBinder.fromText(courierName) : TextBinder.fromText(completedOrder.getMerchantName());


                final DeliveryTimeFormatter deliveryTimeFormatter2 = this.courierHelper;
                DeliveryStatus status2 = this.status;
                final CompletedOrder completedOrder2 = this.order;
                Objects.requireNonNull(deliveryTimeFormatter2);
                Intrinsics.checkNotNullParameter(status2, "status");
                Intrinsics.checkNotNullParameter(completedOrder2, "order");
                final DeliveryCourier courier2 = status2.getCourier();
                String vehicleDescription = courier2 == null ? null : courier2.getVehicleDescription();

                final TextResource textResource5;
                // Subtitle follows the same rule as the title: out of transit or with no courier
                // it shows the location title, otherwise the vehicle description, with the generic
                // courier string when that is empty.
                if (status2.getState() != DeliveryState.IN_TRANSIT || courier2 == null) {
                    textResource5 = TextBinder.fromText(completedOrder2.getLocationTitle());
                } else {
                    if ((vehicleDescription == null ? true : vehicleDescription.length() == 0)) {
                        textResource5 = new TextResource(null, null, Integer.valueOf(R.string.levelup_order_ahead_completed_order_delivery_courier), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
                    } else {
                        textResource5 = TextBinder.fromText(vehicleDescription);
                    }
                }

                final DeliveryTimeFormatter deliveryTimeFormatter3 = this.courierHelper;
                final DeliveryStatus status3 = this.status;
                final String timeZoneId = this.timeZoneId;
                // TimeZone.getTimeZone returns GMT for an unrecognised ID rather than null, so the
                // default-zone fallback only covers a null ID.
                TimeZone timeZone = timeZoneId == null ? null : TimeZone.getTimeZone(timeZoneId);
                if (timeZone == null) {
                    timeZone = TimeZone.getDefault();
                }
                Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone()");
                // The current instant, taken once, is compared with the drop-off date to choose
                // between the same-day and the dated format.
                Date date = new Date();
                Objects.requireNonNull(deliveryTimeFormatter3);
                Intrinsics.checkNotNullParameter(status3, "status");
                TextResource textResource6;
                // The window is built only when the formatter reports a drop-off time, and the
                // non-null assertion below relies on that; otherwise the window text is empty.
                if (deliveryTimeFormatter3.hasDropoffTime(status3)) {
                    String dropoffTime = status3.getDropoffTime();
                    Intrinsics.checkNotNull(dropoffTime);
                    Date dropOffDate = DateUtils.parseIsoDatetime(dropoffTime);
                    Intrinsics.checkNotNullExpressionValue(dropOffDate, "parseIsoDatetime(status.dropoffTime!!)");
                    // The parsed drop-off instant is rendered in the target zone with a numeric
                    // offset and parsed again, and the later date math and formatting use that
                    // re-parsed value.
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.US);
                    format.setTimeZone(timeZone);
                    String dropOffDateWithTimezone = format.format(dropOffDate);
                    Intrinsics.checkNotNullExpressionValue(dropOffDateWithTimezone, "toIsoDatetime(dropOffDate, timeZone)");
                    Date localDropOffDate = DateUtils.parseIsoDatetime(dropOffDateWithTimezone);
                    Intrinsics.checkNotNullExpressionValue(localDropOffDate, "parseIsoDatetime(dropOffDateWithTimezone)");
                    // End of the drop-off window, ten minutes after the drop-off time.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(localDropOffDate);
                    // Example: a drop-off at 6:05 PM gives an end time of 6:15 PM, which is
                    // formatted with the zone name pattern "zz".
                    calendar.add(Calendar.MINUTE, 10);
                    Date dropOffDateOffset = calendar.getTime();
                    // Both dates are compared in the same target zone; a same-day drop-off passes
                    // an empty month-day prefix, so only "h:mm a" to end time is shown.
                    boolean sameDay = DateUtils.isSameDay(date, timeZone, localDropOffDate, timeZone);
                    String monthDay = deliveryTimeFormatter3.formatDate(localDropOffDate, "MMM dd,", timeZone);
                    String hour = deliveryTimeFormatter3.formatDate(localDropOffDate, "h:mm a", timeZone);
                    Intrinsics.checkNotNullExpressionValue(dropOffDateOffset, "dropOffDateOffset");
                    String offset = deliveryTimeFormatter3.formatDate(dropOffDateOffset, "h:mm a zz", timeZone);
                    if (sameDay) {
                        Intrinsics.checkNotNullExpressionValue(hour, "hour");
                        Intrinsics.checkNotNullExpressionValue(offset, "offset");
                        textResource6 = deliveryTimeFormatter3.formatDropOffWindow("", hour, offset);
                    } else {
                        Intrinsics.checkNotNullExpressionValue(monthDay, "monthDay");
                        Intrinsics.checkNotNullExpressionValue(hour, "hour");
                        Intrinsics.checkNotNullExpressionValue(offset, "offset");
                        textResource6 = deliveryTimeFormatter3.formatDropOffWindow(monthDay, hour, offset);
                    }
                } else {
                    textResource6 = TextBinder.EMPTY;
                }
                DeliveryTimeFormatter deliveryTimeFormatter4 = this.courierHelper;
                DeliveryStatus status4 = this.status;
                Objects.requireNonNull(deliveryTimeFormatter4);
                Intrinsics.checkNotNullParameter(status4, "status");
                // DELIVERED gets the arrival-time label; every other state gets the
                // estimated-arrival label.
                TextResource textResource7 = status4.getState() == DeliveryState.DELIVERED ? new TextResource(null, null, Integer.valueOf(R.string.levelup_order_ahead_completed_order_arrival_time), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3) : new TextResource(null, null, Integer.valueOf(R.string.levelup_order_ahead_completed_order_estimated_arrival_time), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
                // Computed with the same check that gated the window text, so the flag is true
                // exactly when that text was built from a drop-off time.
                boolean hasDropoffTime = this.courierHelper.hasDropoffTime(this.status);
                DeliveryTimeFormatter deliveryTimeFormatter5 = this.courierHelper;
                DeliveryStatus status5 = this.status;
                Objects.requireNonNull(deliveryTimeFormatter5);
                Intrinsics.checkNotNullParameter(status5, "status");

                final FlexImage flexImage2;
                // ANTICIPATED and COMMITTED share step one, ASSIGNED uses two, IN_TRANSIT three
                // and DELIVERED four. Any other state throws NoWhenBranchMatchedException, which
                // leaves items() through the rethrow.
                switch (status5.getState()) {
                    case ANTICIPATED:
                    case COMMITTED: {
                        flexImage2 = new FlexImage(null, Integer.valueOf(R.drawable.levelup_delivery_status_progress_bar_one), null, null, 13);
                        break;
                    }

                    case ASSIGNED: {
                        flexImage2 = new FlexImage(null, Integer.valueOf(R.drawable.levelup_delivery_status_progress_bar_two), null, null, 13);
                        break;
                    }

                    case IN_TRANSIT: {
                        flexImage2 = new FlexImage(null, Integer.valueOf(R.drawable.levelup_delivery_status_progress_bar_three), null, null, 13);
                        break;
                    }

                    case DELIVERED: {
                        flexImage2 = new FlexImage(null, Integer.valueOf(R.drawable.levelup_delivery_status_progress_bar_four), null, null, 13);
                        break;
                    }

                    default:
                        throw new NoWhenBranchMatchedException();
                }

                DeliveryProgressHelper deliveryProgressHelper = this.progressHelper;
                DeliveryState state = this.status.getState();
                Objects.requireNonNull(deliveryProgressHelper);
                Intrinsics.checkNotNullParameter(state, "state");

                TextResource textBinder4;
                // Status text uses the same state grouping as the progress-bar image, so the image
                // and the wording always describe the same step.
                switch (state) {
                    case ANTICIPATED:
                    case COMMITTED: {
                        textBinder4 = new TextResource(null, null, Integer.valueOf(R.string.levelup_order_ahead_completed_order_delivery_status_submitted), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
                        break;
                    }

                    case ASSIGNED: {
                        textBinder4 = new TextResource(null, null, Integer.valueOf(R.string.levelup_order_ahead_completed_order_delivery_status_prepared), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
                        break;
                    }

                    case IN_TRANSIT: {
                        textBinder4 = new TextResource(null, null, Integer.valueOf(R.string.levelup_order_ahead_completed_order_delivery_status_in_transit), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
                        break;
                    }

                    case DELIVERED: {
                        textBinder4 = new TextResource(null, null, Integer.valueOf(R.string.levelup_order_ahead_completed_order_delivery_status_delivered), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
                        break;
                    }

                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // A loaded status always gives a progress row with the error flag false.
                deliveryProgressItem = new DeliveryProgressItem(flexImage, textResource4, textResource5, textResource6, textResource7, hasDropoffTime, flexImage2, textBinder4, deliveryCodeRow(), false);
            }
            String str2;
            Map<String, String> customAttributes;
            // The phone number comes from the "daas_phone" custom attribute; null constants or a
            // null attribute map mean no phone.
            if (this.constants != null && (customAttributes = this.constants.getCustomAttributes()) != null) {
                str2 = customAttributes.get("daas_phone");
            } else {
                str2 = null;
            }
            // z2 is true only for a non-blank phone; z3 comes from the configuration's logo flag.
            boolean z2 = !(str2 == null || StringsKt.isBlank(str2));
            boolean z3 = this.configuration.enablePoweredByGrubhubLogo;


            PoweredByGrubhubItem poweredByGrubhubItem;
            // The powered-by row is left out only when there is neither a usable phone nor the
            // logo flag. Otherwise a null phone becomes "" and z2 tells the row whether to show
            // it; for example, phone "  " with the flag on gives a row carrying "  " with z2
            // false.
            if (!z2 && !z3) {
                poweredByGrubhubItem = null;

            } else {
                if (str2 == null) {
                    str2 = "";
                }
                poweredByGrubhubItem = new PoweredByGrubhubItem(str2, z3, z2);
            }
            // Rows appear in the order map, progress, powered-by, and filterNotNull drops the
            // powered-by row when it is absent.
            return ArraysKt.filterNotNull(new ListItem[]{mapItem, deliveryProgressItem, poweredByGrubhubItem});
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A null or empty confirmation code falls back to the order-number string formatted with the
     * order number; otherwise the confirmation-code string is formatted with the code. Both
     * progress-row variants in items() call this.
     */
    public final TextResource deliveryCodeRow() {
        String deliveryConfirmationCode = this.order.getDeliveryConfirmationCode();
        final TextResource textResource;
        if (deliveryConfirmationCode == null ? true : deliveryConfirmationCode.length() == 0) {
            textResource = new TextResource(null, null, Integer.valueOf(R.string.levelup_order_ahead_completed_order_delivery_status_order_number), ArraysKt.asList(new Object[]{this.order.getOrderNumber()}), TextStyle.DEFAULT, 3);
        } else {
            textResource = new TextResource(null, null, Integer.valueOf(R.string.levelup_order_ahead_completed_order_delivery_status_delivery_confirmation_code), ArraysKt.asList(new Object[]{deliveryConfirmationCode}), TextStyle.DEFAULT, 3);


        }

        return textResource;

    }

    // Rethrows any exception unchanged, including checked ones.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails and the original throwable
        // leaves as is. The RuntimeException return type exists only so callers can write "throw
        // sneakyThrow(...)"; the method never returns.
        throw (T) thrown;
    }
}
