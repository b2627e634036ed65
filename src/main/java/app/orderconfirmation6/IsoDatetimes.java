package app.orderconfirmation6;

import java.util.Date;

import dates.DateUtils;

/**
 * DateUtils.parseIsoDatetime for the Kotlin-compiled sections, which call it without declaring its
 * ParseException: a malformed time still throws that ParseException to the caller, unchanged.
 */
final class IsoDatetimes {
    private IsoDatetimes() {
    }

    static Date parse(String value) {
        try {
            return DateUtils.parseIsoDatetime(value);
        } catch (java.text.ParseException e) {
            throw IsoDatetimes.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
