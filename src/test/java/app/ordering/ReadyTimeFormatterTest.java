/*
 * Fetches location 101 from an ApiServer, then formats dates 0, 1 and 3 days ahead with
 * ReadyTimeFormatter. Each result is compared with text built the same way from the location's
 * time zone. The zone abbreviation is worked out separately for each date, so a daylight-saving
 * change between the dates does not break the expectations.
 */
package app.ordering;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.net.api.LocationsApi;
import com.meldelia.levelup.stubs.server.ApiServer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import menu.StandInMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ready time shown for an order at seed location 101 (America/Chicago): today, tomorrow or a later date,
 * in the location's time zone, with the first word capitalised (ReadyTimeFormatter, BundleKeys.dayDifference).
 */
@RunWith(RobolectricTestRunner.class)
public final class ReadyTimeFormatterTest {

    /**
     * Gives 12:30:00.000 in zone on the day that is the given number of days after today in that
     * zone; with days 1 that is tomorrow at 12:30 PM.
     */
    private static Date noonInDays(final TimeZone zone, final int days) {
        final Calendar calendar = Calendar.getInstance(zone);
        // The day is moved before the time fields are set, so the result lands on that calendar
        // day in zone whatever the current hour is.
        calendar.add(Calendar.DAY_OF_YEAR, days);
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    @Test
    public void readyTimesSayTodayTomorrowOrTheDateInTheLocationsZone() throws Exception {
        // Locale.US fixes the English words and the 12-hour "PM" form that the expected strings
        // contain.
        Locale.setDefault(Locale.US);
        final ApiServer server = ApiServer.start(0);
        final Location location;
        try {
            location = StandInMenu.retrofit(server).create(LocationsApi.class).getLocation(101L).blockingGet();
        } finally {
            // The server is stopped as soon as the location is read, whether or not the fetch
            // succeeded; the rest of the test needs no network.
            server.stop();
        }
        final TimeZone zone = TimeZone.getTimeZone(location.getTimeZone());
        final Resources resources = RuntimeEnvironment.getApplication().getResources();
        // SHORT gives the zone abbreviation, in its daylight or standard form depending on whether
        // today's 12:30 falls in daylight time.
        final String zoneName = zone.getDisplayName(zone.inDaylightTime(noonInDays(zone, 0)), TimeZone.SHORT, Locale.US);

        assertEquals("Today at 12:30 PM " + zoneName, ReadyTimeFormatter.formatReadyTime(resources, noonInDays(zone, 0), location));
        final Date tomorrow = noonInDays(zone, 1);
        assertEquals("Tomorrow at 12:30 PM " + zone.getDisplayName(zone.inDaylightTime(tomorrow), TimeZone.SHORT, Locale.US),
                ReadyTimeFormatter.formatReadyTime(resources, tomorrow, location));
        final Date later = noonInDays(zone, 3);
        // The pattern gives a three-letter month name followed by a zero-padded two-digit day.
        final String day = new SimpleDateFormat("MMM dd").format(later);
        assertEquals(day + " at 12:30 PM " + zone.getDisplayName(zone.inDaylightTime(later), TimeZone.SHORT, Locale.US),
                ReadyTimeFormatter.formatReadyTime(resources, later, location));
    }
}
