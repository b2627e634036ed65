/*
 * Signs a user in through PayTestSession and opens SettingsActivity with the home screen theme. It
 * then clicks four navigation rows and checks the intent each one starts. Attributions is matched
 * by class, log-out and help by action string, and the legal row by an ACTION_VIEW of the legal
 * URL resource.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.kurejuicebar.kurejuicebar.android.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import pay.PayTestSession;

/**
 * Settings: the signed-in user opens Settings; its rows lead to the attributions page, the log-out screen
 * and the help (FAQ) screen, and the legal row opens the legal page in the browser.
 */
@RunWith(RobolectricTestRunner.class)
public final class SettingsScreenTest {

    private PayTestSession session;

    @Before
    public void setUp() throws Exception {
        session = new PayTestSession("settings@example.com");
    }

    @After
    public void tearDown() {
        // Robolectric's AsyncTask shadow keeps static state, so it is reset between tests.
        ShadowPausedAsyncTask.reset();
        session.stop();
    }

    @Test
    public void rowsOpenTheirScreens() {
        final ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class);
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        final SettingsActivity activity = controller.setup().get();
        // Runs anything setup() posted to the main looper before the title and rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.levelup_title_settings), String.valueOf(activity.getTitle()));

        final Button attributions = activity.findViewById(R.id.levelup_navigation_attributions);
        assertEquals(activity.getString(R.string.levelup_title_attributions), attributions.getText().toString());
        attributions.performClick();
        // next() removes each started intent, so every click is checked against its own intent and
        // not an earlier one's.
        assertEquals(AttributionsActivity.class.getName(), target(next(activity)));

        activity.findViewById(R.id.levelup_navigation_log_out).performClick();
        assertEquals(activity.getString(R.string.levelup_activity_logout), target(next(activity)));

        activity.findViewById(R.id.levelup_navigation_support).performClick();
        assertEquals(activity.getString(R.string.levelup_activity_faq), target(next(activity)));

        activity.findViewById(R.id.levelup_navigation_legal).performClick();
        final Intent legal = next(activity);
        assertEquals(Intent.ACTION_VIEW, legal.getAction());
        assertEquals(activity.getString(R.string.levelup_settings_legal_url), String.valueOf(legal.getData()));
    }

    /** The screen an intent opens: its class, or the action naming it (the manifest's action for the class). */
    private static String target(final Intent intent) {
        // Attributions is started by explicit component and the other rows by action, so target
        // turns both into one comparable string.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    /**
     * Fails at once when a click started nothing, rather than with a null pointer later in target.
     */
    private static Intent next(final SettingsActivity activity) {
        final Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }
}
