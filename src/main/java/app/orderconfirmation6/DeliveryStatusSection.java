/*
 * Builds the status rows for a completed order: a title-and-subtitle row, then a horizontal
 * progress tracker for delivery orders, then a courier row when the delivery status carries a
 * courier. The isDelivery flag and the optional DeliveryStatus select the title. The fulfillment
 * type, ready time, dropoff time and delivery state select the subtitle. Times are parsed from ISO
 * strings and formatted in the given zone id, or in the device zone when none is given. "Today" is
 * judged by comparing the current moment in the device zone with the event time in the display
 * zone. When isHidden is set, items() returns an empty list.
 */
package app.orderconfirmation6;

import dates.IsoDates;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.DeliveryCourier;
import com.meldelia.levelup.core.model.DeliveryState;
import com.meldelia.levelup.core.model.DeliveryStatus;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import app.image.FlexImage;
import app.image.FlexImageFetcherOptions;
import app.image.ItemImageField;

import kotlin.text.StringsKt;

import ui.feed.ListItem;
import ui.feed.TableRowItemDetailed;
import ui.feed.TrackerHorizontalItem;

import text.TextBinder;
import text.TextResource;

import textfield.ItemTextField;

import text.TextStyle;

import dates.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.collections.ArraysKt;

import kotlin.NoWhenBranchMatchedException;

import listing.ItemsProvider;

/**
 * Shows the delivery status for delivery orders, and just the status for other
 * conveyance types.
 *
 */
public final class DeliveryStatusSection implements ItemsProvider {
    public final CompletedOrder order;
    /**
     * Optional; with isDelivery set, a null status gives the error title, no subtitle text and a
     * tracker at zero.
     */
    public final DeliveryStatus deliveryStatus;
    public final boolean isDelivery;
    /**
     * When true, items() returns its empty accumulator before any other work, so no rows at all
     * are shown.
     */
    public final boolean isHidden;
    /**
     * May be null, in which case each call to items() falls back to the device's default zone.
     */
    public final String timeZoneId;

    public DeliveryStatusSection(
            final CompletedOrder order,
            final DeliveryStatus deliveryStatus,
            final boolean isDelivery,
            final boolean isHidden,
            String timeZoneId) {

        this.order = order;
        this.deliveryStatus = deliveryStatus;
        this.isDelivery = isDelivery;
        this.isHidden = isHidden;
        this.timeZoneId = timeZoneId;
    }

