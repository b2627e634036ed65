/*
 * Starts the developer menu activity with a saved state bundle that marks a restart as requested,
 * presses back and finds the dialog fragment that appears. Clicking the dialog's constructive
 * button must start the ProcessPhoenix activity. That activity must carry one relaunch intent
 * flagged to start a new task and clear the old one. Koin is stopped after the test.
 */
package com.meldelia.levelup.ui.screen.developer.menu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * With a restart requested, back in the developer menu shows the restart dialog, and its
 * 'Restart now' restarts the app through AppRestarter (ProcessPhoenix relaunching the root intent).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class RestartNowTest {

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void restartNowRestartsTheApp() {
        final Application app = RuntimeEnvironment.getApplication();
        // The restart request the activity keeps across recreation.
        final Bundle saved = new Bundle();
        // setup(saved) hands this bundle to the activity as saved state, as if it were being
        // recreated, so the restart flag is read from it.
        saved.putBoolean("RESTART_INSTANCE_STATE", true);
        // The action comes from the string resource and the class is also set, so the intent
        // targets the activity explicitly.
        final Intent intent = new Intent(app.getString(R.string.levelup_activity_developer_menu)).setClass(app, GarneMexActivity.class);
        final FragmentActivity activity = Robolectric.buildActivity(GarneMexActivity.class, intent).setup(saved).get();

        activity.onBackPressed();
        // Running the main looper lets the dialog's fragment transaction commit before the
        // fragments are listed.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = null;
        // If several DialogFragments are attached, the last one listed is kept.
        for (final Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                dialog = (DialogFragment) fragment;
            }
        }
        assertNotNull("the restart dialog", dialog);
        final TextView restartNow = dialog.requireView().findViewById(R.id.constructive_button);
        assertEquals("Restart now", restartNow.getText().toString());
        restartNow.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The shadow application records started activities, so the ProcessPhoenix launch can be
        // read back as the next one.
        final Intent phoenix = shadowOf(app).getNextStartedActivity();
        assertNotNull("the restart", phoenix);
        assertEquals("com.jakewharton.processphoenix.ProcessPhoenix", phoenix.getComponent().getClassName());
        final ArrayList<Intent> relaunch = phoenix.getParcelableArrayListExtra("phoenix_restart_intents");
        assertEquals(1, relaunch.size());
        // Masking keeps only these two flags in the comparison, so other flags on the relaunch
        // intent do not affect the result.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                relaunch.get(0).getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
