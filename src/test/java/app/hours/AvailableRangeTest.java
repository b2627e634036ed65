/*
 * Builds ranges with a shared helper that varies only the start date and the opening and closing
 * hours. The test checks compareTo in both directions, so the ordering is antisymmetric for these
 * cases. It shows that the start date outranks the opening hour and that the closing hour plays no
 * part.
 */
package app.hours;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meldelia.levelup.core.model.hours.Day;
import com.meldelia.levelup.core.model.hours.HourRange;
import com.meldelia.levelup.core.model.hours.TimeOfDay;

import java.util.Date;

import org.junit.Test;

/** AvailableRange orders by start date, then first day, then opening time. */
public final class AvailableRangeTest {

    /**
     * Each range covers one day of dates (86,400,000 ms from start) and Monday only. Its hours run
     * from opens:00 to closes:00.
     */
    private static AvailableRange range(final long start, final int opens, final int closes) {
        final Day monday = Day.Companion.week().get(0);
        return new AvailableRange(new Range<>(new Date(start), new Date(start + 86_400_000L)), new Range<>(monday, monday),
                new HourRange(new TimeOfDay(opens, 0, 0, false, false), new TimeOfDay(closes, 0, 0, false, false), false));
    }

    @Test
    public void sameDaysCompareByOpeningTimeBothWays() {
        final AvailableRange morning = range(0L, 9, 17);
        final AvailableRange late = range(0L, 10, 12);
        assertTrue(morning.compareTo(late) < 0);
        assertTrue(late.compareTo(morning) > 0);
        // Same start and same 9:00 opening, but closing at 11 instead of 17, compares as 0, so the
        // closing time is not part of the ordering.
        assertEquals(0, morning.compareTo(range(0L, 9, 11)));
    }

    @Test
    public void earlierStartDateComesFirst() {
        // A start of 0 sorts before a start of 1000 even though its opening hour of 12 is later
        // than 8.
        assertTrue(range(0L, 12, 13).compareTo(range(1000L, 8, 9)) < 0);
        assertTrue(range(1000L, 8, 9).compareTo(range(0L, 12, 13)) > 0);
    }
}