    @Override
    public final List<ListItem> items() {
        // Rows are appended here in display order, and this list is what items() returns.
        final ArrayList<ListItem> base = new ArrayList<>();

        if (isHidden) {
            return base;
        }

        // A local copy lets the fallback be applied per call while the field keeps its null.
        String timeZoneId = this.timeZoneId;
        // When no zone id is given, the device zone's id is used instead.
        // TimeZone.getTimeZone treats any id it doesn't recognise as GMT.
        if (timeZoneId == null) {
            timeZoneId =
                    TimeZone.getDefault().getID();
        }

        if (timeZoneId == null) {
            timeZoneId =
                    TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        }
        // Base 12-hour pattern with minutes and an AM/PM marker, e.g. "3:05 PM"; " zz" is appended
        // where the zone abbreviation should follow.
        final String dateFormat = "h:mm a";

        final boolean isDelivery = this.isDelivery;
        final DeliveryStatus deliveryStatus = this.deliveryStatus;
        final TextResource title;
        // Delivery orders with a status get one title per state, and delivery without a status
        // gets the error title. Every non-delivery order gets the summary title whatever its
        // status.
        if (isDelivery) {
            if (deliveryStatus != null) {
                switch (deliveryStatus.getState()) {
                    case ANTICIPATED:
                        title = new TextResource(null, null, R.string.levelup_order_confirmation_title_daas_anticipated, ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
                        break;
                    case COMMITTED:
                        title = new TextResource(null, null, R.string.levelup_order_confirmation_title_daas_committed, ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
                        break;
                    case IN_TRANSIT:
                        title = new TextResource(null, null, R.string.levelup_order_confirmation_title_daas_in_transit, ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
                        break;
                    case ASSIGNED:
                        title = new TextResource(null, null, R.string.levelup_order_confirmation_title_daas_assigned, ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
                        break;
                    case DELIVERED:
                        title = new TextResource(null, null, R.string.levelup_order_confirmation_title_daas_delivered, ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
                        break;
                    default:
                        // A state outside the five cases throws here, so a new DeliveryState
                        // constant needs its own case. Switching on a null state throws
                        // NullPointerException, as Java does for a null enum switch.
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                title = new TextResource(null, null, R.string.levelup_order_confirmation_title_daas_error, ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
            }
        } else {
            title = new TextResource(null, null, R.string.levelup_order_confirmation_title_summary, ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
        }

        final ItemTextField titleItemField = new ItemTextField(title, true);
        final CompletedOrder order = this.order;
        final DeliveryStatus deliveryStatus2 = this.deliveryStatus;

        // Final copies are needed because the anonymous SimpleDateFormat subclasses below capture
        // these values, and the reassigned timeZoneId local cannot be captured directly.
        final boolean isDeliveryFinal = isDelivery;
        final String timeZoneIdFinal = timeZoneId;

        final TextResource subtitle;
        final String readyAt = order.getReadyAt();
        // The pickup branch is tested first and relies on the order's fulfillment type, not on
        // isDelivery, so a pickup order with a ready time always gets a ready-time subtitle.
        if (order.getConveyance().getFulfillmentType() == OrderConveyance.FulfillmentType.PICKUP && readyAt != null) {
            final Date date = IsoDates.parseIsoDatetime(readyAt);

            // On the same day the subtitle is just the time with its zone, e.g. "3:05 PM EST"; on
            // another day the month abbreviation and day are prefixed.
            if (DateUtils.isSameDay(new Date(), TimeZone.getDefault(), date, TimeZone.getTimeZone(timeZoneIdFinal))) {
                subtitle = TextBinder.fromText(
                        new SimpleDateFormat(dateFormat + " " + "zz", Locale.getDefault()) {{
                            setTimeZone(TimeZone.getTimeZone(timeZoneIdFinal));
                        }}.format(date)
                );
            } else {
                subtitle = TextBinder.fromText(
                        new SimpleDateFormat("MMM dd, h:mm a zz", Locale.getDefault()) {{
                            setTimeZone(TimeZone.getTimeZone(timeZoneIdFinal));
                        }}.format(date)
                );
            }
        } else if (isDeliveryFinal) {
            if (deliveryStatus2 != null) {
                final String dropoffTime = deliveryStatus2.getDropoffTime();
                if (dropoffTime == null) {
                    // Without a dropoff time there is nothing to format, so the subtitle is empty
                    // text rather than null.
                    subtitle = TextBinder.EMPTY;
                } else if (deliveryStatus2.getState() == DeliveryState.DELIVERED) {
                    final Date date = IsoDates.parseIsoDatetime(dropoffTime);
                    subtitle = new TextResource(null, null, R.string.levelup_order_confirmation_subtitle_delivery_delivered,
                            ArraysKt.asList(new Object[]{
                                    new SimpleDateFormat(dateFormat + " zz", Locale.getDefault()) {{
                                        setTimeZone(TimeZone.getTimeZone(timeZoneIdFinal));
                                    }}.format(date)
                            }),
                            TextStyle.DEFAULT,
                            3
                    );
                } else {
                    final Date date = IsoDates.parseIsoDatetime(dropoffTime);
                    if (DateUtils.isSameDay(new Date(), TimeZone.getDefault(), date, TimeZone.getTimeZone(timeZoneIdFinal))) {
                        final String first =
                                new SimpleDateFormat(dateFormat, Locale.getDefault()) {{
                                    setTimeZone(TimeZone.getTimeZone(timeZoneIdFinal));
                                }}.format(date);
                        // The today string shows a window that ends ten minutes (600000 ms) after
                        // the dropoff time. For example, a 3:05 PM dropoff gives "3:05 PM" and
                        // "3:15 PM EST", and only the second part carries the zone.
                        final long endDropoff = date.getTime() + 10 * 60 * 1000;
                        final String second =
                                new SimpleDateFormat(dateFormat + " zz", Locale.getDefault()) {{
                                    setTimeZone(TimeZone.getTimeZone(timeZoneIdFinal));
                                }}.format(new Date(endDropoff));

                        subtitle = new TextResource(null, null, R.string.levelup_order_confirmation_subtitle_delivery_other_today,
                                ArraysKt.asList(new Object[]{first, second}), TextStyle.DEFAULT, 3);
                    } else {
                        // Dropoffs on another day pass one argument with the month, day, time and
                        // zone.
                        subtitle = new TextResource(null, null, R.string.levelup_order_confirmation_subtitle_delivery_other_future,
                                ArraysKt.asList(new Object[]{
                                        new SimpleDateFormat("MMM dd, h:mm a zz", Locale.getDefault()) {{
                                            setTimeZone(TimeZone.getTimeZone(timeZoneIdFinal));
                                        }}.format(date)
                                }),
                                TextStyle.DEFAULT,
                                3);
                    }
                }
            } else {
                // Delivery with no status leaves the subtitle null, and the row construction below
                // turns it into empty text.
                subtitle = null;
            }
        } else {
            // Reached only by non-delivery orders that are not a pickup with a ready time. The
            // ready time, when present, fills the delivery subtitle string with the month and day
            // included.
            final String date = order.getReadyAt();
            if (date == null) {
                subtitle = TextBinder.EMPTY;
            } else {
                subtitle =
                        new TextResource(
                                null,
                                null,
                                R.string.levelup_order_confirmation_subtitle_delivery,
                                ArraysKt.asList(new Object[]{
                                        new SimpleDateFormat("MMM dd, h:mm a zz", Locale.getDefault()) {{
                                            setTimeZone(TimeZone.getTimeZone(timeZoneIdFinal));
                                        }}.format(IsoDates.parseIsoDatetime(date))
                                }),
                                TextStyle.DEFAULT,
                                3
                        );
            }
        }

        // The status row keyed "statusTitle" is always the first row; a null subtitle is replaced
        // by TextBinder.EMPTY here.
        base.add(new TableRowItemDetailed(
                null,
                null,
                null,
                null,
                false,
                titleItemField,
                0.0F,
                null,
                "statusTitle",
                new ItemTextField(subtitle != null ? subtitle : TextBinder.EMPTY, true),
                false,
                false,
                null,
                31167
        ));

        // The tracker maps state to quarters: ANTICIPATED and COMMITTED give 25, ASSIGNED 50,
        // IN_TRANSIT 75 and DELIVERED 100. A missing status leaves progress at 0.
        if (isDelivery) {
            int progress = 0;
            final DeliveryStatus deliveryStatusCurrent = this.deliveryStatus;
            final DeliveryState state = deliveryStatusCurrent != null ? deliveryStatusCurrent.getState() : null;
            if (state != null) {
                switch (state) {
                    case ANTICIPATED:
                    case COMMITTED:
                        progress = 25;
                        break;
                    case ASSIGNED:
                        progress = 50;
                        break;
                    case IN_TRANSIT:
                        progress = 75;
                        break;
                    case DELIVERED:
                        progress = 100;
                        break;
                    default:
                        break;
                }
            }

            base.add(new TrackerHorizontalItem(progress, true, 4));
        }

        // The courier row depends only on the status having a courier, not on isDelivery.
        final DeliveryStatus deliveryStatus3 = this.deliveryStatus;

        final DeliveryCourier courierFinal = deliveryStatus3 != null ? deliveryStatus3.getCourier() : null;

        if (courierFinal != null) {
            final ItemTextField name;
            // Null or whitespace-only names fall back to the default courier name string.
            if (courierFinal.getCourierName() == null || StringsKt.isBlank(courierFinal.getCourierName())) {
                name = new ItemTextField(new TextResource(null, null, R.string.levelup_order_confirmation_courier_default_name, ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3), true);
            } else {
                name = new ItemTextField(new TextResource(null, courierFinal.getCourierName(), null, null, null, 29), true);
            }

            // Only a null photo URL is checked; any non-null URL is handed to FlexImage, and null
            // gives an empty image field.
            final ItemImageField image = courierFinal.getPhotoUrl() != null ?
                    new ItemImageField(new FlexImage(null, null, courierFinal.getPhotoUrl(), new FlexImageFetcherOptions(null, null, 7), 3), true) :
                    new ItemImageField(null, false, 3, null);

            final ItemTextField vehicle;
            // A null or blank vehicle description gives an empty secondary field instead of blank
            // text.
            if (courierFinal.getVehicleDescription() == null || StringsKt.isBlank(courierFinal.getVehicleDescription())) {
                vehicle = new ItemTextField(null, false, 3, null);
            } else {
                vehicle = new ItemTextField(new TextResource(null, courierFinal.getVehicleDescription(), null, null, null, 29), true);
            }

            base.add(
                    new TableRowItemDetailed(
                            null,
                            image,
                            null,
                            null,
                            false,
                            null,
                            0.0F,
                            null,
                            null,
                            name,
                            false,
                            false,
                            vehicle,
                            23549
                    )
            );
        }

        return base;
    }
}
