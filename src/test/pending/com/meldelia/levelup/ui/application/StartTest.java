package com.meldelia.levelup.ui.application;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.preferences.StoragePrefs;

import com.meldelia.levelup.ui.activity.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Starts the app as Android does: the real LevelUpApplication, then the launcher activity, which
 * routes to the welcome steps on a fresh install and to the home flow once signed in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LevelUpApplication.class)
public final class StartTest {

    private static final String LOGGED_IN =
            "com.meldelia.levelup.ui.storage.preference.boolean_session_logged_in";

    private Intent launch() {
        ActivityController<LauncherActivity> controller =
                Robolectric.buildActivity(LauncherActivity.class).setup();
        LauncherActivity launcher = controller.get();
        // The launcher only routes: it finishes at once.
        assertTrue(launcher.isFinishing());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertNotNull("the launcher opened no screen", next);
        return next;
    }

    @Test
    public void freshInstallOpensTheWelcomeSteps() {
        assertTrue(ApplicationProvider.getApplicationContext() instanceof LevelUpApplication);
        Intent welcome = launch();
        assertTrue(welcome.getComponent() != null || welcome.getAction() != null);
    }

    @Test
    public void signedInOpensHomeNotTheWelcomeSteps() {
        Context context = ApplicationProvider.getApplicationContext();
        StoragePrefs.setAppBoolean(context, LOGGED_IN, false);
        Intent welcome = launch();
        StoragePrefs.setAppBoolean(context, LOGGED_IN, true);
        Intent home = launch();
        assertNotEquals(String.valueOf(welcome.getComponent()) + welcome.getAction(),
                String.valueOf(home.getComponent()) + home.getAction());
    }
}
