/*
 * Exercises the PIN screens by launching each activity, finding its lock fragment by its
 * class-name tag and typing digits on its keypad. AccountScreens supplies the app database and a
 * list of haptic events. The create test checks the confirm prompt, the mismatch message with one
 * haptic, the stored value and a dialog. The lock tests seed the PIN row first, then check that
 * the right PIN finishes with RESULT_OK and that six wrong entries remove the stored user id and
 * open the logged-out landing.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.kurejuicebar.kurejuicebar.android.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The PIN lock: CreateLockActivity sets the PIN (typed twice) in the app database; LockActivity
 * unlocks on the right PIN, and the sixth wrong PIN in a row logs the user out.
 */
@RunWith(RobolectricTestRunner.class)
public final class LockActivityTest {

    /**
     * Keys of rows in the restaurant store: the PIN row, and the user id row whose removal the
     * log-out test checks.
     */
    private static final String PASSWORD_KEY = "com.meldelia.levelup.ui.storage.preference.string_security_password";
    private static final String LOGGED_IN_KEY = "com.meldelia.levelup.core.storage.preference.long_user_id";

    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Created and started fresh for each test and stopped after it, so database rows and haptic
     * records don't carry over.
     */
    private AccountScreens screens;

    @Before
    public void setUp() {
        screens = new AccountScreens(context);
        screens.start();
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    /** Starts the activity; its layout holds the lock fragment under the fragment's class name. */
    private static <A extends Activity> A launch(final Class<A> type) {
        // setup() runs through resume, so the lock fragment is attached by the time the caller
        // looks it up.
        final ActivityController<A> controller = Robolectric.buildActivity(type);
        return controller.setup().get();
    }

    private static <F extends androidx.fragment.app.Fragment> F lockFragment(final Activity activity, final Class<F> type) {
        // Class.cast returns null when no fragment holds the tag and throws ClassCastException if
        // a fragment of another type holds it.
        return type.cast(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag(type.getName()));
    }

    private static void type(final com.meldelia.levelup.ui.fragment.AbstractLockFragment fragment, final String pin) {
        // A fragment whose keypad never shows fails here, before any key is pressed.
        AccountScreens.await("keypad", () -> fragment.contentView != null && fragment.contentView.getVisibility() == View.VISIBLE);
        // Indexed by digit, so keys[d] is the key for digit d.
        final int[] keys = {R.id.levelup_keypad_key_0, R.id.levelup_keypad_key_1, R.id.levelup_keypad_key_2,
                R.id.levelup_keypad_key_3, R.id.levelup_keypad_key_4, R.id.levelup_keypad_key_5,
                R.id.levelup_keypad_key_6, R.id.levelup_keypad_key_7, R.id.levelup_keypad_key_8,
                R.id.levelup_keypad_key_9};
        for (final char c : pin.toCharArray()) {
            // c - '0' turns a digit character into its index, for example '7' gives 7; any
            // non-digit falls outside 0 to 9 and throws.
            fragment.requireView().findViewById(keys[c - '0']).performClick();
        }
        // An empty confirmPassword marks that the typed entry was taken and handled, so the next
        // call starts from an empty entry.
        AccountScreens.await("entry submitted", () -> fragment.confirmPassword.isEmpty());
    }

    private static String message(final com.meldelia.levelup.ui.fragment.AbstractLockFragment fragment) {
        // The fragment shows its prompts and error messages in its text1 view.
        return ((TextView) fragment.requireView().findViewById(android.R.id.text1)).getText().toString();
    }

    @Test
    public void createLockStoresTheConfirmedPin() {
        final CreateLockActivity activity = launch(CreateLockActivity.class);
        final CreateLockActivity.LevelUpLockFragment fragment = lockFragment(activity, CreateLockActivity.LevelUpLockFragment.class);
        // The first entry only records the PIN and asks for it again.
        type(fragment, "1357");
        assertEquals(context.getString(R.string.levelup_lock_confirm_the_lock_password), message(fragment));
        // A different second entry is rejected with a message and exactly one haptic event.
        type(fragment, "2468");
        assertEquals(context.getString(R.string.levelup_lock_passwords_do_not_match), message(fragment));
        assertEquals(1, screens.haptics.size());
        // After the mismatch the first entry still stands, so one matching entry is enough to
        // store the PIN.
        type(fragment, "1357");
        // The row is written asynchronously, so it is polled before its value is read.
        AccountScreens.await("PIN stored", () -> screens.database().getRestaurantStore().findByKey(PASSWORD_KEY).executeAsOneOrNull() != null);
        assertEquals("1357", screens.database().getRestaurantStore().findByKey(PASSWORD_KEY).executeAsOne().value);
        // Once the PIN is stored the screen shows a dialog, found under BasicDialogFragment's
        // class-name tag.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(
                com.meldelia.levelup.ui.fragment.dialog.BasicDialogFragment.class.getName()));
    }

    @Test
    public void rightPinUnlocks() {
        // The PIN row is seeded before launch so the lock screen checks entries against it.
        screens.database().getRestaurantStore().update(PASSWORD_KEY, "4321");
        final LockActivity activity = launch(LockActivity.class);
        final LockActivity.LevelUpLockFragment fragment = lockFragment(activity, LockActivity.LevelUpLockFragment.class);
        // Waits until the fragment reports zero failed attempts before typing.
        AccountScreens.await("attempt count", () -> fragment.attemptCount == 0);
        type(fragment, "4321");
        // A correct entry finishes the activity at once, with RESULT_OK for the caller.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void sixthWrongPinLogsOut() {
        screens.database().getRestaurantStore().update(PASSWORD_KEY, "4321");
        // A stored user id row is what the log-out must remove; its absence later shows the
        // log-out ran.
        screens.database().getRestaurantStore().update(LOGGED_IN_KEY, "42");
        final LockActivity activity = launch(LockActivity.class);
        final LockActivity.LevelUpLockFragment fragment = lockFragment(activity, LockActivity.LevelUpLockFragment.class);
        AccountScreens.await("attempt count", () -> fragment.attemptCount == 0);
        // Each of the first five wrong entries raises attemptCount by exactly one and shows the
        // incorrect message, while the activity stays open.
        for (int attempt = 1; attempt <= 5; attempt++) {
            type(fragment, "0000");
            assertEquals(attempt, fragment.attemptCount);
            assertEquals(context.getString(R.string.levelup_lock_incorrect_password), message(fragment));
            assertFalse(activity.isFinishing());
        }
        // Checked just before the sixth entry, to show the five earlier failures kept the session.
        assertNotNull(screens.database().getRestaurantStore().findByKey(LOGGED_IN_KEY).executeAsOneOrNull());
        type(fragment, "0000");
        // Logged out: the session data is gone, the user is told why and lands logged out.
        assertNull(screens.database().getRestaurantStore().findByKey(LOGGED_IN_KEY).executeAsOneOrNull());
        assertEquals(context.getString(R.string.levelup_lock_too_many_attempts), ShadowToast.getTextOfLatestToast());
        final Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(context.getString(R.string.levelup_activity_logged_out_landing), next.getAction());
        assertTrue(activity.isFinishing());
        // One haptic event per wrong entry, five earlier and the sixth, so six in all.
        assertEquals(6, screens.haptics.size());
    }
}
