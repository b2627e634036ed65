package com.meldelia.levelup.ui.application;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.preferences.StoragePrefs;

import com.meldelia.levelup.ui.activity.LauncherActivity;

import org.junit.After;
import com.meldelia.levelup.ui.screen.contentfeed.view.ContentFeedActivity;
import static org.junit.Assert.assertEquals;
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

    @After
    public void stopKoin() {
        // Robolectric makes a new Application for each test in the same process; Koin is global.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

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
        // The welcome step (EmptyFlowTwo) opens the content-feed home this configuration gives it, carrying the step.
        assertEquals(ContentFeedActivity.class.getName(), welcome.getAction());
        assertTrue(welcome.getParcelableExtra(app.flow.NavigationFlowIntents.NAVIGATION_FLOW_EXTRA) instanceof app.flow.EmptyFlowTwo);
    }

    @Test
    public void signedInOpensTheHomeScreen() {
        Context context = ApplicationProvider.getApplicationContext();
        StoragePrefs.setAppBoolean(context, LOGGED_IN, true);
        Intent home = launch();
        // The configured home is the content feed, opened by its manifest action.
        assertEquals(ContentFeedActivity.class.getName(), home.getAction());
    }
}
