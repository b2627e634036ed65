package app.delivery.format;

import text.TextResource;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.DeliveryStatus;

import text.TextStyle;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Formats delivery times.
 */
public final class DeliveryTimeFormatter {

    /**
     * Locale.
     */
    public final Locale locale;

    /**
     * DeliveryTimeFormatter constructor.
     * <br/>
     * The given locale is not used; the default locale always applies.
     */

    public DeliveryTimeFormatter(final Locale locale, final int mask, final DefaultConstructorMarker marker) {
        // The default locale is read once, here; a later change to it does not reach this
        // instance.
        Locale defaultLocale = Locale.getDefault();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(defaultLocale, "getDefault()");
        this.locale = defaultLocale;
    }

    /**
     * Creates the DeliveryTimeFormatter.
     */
    public DeliveryTimeFormatter() {
        this(null, 1, null);
    }

    /**
     * Returns true if the status has a drop off time, false if not.
     *
     * <br/>
     * @param status
     * the status to check
     *
     * @return true if the status has a non-empty drop off time, false if not
     */
    public boolean hasDropoffTime(final DeliveryStatus status) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status,
                "status");
        CharSequence dropoffTime = status.getDropoffTime();
        // Null and empty both count as no drop-off time; text that is only whitespace counts as
        // present.
        return !(dropoffTime == null || dropoffTime.length() == 0);
    }

    /**
     * Formats a time using the given pattern and time zone.
     *
     * <br/>
     * @param time     the time to format
     * @param pattern  the [SimpleDateFormat] pattern to use
     * @param timeZone the time zone to use for the formatting
     *
     * @return the formatted time
     */
    public String formatDate(final Date time, final String pattern,
                             final TimeZone timeZone) {
        // A new formatter per call means no SimpleDateFormat is shared, since that class is not
        // thread-safe.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern,
                this.locale);
        // Without this, the default zone applies, so the same instant could print a different
        // hour.
        formatter.setTimeZone(timeZone);
        return formatter.format(time);
    }

    /**
     * Formats the ETA for the user.
     *
     * <br/>
     * @param courierName
     * name of the courier
     *
     * @param startTime
     * start time
     *
     * @param endTime
     * end time
     *
     * @return formatted eta
     */
    public TextResource formatEta(final String courierName,
                                  final String startTime, final String endTime) {
        // The three values fill the ETA string in order: courier name, start time, end time.
        return new TextResource(
                null, null,
                Integer.valueOf(R.string.delivery_status_eta),
                ArraysKt.asList(new Object[]{courierName, startTime, endTime}),
                TextStyle.DEFAULT, 3);
    }

    /**
     * The drop-off window text: the date prefix ("MMM dd," or empty for today), then the window's
     * start and end times, e.g. "Jan 05, 6:55 PM - 7:05 PM EST".
     */
    public TextResource formatDropOffWindow(final String date, final String startTime, final String endTime) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "date");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startTime, "startTime");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(endTime, "endTime");
        return new TextResource(
                null, null,
                Integer.valueOf(R.string.levelup_order_ahead_completed_order_drop_off_window),
                ArraysKt.asList(new Object[]{date, startTime, endTime}),
                TextStyle.DEFAULT, 3);
    }
}
