/*
 * Each test builds instants with at(), which sets local clock fields in New York, and passes the
 * same zone to AppHelpers.isOpenCheck. Written clock times therefore read as store-local times.
 * The cases cover a disabled check, an empty scope list, a weekday time window with inclusive
 * ends, a day range that wraps over the weekend, and a date range.
 */
package app.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.meldelia.levelup.core.model.ixletra.Timescope;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;

/** AppHelpers.isOpenCheck: a store is open when any of its timescopes holds the time, read in the store's zone. */
public final class OpenHoursCheckTest {

    /**
     * The same zone both builds the instants and is passed as the store zone, so a test's clock
     * time is the store's clock time.
     */
    private static final String ZONE = "America/New_York";

    /** Milliseconds of the given local time in ZONE. */
    private static Long at(final int year, final int month, final int day, final int hour, final int minute) {
        // Worked example: at(2024, 1, 3, 12, 0) sets month 0 (January, since Calendar months count
        // from zero) in New York, which is 17:00 UTC.
        final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(ZONE));
        // Clearing first drops the current time's fields, seconds and milliseconds included, so
        // the instant lands exactly on the given minute.
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, 0);
        return calendar.getTimeInMillis();
    }

    // Timescope(endTime, startTime, endDay, startDay, endDate, startDate)
    private static final List<Timescope> WEEKDAYS_NINE_TO_FIVE =
            Collections.singletonList(new Timescope("17:00:00", "09:00:00", "Friday", "Monday", null, null));

    @Test
    public void disabledCheckOrNoScopesMeansOpen() {
        // With the check disabled, 03:00 on a Saturday still counts as open.
        assertTrue(AppHelpers.isOpenCheck(false, at(2024, 1, 6, 3, 0), WEEKDAYS_NINE_TO_FIVE, ZONE));
        // An empty scope list counts as open even with the check enabled.
        assertTrue(AppHelpers.isOpenCheck(true, at(2024, 1, 6, 3, 0), Collections.emptyList(), ZONE));
    }

    @Test
    public void weekdayHoursAreInclusiveAndReadInTheStoreZone() {
        // 2024-01-03 is a Wednesday, 2024-01-06 a Saturday.
        assertTrue(AppHelpers.isOpenCheck(true, at(2024, 1, 3, 12, 0), WEEKDAYS_NINE_TO_FIVE, ZONE));
        // 17:00 is still open but 17:01 is not, and 08:59 is closed while 12:00 is open, so both
        // ends of the window count as inside.
        assertTrue(AppHelpers.isOpenCheck(true, at(2024, 1, 3, 17, 0), WEEKDAYS_NINE_TO_FIVE, ZONE));
        assertFalse(AppHelpers.isOpenCheck(true, at(2024, 1, 3, 17, 1), WEEKDAYS_NINE_TO_FIVE, ZONE));
        assertFalse(AppHelpers.isOpenCheck(true, at(2024, 1, 3, 8, 59), WEEKDAYS_NINE_TO_FIVE, ZONE));
        // Saturday noon falls outside the Monday to Friday range, so the store is closed despite
        // the time.
        assertFalse(AppHelpers.isOpenCheck(true, at(2024, 1, 6, 12, 0), WEEKDAYS_NINE_TO_FIVE, ZONE));
    }

    @Test
    public void dayRangeWrapsOverTheWeekendAndDatesIncludeTheLastDay() {
        // The start day is Friday and the end day Monday, so the range wraps. Sunday 2024-01-07
        // falls inside it and Wednesday does not.
        final List<Timescope> weekend = Collections.singletonList(new Timescope(null, null, "Monday", "Friday", null, null));
        assertTrue(AppHelpers.isOpenCheck(true, at(2024, 1, 7, 10, 0), weekend, ZONE));
        assertFalse(AppHelpers.isOpenCheck(true, at(2024, 1, 3, 10, 0), weekend, ZONE));

        final List<Timescope> january = Arrays.asList(new Timescope(null, null, null, null, "2024-01-31", "2024-01-01"));
        // 23:00 on the end date is still open, while 00:30 on the next day and any time before the
        // start date are closed.
        assertTrue(AppHelpers.isOpenCheck(true, at(2024, 1, 31, 23, 0), january, ZONE));
        assertFalse(AppHelpers.isOpenCheck(true, at(2024, 2, 1, 0, 30), january, ZONE));
        assertFalse(AppHelpers.isOpenCheck(true, at(2023, 12, 31, 23, 0), january, ZONE));
    }
}
