package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.meldelia.levelup.ui.application.LevelUpApplication;

import java.io.File;
import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.flow.HomeFlow;
import app.flow.NavigationFlowIntents;

/**
 * FirstLaunchChecker: an install that already holds the app's database (an update, not a first
 * launch), started before any login flag is stored, skips the welcome steps: the launcher opens
 * the home flow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherReturningInstallTest.UpdatedInstall.class)
public final class LauncherReturningInstallTest {

    /** The real Application, started on a data directory the previous version left its database in. */
    public static final class UpdatedInstall extends LevelUpApplication {
        @Override
        protected void attachBaseContext(final Context base) {
            super.attachBaseContext(base);
            final File database = base.getDatabasePath("levelup-sdk.db");
            database.getParentFile().mkdirs();
            try {
                database.createNewFile();
            } catch (final IOException e) {
                throw new AssertionError(e);
            }
        }
    }

    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void updatedInstallOpensHomeNotTheWelcomeSteps() {
        // The session observer stores the login flag once the token store answers (on a device,
        // from the database thread); a launch that comes first finds no flag and asks FirstLaunchChecker.
        final Context context = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        AccountRequests.await("the session observer's first answer", () -> context.getSharedPreferences(
                "com.meldelia.levelup.core.app_storage_preferences", 0).contains("com.meldelia.levelup.ui.storage.preference.boolean_session_logged_in"));
        context.getSharedPreferences("com.meldelia.levelup.core.app_storage_preferences", 0).edit()
                .remove("com.meldelia.levelup.ui.storage.preference.boolean_session_logged_in").commit();
        final LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertTrue(launcher.isFinishing());
        final Intent next = shadowOf(launcher).getNextStartedActivity();
        assertTrue(String.valueOf(next.getExtras()), next.getParcelableExtra(NavigationFlowIntents.NAVIGATION_FLOW_EXTRA) instanceof HomeFlow);
    }
}
