package dates;

import java.util.Date;

/**
 * {@link DateUtils#parseIsoDate} and {@link DateUtils#parseIsoDatetime} for callers that, like the
 * Kotlin code they came from, let a ParseException pass without declaring it: a malformed value
 * still throws that ParseException to the caller, unchanged.
 */
public final class IsoDates {
    private IsoDates() {
    }

    public static Date parseIsoDate(String isoDate) {
        try {
            return DateUtils.parseIsoDate(isoDate);
        } catch (java.text.ParseException e) {
            throw IsoDates.<RuntimeException>sneakyThrow(e);
        }
    }

    public static Date parseIsoDatetime(String isoDatetime) {
        try {
            return DateUtils.parseIsoDatetime(isoDatetime);
        } catch (java.text.ParseException e) {
            throw IsoDates.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
