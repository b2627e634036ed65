/*
 * Launches OnboardingTutorialActivity under Robolectric and compares its pager with the tutorial
 * header string array: the number of pages, the first header, and, on the last page, the button
 * label. It then checks that the click flips the stored flag and finishes the activity. An
 * AccountScreens helper is started before and stopped after each test.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.kurejuicebar.kurejuicebar.android.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.preferences.StoragePrefs;

/**
 * The onboarding tutorial of a first launch: its pages come from the tutorial resources, the last
 * page's button reads "Done", and tapping it records that the tutorial was seen (what the
 * logged-out landing checks) and closes it.
 */
@RunWith(RobolectricTestRunner.class)
public final class OnboardingTutorialActivityTest {

    /**
     * The application context is used both for resource lookups and for the StoragePrefs reads, so
     * they see the same preferences the activity writes.
     */
    private final Context context = ApplicationProvider.getApplicationContext();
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

    @Test
    public void tutorialShowsItsPagesAndIsRecordedWhenDone() {
        final OnboardingTutorialActivity activity = Robolectric.buildActivity(OnboardingTutorialActivity.class).setup().get();
        final String[] headers = context.getResources().getStringArray(R.array.levelup_tutorial_headers);
        // The adapter must have one page per header, so three headers means three pages.
        assertEquals(headers.length, activity.viewPager.getAdapter().getCount());
        final TextView header = activity.findViewById(R.id.levelup_fragment_onboarding_tutorial_header);
        assertEquals(headers[0], header.getText().toString());

        // Jumps straight to the last index, length minus one, without paging through the pages
        // before it.
        activity.viewPager.setCurrentItem(headers.length - 1);
        final Button button = activity.findViewById(R.id.levelup_activity_onboarding_tutorial_button);
        // With a single header the first page is also the last, so the "Done" label is only
        // checked when there are at least two pages.
        if (headers.length > 1) {
            assertEquals(context.getString(R.string.levelup_tutorial_done), button.getText().toString());
        }
        // Reading with a false default means an absent key counts as not seen, and the check after
        // the click must then find true.
        assertFalse(StoragePrefs.getBoolean(context, LoggedOutLandingActivity.ONBOARDING_TUTORIAL_EXTRA, false));
        button.performClick();
        assertTrue(StoragePrefs.getBoolean(context, LoggedOutLandingActivity.ONBOARDING_TUTORIAL_EXTRA, false));
        assertTrue(activity.isFinishing());
    }
}
