/*
 * Builds the receipt's status section: one SummaryLineItem pairing the order number with a
 * ready-time text and a label. The label depends on fulfillment type and on whether the ready date
 * falls on today. The constructor captures readyAt and resolves the time zone once. items() parses
 * readyAt twice, once to format the time and once to choose the label, and a parse failure leads
 * to empty time text or the date-less labels.
 */
package app.ixletra.receipt;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import ui.feed.ListItem;

import app.ixletra.completed.SummaryLineItem;

import text.TextStyle;

import listing.ItemsProvider;

import kotlin.collections.ArraysKt;

import text.TextBinder;
import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

import dates.DateUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class CompletedOrderStatus implements ItemsProvider {
    public final CompletedOrder completedOrder;
    public final String readyAt;
    public final String timeZoneLabel;
    public final TimeZone timeZone;
    
    public CompletedOrderStatus(CompletedOrder completedOrder, String timeZoneLabel) {
        super();
        Intrinsics.checkNotNullParameter(completedOrder, "completedOrder");
        this.completedOrder = completedOrder;
        this.readyAt = completedOrder.getReadyAt();
        String label = timeZoneLabel;
        if (timeZoneLabel == null) {
            // With no label given, the device zone's short, non-daylight display name is used;
            // style 0 is TimeZone.SHORT.
            label = TimeZone.getDefault().getDisplayName(false, 0);
        }
        this.timeZoneLabel = label;
        // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so a label that is not
        // a valid zone ID formats times in GMT.
        this.timeZone = TimeZone.getTimeZone(label);
    }
    
    public final boolean isSameDay(Date date) {
        // Compares now, taken in the device zone, with the given date in the order's zone, so the
        // order zone and the device zone can disagree about which day it is.
        return DateUtils.isSameDay(new Date(), TimeZone.getDefault(), date, TimeZone.getTimeZone(this.timeZoneLabel));
    }
    
    @Override
    public final List<ListItem> items() {
        try {
            String orderNumber = this.completedOrder.getOrderNumber();
            // A null order number throws here. It is not covered by the fallbacks below; it is
            // rethrown by the outer catch.
            Intrinsics.checkNotNullParameter(orderNumber, "text");
            TextResource orderNumberText = new TextResource(null, orderNumber, null, null, null, 29);
            TextResource orderNumberLabel = new TextResource(null, null, R.string.levelup_order_ahead_completed_order_order_number, ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
            String readyAtValue = this.readyAt;
            TextResource readyTimeText;
            // A null or empty readyAt skips parsing and leaves the time text empty.
            if (readyAtValue != null && readyAtValue.length() != 0) {
                try {
                    Date date = DateUtils.parseIsoDatetime(this.readyAt);
                    Intrinsics.checkNotNullExpressionValue(date, "parseIsoDatetime(readyAt)");
                    String formattedTime;
                    // A same-day ready time shows the clock time only, as in 3:05 PM. Other days
                    // prefix the month abbreviation and day of month.
                    if (this.isSameDay(date)) {
                        TimeZone nonNullTimeZone = this.timeZone;
                        Intrinsics.checkNotNullExpressionValue(nonNullTimeZone, "nonNullTimeZone");
                        Locale locale = Locale.getDefault();
                        DateFormat format = new SimpleDateFormat("h:mm a", locale);
                        // The formatter uses the order's zone, so the time shown matches the zone
                        // name placed beside it, not the device zone.
                        format.setTimeZone(nonNullTimeZone);
                        formattedTime = format.format(date);
                        Intrinsics.checkNotNullExpressionValue(formattedTime, "SimpleDateFormat(format,\u2026ne\n        }.format(date)");
                    } else {
                        TimeZone nonNullTimeZone = this.timeZone;
                        Intrinsics.checkNotNullExpressionValue(nonNullTimeZone, "nonNullTimeZone");
                        Locale locale = Locale.getDefault();
                        DateFormat format = new SimpleDateFormat("MMM dd h:mm a", locale);
                        format.setTimeZone(nonNullTimeZone);
                        formattedTime = format.format(date);
                        Intrinsics.checkNotNullExpressionValue(formattedTime, "SimpleDateFormat(format,\u2026ne\n        }.format(date)");
                    }
                    // The format string takes two arguments: the formatted time first, then the
                    // zone label converted by toIsoTimeZone.
                    Object[] readyTimeArgs = new Object[2];
                    readyTimeArgs[0] = formattedTime;
                    String isoTimeZone = DateUtils.toIsoTimeZone(this.timeZoneLabel);
                    Intrinsics.checkNotNullExpressionValue(isoTimeZone, "toIsoTimeZone(timeZoneLabel)");
                    readyTimeArgs[1] = isoTimeZone;
                    readyTimeText = new TextResource(null, null, R.string.levelup_order_ahead_completed_order_ready_time_timezone_format, ArraysKt.asList(readyTimeArgs), TextStyle.DEFAULT, 3);
                } catch (ParseException e) {
                    readyTimeText = TextBinder.EMPTY;
                }
            } else {
                readyTimeText = TextBinder.EMPTY;
            }
            String readyAtAgain = this.readyAt;
            TextResource readyLabel;
            Date date = null;
            if (readyAtAgain != null && readyAtAgain.length() != 0) {
                // A malformed readyAt that the block above tolerated gets the same labels as a
                // missing one.
                try {
                    date = DateUtils.parseIsoDatetime(this.readyAt);
                    Intrinsics.checkNotNullExpressionValue(date, "parseIsoDatetime(readyAt)");
                } catch (ParseException e) {
                    date = null;
                }
            }
            if (date != null) {
                // Any fulfillment type other than PICKUP gets the delivery labels. The choice
                // between "at" and "on" follows the same same-day test used to format the time.
                if (this.completedOrder.getConveyance().getFulfillmentType() == OrderConveyance.FulfillmentType.PICKUP) {
                    if (this.isSameDay(date)) {
                        readyLabel = new TextResource(null, null, R.string.levelup_order_ahead_completed_order_pickup_at, ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
                    } else {
                        readyLabel = new TextResource(null, null, R.string.levelup_order_ahead_completed_order_pickup_on, ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
                    }
                } else if (this.isSameDay(date)) {
                    readyLabel = new TextResource(null, null, R.string.levelup_order_ahead_completed_order_delivery_at, ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
                } else {
                    readyLabel = new TextResource(null, null, R.string.levelup_order_ahead_completed_order_delivery_on, ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
                }
            } else if (this.completedOrder.getConveyance().getFulfillmentType() == OrderConveyance.FulfillmentType.PICKUP) {
                readyLabel = new TextResource(null, null, R.string.levelup_order_ahead_completed_order_ready_at, ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
            } else {
                readyLabel = new TextResource(null, null, R.string.levelup_order_ahead_completed_order_estimated_delivery, ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
            }
            return kotlin.collections.CollectionsKt.listOf(new SummaryLineItem(orderNumberText, orderNumberLabel, readyTimeText, readyLabel));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    // Rethrows checked exceptions (such as ParseException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
