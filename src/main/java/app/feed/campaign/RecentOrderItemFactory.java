/*
 * Turns a recently completed order into one feed alert card with a heading, location text,
 * confirmation text and a localized ready or drop-off time. Each order falls into one of three
 * cases: managed delivery, other delivery, or pickup. Each case picks which order fields fill
 * those slots. The helper methods build the shared text resources, and buildEtaItem formats the
 * timestamp twice, as a time and as a date.
 */
package app.feed.campaign;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance.FulfillmentType;
import com.meldelia.levelup.core.model.ixletra.RecentlyCompletedOrder;

import ui.feed.CardContentFeedAlertItem;
import ui.feed.ListItem;

import text.TextBinder;
import text.TextResource;
import text.TextStyle;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class RecentOrderItemFactory implements RecentOrderItemFactory2 {
    @Override
    public ListItem create(RecentlyCompletedOrder recentlyCompletedOrder) {
        ListItem listItem;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recentlyCompletedOrder, "order");
        // Managed delivery is checked first, so an order that is both managed and of type DELIVERY
        // takes this branch, with its own heading, the estimated drop-off time and the delivery
        // confirmation code.
        if (recentlyCompletedOrder.isManagedDeliveryOrder()) {
            TextResource title = new TextResource(null, null, R.string.levelup_content_feed_home_recent_order_managed_title, kotlin.collections.ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
            Long estimatedDropoffAt = recentlyCompletedOrder.getEstimatedDropoffAt();
            // Either optional field may be missing; each then falls back to TextBinder.EMPTY, so
            // the card is still built with that text left blank.
            TextResource eta = estimatedDropoffAt != null ? buildEtaItem(estimatedDropoffAt.longValue(), recentlyCompletedOrder) : TextBinder.EMPTY;
            TextResource locations = buildDeliveryTitle(recentlyCompletedOrder);
            String deliveryConfirmationCode = recentlyCompletedOrder.getDeliveryConfirmationCode();
            TextResource confirmation = deliveryConfirmationCode != null ? buildConfirmationItem(deliveryConfirmationCode) : TextBinder.EMPTY;
            listItem = new CardContentFeedAlertItem(locations, confirmation, eta, FulfillmentType.DELIVERY, recentlyCompletedOrder.getOrderUrl(), title);
        } else if (recentlyCompletedOrder.getFulfillmentType() == FulfillmentType.DELIVERY) {
            TextResource title2 = new TextResource(null, null, R.string.levelup_content_feed_home_recent_order_title, kotlin.collections.ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
            TextResource locations2 = buildDeliveryTitle(recentlyCompletedOrder);
            // Ordinary deliveries show the order number where managed ones show the confirmation
            // code, and use the ready time instead of an estimated drop-off.
            TextResource confirmation2 = buildConfirmationItem(recentlyCompletedOrder.getOrderNumber());
            TextResource eta2 = buildEtaItem(recentlyCompletedOrder.getReadyTime(), recentlyCompletedOrder);
            listItem = new CardContentFeedAlertItem(locations2, confirmation2, eta2, FulfillmentType.DELIVERY, recentlyCompletedOrder.getOrderUrl(), title2);
        } else {
            TextResource title3 = new TextResource(null, null, R.string.levelup_content_feed_home_recent_order_title, kotlin.collections.ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
            // Anything that is not a delivery is treated as pickup: the location title alone fills
            // the pickup heading, and the card is tagged PICKUP.
            listItem = new CardContentFeedAlertItem(new TextResource(null, null, R.string.levelup_content_feed_home_recent_order_pickup_title, kotlin.collections.ArraysKt.asList(new Object[]{recentlyCompletedOrder.getLocationTitle()}), TextStyle.DEFAULT, 3), buildConfirmationItem(recentlyCompletedOrder.getOrderNumber()), buildEtaItem(recentlyCompletedOrder.getReadyTime(), recentlyCompletedOrder), FulfillmentType.PICKUP, recentlyCompletedOrder.getOrderUrl(), title3);
        }
        return listItem;
    }

    public final TextResource buildDeliveryTitle(RecentlyCompletedOrder recentlyCompletedOrder) {

        return new TextResource(null, null, R.string.levelup_content_feed_home_recent_order_delivery_title, kotlin.collections.ArraysKt.asList(new Object[]{recentlyCompletedOrder.getLocationTitle(), recentlyCompletedOrder.getLocationSubtitle()}), TextStyle.DEFAULT, 3);
    }

    public final TextResource buildConfirmationItem(String str) {
        return new TextResource(null, null, R.string.levelup_content_feed_home_recent_order_confirmation, kotlin.collections.ArraysKt.asList(new Object[]{str}), TextStyle.DEFAULT, 3);
    }

    public final TextResource buildEtaItem(long readyTime, RecentlyCompletedOrder recentlyCompletedOrder) {
        Date date = new Date(readyTime);
        String timeZone = recentlyCompletedOrder.getTimeZone();
        // The zone pattern letter z is added only when the order carries a time zone, so a time in
        // the device's default zone has no zone label; a ready time of 0 with zone UTC in an
        // English locale gives 12:00 AM UTC and the date Thu, January 01.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(timeZone != null ? "h:mm a z" : "h:mm a", Locale.getDefault());
        if (timeZone != null) {
            // TimeZone.getTimeZone falls back to GMT for an id it does not recognize, so an
            // unknown zone formats in GMT without error.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
        }
        String format = simpleDateFormat.format(date);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "formatter.format(readyDate)");
        String timeZone2 = recentlyCompletedOrder.getTimeZone();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("EEE, MMMM dd", Locale.getDefault());
        if (timeZone2 != null) {
            simpleDateFormat2.setTimeZone(TimeZone.getTimeZone(timeZone2));
        }
        String format2 = simpleDateFormat2.format(date);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format2, "formatter.format(readyDate)");
        // The date string is passed before the time string, so the eta resource's format arguments
        // are ordered date, then time.
        return new TextResource(null, null, R.string.levelup_content_feed_home_recent_order_eta, kotlin.collections.ArraysKt.asList(new Object[]{format2, format}), TextStyle.DEFAULT, 3);
    }
}
