package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import com.kurejuicebar.kurejuicebar.android.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The tabbed rewards screen, opened with its action: one action bar tab per page (my rewards,
 * store), and picking a tab turns the pager to it. Its manifest entry needs a theme with an action
 * bar (tabs), here LevelUp.MenuTheme.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class RewardsActivityV2Test {

    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void tabsFollowTheRewardPages() {
        ActivityController<RewardsActivityV2> controller = Robolectric.buildActivity(RewardsActivityV2.class,
                new Intent("com.meldelia.levelup.ui.activity.RewardsActivityV2"));
        controller.get().setTheme(R.style.LevelUp_MenuTheme);
        RewardsActivityV2 activity = controller.setup().get();

        ActionBar actionBar = activity.getSupportActionBar();
        String[] titles = activity.getResources().getStringArray(R.array.rewards_tab_titles);
        assertEquals(titles.length, actionBar.getTabCount());
        assertEquals(titles[1], actionBar.getTabAt(1).getText().toString());

        actionBar.selectTab(actionBar.getTabAt(1));
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
    }
}
