/*
 * Plain JUnit tests of the DateUtils helpers: same-day checks made in each instant's own zone,
 * date-only birth parsing, and time-zone short names.
 */
package dates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtilsTest {

    /**
     * New York observes daylight saving (UTC-5 or UTC-4); Tokyo stays at UTC+9 all year.
     */
    private static final TimeZone NEW_YORK = TimeZone.getTimeZone("America/New_York");
    private static final TimeZone TOKYO = TimeZone.getTimeZone("Asia/Tokyo");

    @Test
    public void sameDayIsJudgedInEachInstantsZone() throws Exception {
        // 2020-03-10 23:30 in New York is 2020-03-11 12:30 in Tokyo.
        final Date lateEvening = DateUtils.parseIsoDatetime("2020-03-10T23:30:00-04:00");
        // 08:00 the same New York day, so both instants fall on 2020-03-10 in New York.
        final Date morning = DateUtils.parseIsoDatetime("2020-03-10T08:00:00-04:00");

        assertTrue(DateUtils.isSameDay(lateEvening, NEW_YORK, morning, NEW_YORK));
        // In Tokyo the late evening is 2020-03-11 12:30, while the morning in New York is still
        // 2020-03-10, so the days differ.
        assertFalse(DateUtils.isSameDay(lateEvening, TOKYO, morning, NEW_YORK));
        // Both instants fall on 2020-03-11 in Tokyo, at 12:30 and 01:00.
        assertTrue(DateUtils.isOpenAt(lateEvening, TOKYO, DateUtils.parseIsoDatetime("2020-03-11T01:00:00+09:00"), TOKYO));
    }

    @Test
    public void bornAtIsTheStartOfThatDay() throws Exception {
        // Read in the JVM's default zone, the zone Calendar.getInstance uses.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.parseBornAt("1990-04-07"));

        assertEquals(1990, calendar.get(Calendar.YEAR));
        assertEquals(Calendar.APRIL, calendar.get(Calendar.MONTH));
        assertEquals(7, calendar.get(Calendar.DAY_OF_MONTH));
        // Hour 0 shows the parsed date starts at midnight.
        assertEquals(0, calendar.get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void timeZoneNameIsTheShortName() {
        final String name = DateUtils.timeZoneName("America/New_York");
        // Either abbreviation is accepted, so the result does not depend on whether daylight
        // saving is in effect.
        assertTrue(name, "EST".equals(name) || "EDT".equals(name));
        assertEquals(name, DateUtils.toIsoTimeZone("America/New_York"));
    }
}
