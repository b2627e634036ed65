package readytime;

import com.meldelia.levelup.core.model.Location;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

/**
 * Whether a location's first ready time is the time to pick (the ready-time picker's default, the
 * landing screen's ready-time selector).
 */
public final class ReadyTimeAvailability {

    public static final Companion Companion = new Companion();

    private ReadyTimeAvailability() {
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * True when no order can be made ready as soon as possible, so the first ready time is the
         * one to pick: the location is closed or not open yet (as LandingStateReducer treats those
         * states when there are no ready times), or the first ready time, in the location's zone,
         * is not on today's date in the device's zone. An open location with a ready time today
         * gives false: the order is ready as soon as possible.
         */
        public boolean isSelectable(Date firstReadyTime, Date now, Location.OpenState openState, String timeZoneId,
                String deviceTimeZoneId) {
            Intrinsics.checkNotNullParameter(firstReadyTime, "readyTime");
            Intrinsics.checkNotNullParameter(now, "now");
            Intrinsics.checkNotNullParameter(openState, "locationOpenState");
            if (openState == Location.OpenState.CLOSED || openState == Location.OpenState.OPENING_SOON) {
                return true;
            }
            return !isSameDay(firstReadyTime, now, timeZoneId, deviceTimeZoneId);
        }

        /**
         * Compares only the day-of-year numbers, each taken in its own zone (the device's default
         * zone when the id is null).
         */
        public boolean isSameDay(Date date, Date date2, String timeZoneId, String timeZoneId2) {
            Intrinsics.checkNotNullParameter(date, "date1");
            Intrinsics.checkNotNullParameter(date2, "date2");
            return getDayOfYear(date, timeZoneId) == getDayOfYear(date2, timeZoneId2);
        }

        public int getDayOfYear(Date date, String timeZoneId) {
            Intrinsics.checkNotNullParameter(date, "date");
            Calendar instance = Calendar.getInstance();
            if (timeZoneId != null) {
                instance.setTimeZone(TimeZone.getTimeZone(timeZoneId));
            }
            instance.setTime(date);
            return instance.get(Calendar.DAY_OF_YEAR);
        }
    }
}
