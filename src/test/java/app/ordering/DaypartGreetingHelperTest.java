/*
 * Calls DaypartGreetingHelper's greeting, getGreeting and greetingFor and resolves each result
 * against the application context to compare text. The expectations show greetingFor appending a
 * comma, a space and the first name to the current greeting, and returning the greeting alone for
 * a blank name or a null user.
 */
package app.ordering;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.meldelia.levelup.core.model.hours.TimeOfDay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home screen's greeting (HomeView's welcome text, the view state mapper's greeting): the part of
 * the day picks the words, the user's first name is added when known.
 */
@RunWith(RobolectricTestRunner.class)
public final class DaypartGreetingHelperTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final DaypartGreetingHelper helper = new DaypartGreetingHelper();

    @Test
    public void greetingFollowsThePartOfTheDay() {
        // 8:30 gives the morning words, 12:00 the afternoon and 17:00 the evening.
        assertEquals("Good morning", helper.greeting(new TimeOfDay(8, 30, 0, false, false), false).resolve(context));
        // Passing true for the second argument at noon still gives "Good afternoon".
        assertEquals("Good afternoon", helper.greeting(new TimeOfDay(12, 0, 0, false, false), true).resolve(context));
        assertEquals("Good evening", helper.getGreeting(new TimeOfDay(17, 0, 0, false, false), false).resolve(context));
    }

    @Test
    public void greetingForAUserAddsTheFirstName() {
        // greetingFor takes no time argument, so the expected base text is read from
        // greeting(null, false) rather than written out.
        final String now = helper.greeting(null, false).resolve(context);
        assertEquals(now + ", Ann", helper.greetingFor(user("Ann"), false).resolve(context));
        // A first name of a single space counts as no name, so neither a comma nor a name is
        // added.
        assertEquals(now, helper.greetingFor(user(" "), false).resolve(context));
        assertEquals(now, helper.greetingFor(null, false).resolve(context));
    }

    /**
     * Builds a User in which the first name is the only field that varies between calls.
     */
    private static com.meldelia.levelup.core.model.User user(final String firstName) {
        return new com.meldelia.levelup.core.model.User(null, false, null, null, false, "ann@example.com", firstName,
                null, null, 1L, "Lee", 0, 0, null, false, null, null, false, null);
    }
}
