/*
 * Opens the rewards store screen through its intent action, finds the store fragment by the tag
 * equal to its class name, and checks that the fragment's header reads the formatted header string
 * filled with the app name.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.fragment.rewards.RewardsStoreFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rewards store screen, opened with its action: it hosts the store list under its header. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class RewardsStoreActivityTest {

    /**
     * Koin's global context is stopped after each test, so the next test begins without this one's
     * definitions.
     */
    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void storeFragmentShowsItsHeader() {
        RewardsStoreActivity activity = Robolectric.buildActivity(RewardsStoreActivity.class,
                new Intent("com.meldelia.levelup.ui.activity.RewardsStoreActivity")).setup().get();

        // The lookup uses the class-name tag; a null here makes the cast-and-requireView line
        // below fail.
        RewardsStoreFragment fragment = (RewardsStoreFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(RewardsStoreFragment.class.getName());
        // requireView needs the fragment's view to exist, and setup() has already run the activity
        // through create and resume.
        assertEquals(activity.getString(R.string.levelup_rewards_store_header_formatted, activity.getString(R.string.app_name)),
                ((TextView) fragment.requireView().findViewById(R.id.levelup_rewards_store_header)).getText().toString());
    }
}
