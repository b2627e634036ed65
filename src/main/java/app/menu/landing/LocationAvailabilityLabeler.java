/*
 * Builds the availability text for a location. Its open state is mapped to a status string. When
 * opening hours are supplied, that status is combined with today's formatted hours and the
 * location's time zone name. Without hours, the result is the status string alone. Only the hours
 * formatter is used in building the text.
 */
package app.menu.landing;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.hours.OpenHours;

import app.ordering.OpenHoursFormatter;
import evdafen.DistanceCalculator;

import dates.DateUtils;

import text.TextStyle;

import java.util.Date;

import kotlin.collections.ArraysKt;

import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

public final class LocationAvailabilityLabeler {
    public final DistanceCalculator distanceCalculator;
    public final OpenHoursFormatter openHoursUtil;

    /**
     * Both collaborators are checked for null here, so later calls can use them without checks.
     */
    public LocationAvailabilityLabeler(DistanceCalculator distanceCalculator2, OpenHoursFormatter openHoursFormatter) {
        Intrinsics.checkNotNullParameter(distanceCalculator2, "distanceCalculator");
        Intrinsics.checkNotNullParameter(openHoursFormatter, "openHoursUtil");
        this.distanceCalculator = distanceCalculator2;
        this.openHoursUtil = openHoursFormatter;
    }

    public final TextResource availabilityLabel(Location location, OpenHours openHours) {
        String str;
        int label;
        Location.OpenState openState = location.getOpenState();
        Intrinsics.checkNotNullParameter(openState, "state");
        // Only the four known states map to text; any other value throws IllegalStateException.
        switch (openState) {
            case OPEN:
                label = R.string.levelup_location_availability_open;
                break;
            case OPENING_SOON:
                label = R.string.levelup_location_availability_opening_soon;
                break;
            case CLOSED:
                label = R.string.levelup_location_availability_closed;
                break;
            case CLOSING_SOON:
                label = R.string.levelup_location_availability_closing_soon;
                break;
            default:
                throw new IllegalStateException("Invalid Open State");
        }
        String timeZone = location.getTimeZone();
        // A missing time zone, or one with no display name, becomes an empty string, so the
        // formatted text still gets three arguments.
        if (timeZone == null || (str = DateUtils.timeZoneDisplayName(timeZone)) == null) {
            str = "";
        }
        if (openHours != null) {
            // dayOfHoursWhichContainDate with the current time picks the day whose hours cover
            // now. Its hours are formatted and placed between the status text and the zone name.
            return TextResource.Companion.fromResource(R.string.levelup_menu_landing_open_hours, new Object[]{TextResource.Companion.fromResource(label, new Object[0]), this.openHoursUtil.format(openHours.getHoursForDay(openHours.dayOfHoursWhichContainDate(new Date()))), str});
        }
        // No hours: only the status string is shown, with no time or zone.
        return new TextResource(null, null, Integer.valueOf(label), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
    }
}
