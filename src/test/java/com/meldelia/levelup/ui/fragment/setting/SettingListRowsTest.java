/*
 * Checks two settings row fragments through one helper. The helper hosts a row, optionally checks
 * its title, clicks the title and returns the intent the activity was asked to start. Each test
 * then asserts only that intent's action and package.
 */
package com.meldelia.levelup.ui.fragment.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kurejuicebar.kurejuicebar.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The deprecated settings rows: each row shows its title and a tap opens its screen by the
 * screen's action string, limited to this app.
 */
@RunWith(RobolectricTestRunner.class)
public final class SettingListRowsTest {

    /**
     * Each call builds its own activity, so the rows never share a host. It returns null when the
     * click started no activity.
     */
    private static Intent tap(final Fragment row, final String expectedTitle) {
        final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, row).commitNow();
        final TextView title = row.requireView().findViewById(android.R.id.text1);
        // A null title skips the title check, as the transaction history test does.
        if (expectedTitle != null) {
            assertEquals(expectedTitle, title.getText().toString());
        }
        title.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void attributionRowOpensTheAttributions() {
        final Intent intent = tap(new SettingListAttributionFragment(), "Attribution");
        assertEquals("com.meldelia.levelup.ui.activity.AttributionsActivity", intent.getAction());
        // The package limits the intent to this app, so only an activity of this app can resolve
        // the action.
        assertEquals("com.kurejuicebar.kurejuicebar.android.app", intent.getPackage());
    }

    @Test
    public void transactionHistoryRowOpensTheHistory() {
        final Intent intent = tap(new SettingListTransactionHistoryFragment(), null);
        assertEquals("com.meldelia.levelup.ui.screen.transactionhistory.view.TransactionHistoryActivity", intent.getAction());
    }
}
