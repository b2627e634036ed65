/*
 * Opens the missed points screen with its intent action, taps the reason field and picks the
 * second entry from the alert dialog's list. It then compares the field with the same entry of the
 * reasons string array.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.kurejuicebar.kurejuicebar.android.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The missed points screen, opened with its action (MissedPointsFlow's intent): tapping the
 * reason field lists the reasons, and the chosen one is written into the field.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class MissedPointsActivityTest {

    @After
    public void tearDown() {
        // Stops the global Koin context so the next test can start a fresh one.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void chosenReasonFillsTheReasonField() {
        MissedPointsActivity activity = Robolectric.buildActivity(MissedPointsActivity.class,
                new Intent("com.meldelia.levelup.ui.activity.MissedPointsActivity")).setup().get();

        activity.getReasonEditText().performClick();
        // Runs posted main-thread work so the dialog exists before it is read.
        ShadowLooper.idleMainLooper();
        ListView reasons = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 is the second reason; the same index picks the expected text below.
        reasons.performItemClick(reasons.getChildAt(1), 1, 1);
        ShadowLooper.idleMainLooper();

        String expected = activity.getResources().getStringArray(R.array.levelup_faq_missed_points_reasons)[1];
        assertEquals(expected, activity.getReasonEditText().getText().toString());
    }
}
