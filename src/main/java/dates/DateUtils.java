package dates;

import androidx.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Parsing and formatting of the ISO 8601 dates the API sends, e.g. "2014-01-15T13:04:05-05:00"
 * (date and time with an offset; fractional seconds are accepted) and "2014-01-15" (date only).
 */
public final class DateUtils {

    /**
     * Date and time with an offset, the form {@link #format(Date)} writes.
     */
    private static final String ISO_DATETIME = "yyyy-MM-dd'T'HH:mm:ssXXX";

    /**
     * The same with fractional seconds.
     */
    private static final String ISO_DATETIME_MILLIS = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";

    private static final String ISO_DATE = "yyyy-MM-dd";

    private DateUtils() {
        throw new UnsupportedOperationException("This class is non-instantiable");
    }

    /**
     * Same as {@link #parseIsoDatetime(String)}.
     */
    @NonNull
    public static Date parse(@NonNull final String isoDatetime) throws ParseException {
        return parseIsoDatetime(isoDatetime);
    }

    /**
     * @param isoDatetime an ISO 8601 date and time with an offset.
     * @return the instant it names.
     * @throws ParseException if the text is not in that form.
     */
    @NonNull
    public static Date parseIsoDatetime(@NonNull final String isoDatetime) throws ParseException {
        return parseIsoDatetime(isoDatetime, TimeZone.getDefault());
    }

    /**
     * @param isoDatetime an ISO 8601 date and time with an offset.
     * @param timeZone the zone of the parser; the offset in the text decides the instant.
     * @return the instant it names.
     * @throws ParseException if the text is not in that form.
     */
    @NonNull
    public static Date parseIsoDatetime(@NonNull final String isoDatetime,
            @NonNull final TimeZone timeZone) throws ParseException {
        final String pattern = isoDatetime.indexOf('.') >= 0 ? ISO_DATETIME_MILLIS : ISO_DATETIME;
        return newFormat(pattern, timeZone).parse(isoDatetime);
    }

    /**
     * @param isoDate an ISO 8601 date, e.g. "2014-01-15".
     * @return the start of that day in the default time zone.
     * @throws ParseException if the text is not in that form.
     */
    @NonNull
    public static Date parseIsoDate(@NonNull final String isoDate) throws ParseException {
        return newFormat(ISO_DATE, TimeZone.getDefault()).parse(isoDate);
    }

    /**
     * @param date the instant to format.
     * @return it as an ISO 8601 date and time in the default time zone, with its offset.
     */
    @NonNull
    public static String format(@NonNull final Date date) {
        return newFormat(ISO_DATETIME, TimeZone.getDefault()).format(date);
    }

    /**
     * Same as {@link #parseIsoDatetime(String, TimeZone)}.
     */
    @NonNull
    public static Date parseDate(@NonNull final String isoDatetime, @NonNull final TimeZone timeZone)
            throws ParseException {
        return parseIsoDatetime(isoDatetime, timeZone);
    }

    /**
     * @param bornAt a user's birth date as the API sends it, e.g. "1990-04-07" (anything after the
     *        date, such as a time, is ignored).
     * @return the start of that day in the default time zone.
     * @throws ParseException if the text does not start with such a date.
     */
    @NonNull
    public static Date parseBornAt(@NonNull final String bornAt) throws ParseException {
        return parseIsoDate(bornAt);
    }

    /**
     * @return true when the first instant, seen in its zone, falls on the same calendar day as the
     *         second instant seen in its zone.
     */
    public static boolean isSameDay(@NonNull final Date first, @NonNull final TimeZone firstZone,
            @NonNull final Date second, @NonNull final TimeZone secondZone) {
        final Calendar firstDay = Calendar.getInstance(firstZone);
        firstDay.setTime(first);
        final Calendar secondDay = Calendar.getInstance(secondZone);
        secondDay.setTime(second);
        return firstDay.get(Calendar.ERA) == secondDay.get(Calendar.ERA)
                && firstDay.get(Calendar.YEAR) == secondDay.get(Calendar.YEAR)
                && firstDay.get(Calendar.DAY_OF_YEAR) == secondDay.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Whether a pickup time can still be met today: the same check as
     * {@link #isSameDay(Date, TimeZone, Date, TimeZone)} (pickup time in the store's zone, now in
     * the device's zone).
     */
    public static boolean isOpenAt(@NonNull final Date pickupTime, @NonNull final TimeZone storeZone,
            @NonNull final Date now, @NonNull final TimeZone deviceZone) {
        return isSameDay(pickupTime, storeZone, now, deviceZone);
    }

    /**
     * @param timeZoneId a zone id, e.g. "America/New_York".
     * @return the zone's short name as it stands now, e.g. "EST" or "EDT" (an unknown id gives
     *         "GMT").
     */
    @NonNull
    public static String timeZoneName(@NonNull final String timeZoneId) {
        final TimeZone timeZone = TimeZone.getTimeZone(timeZoneId);
        return timeZone.getDisplayName(timeZone.inDaylightTime(new Date()), TimeZone.SHORT);
    }

    /**
     * Same as {@link #timeZoneName(String)}.
     */
    @NonNull
    public static String timeZoneDisplayName(@NonNull final String timeZoneId) {
        return timeZoneName(timeZoneId);
    }

    /**
     * Same as {@link #timeZoneName(String)}.
     */
    @NonNull
    public static String toIsoTimeZone(@NonNull final String timeZoneId) {
        return timeZoneName(timeZoneId);
    }

    /**
     * SimpleDateFormat is not thread safe, so each call makes its own.
     */
    @NonNull
    private static SimpleDateFormat newFormat(@NonNull final String pattern,
            @NonNull final TimeZone timeZone) {
        final SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(timeZone);
        format.setLenient(false);
        return format;
    }
}
