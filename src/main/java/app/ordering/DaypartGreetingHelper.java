package app.ordering;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.hours.TimeOfDay;

import java.util.Calendar;
import java.util.Collections;

import text.TextResource;
import text.TextStyle;

/**
 * The greeting of the home screens by part of the day: morning before noon, afternoon before five
 * in the evening, evening after that; with the user's first name when one is known.
 */
public final class DaypartGreetingHelper {

    /** The time the callers pass when they have none; a null time means "now". */
    public static final TimeOfDay DEFAULT_TIME_OF_DAY = null;

    public static final TimeOfDay DEFAULT_TIME = DEFAULT_TIME_OF_DAY;

    private static final int NOON = 12;

    private static final int EVENING = 17;

    /**
     * The greeting for the given time of day (the device clock's when null). The flag is passed
     * by the callers (true only once the screen has loaded); no caller shows another meaning, so
     * it doesn't change the text.
     */
    public TextResource greeting(TimeOfDay time, boolean loaded) {
        return text(daypart(time), null);
    }

    /** Same as {@link #greeting}, under the name the home view calls it by. */
    public TextResource getGreeting(TimeOfDay time, boolean loaded) {
        return greeting(time, loaded);
    }

    /** The greeting for now, addressed to the user by first name when the user has one. */
    public TextResource greetingFor(User user, boolean loaded) {
        String firstName = user != null ? user.getFirstName() : null;
        if (firstName == null || firstName.trim().isEmpty()) {
            return greeting(DEFAULT_TIME, loaded);
        }
        return text(daypart(DEFAULT_TIME), firstName.trim());
    }

    private static int daypart(TimeOfDay time) {
        int hour = time != null ? time.getHours() : Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < NOON) {
            return 0;
        }
        return hour < EVENING ? 1 : 2;
    }

    private static TextResource text(int daypart, String name) {
        int resId;
        if (name == null) {
            resId = daypart == 0 ? R.string.levelup_greeting_morning
                    : daypart == 1 ? R.string.levelup_greeting_afternoon : R.string.levelup_greeting_evening;
            return new TextResource(null, null, resId, Collections.emptyList(), TextStyle.DEFAULT);
        }
        resId = daypart == 0 ? R.string.levelup_greeting_morning_name
                : daypart == 1 ? R.string.levelup_greeting_afternoon_name : R.string.levelup_greeting_evening_name;
        return new TextResource(null, null, resId, Collections.singletonList(name), TextStyle.DEFAULT);
    }
}
