package dates;

import androidx.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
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
