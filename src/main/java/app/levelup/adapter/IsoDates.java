package app.levelup.adapter;

import dates.DateUtils;

import java.util.Date;

/**
 * {@link DateUtils#parseIsoDate} for callers that, like the Kotlin code they came from, let a
 * ParseException pass without declaring it.
 */
final class IsoDates {
    private IsoDates() {
    }

    static Date parseIsoDate(String isoDate) {
        try {
            return DateUtils.parseIsoDate(isoDate);
        } catch (java.text.ParseException e) {
            throw IsoDates.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
