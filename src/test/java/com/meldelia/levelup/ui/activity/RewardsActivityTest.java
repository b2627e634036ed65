package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import app.database.DatabaseProvider;
import app.database.EntitySaver;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.factory.json.AppConstantsJsonFactory;
import com.google.gson.JsonParser;
import com.meldelia.levelup.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import pay.ServerUser;

/**
 * The legacy tabbed rewards screen (rewards_v1), opened with its action for a signed-in user with two
 * visits: it loads the visit-based loyalty campaign, the user's state in it and the display merchant's
 * loyalty, and its first tab (progress) shows the next reward and the visits left to it; the rewards tab
 * follows. Its manifest entry needs a theme with an action bar, here LevelUp.MenuTheme.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class RewardsActivityTest {
    private ApiServer server;

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    @Test
    public void showsTheVisitProgressTab() throws Exception {
        server = ServerUser.startServer();
        final ServerUser user = ServerUser.signIn("rewards@example.com");
        // Two visits: two orders placed and paid at location 101.
        user.addCard("4111111111111111");
        for (int i = 0; i < 2; i++) {
            final String placed = user.send("POST", "v15/order_ahead/orders",
                    "{\"order\": {\"location_id\": 101, \"items\": [{\"item\": {\"id\": 1002, \"quantity\": 1}}]}}");
            user.send("POST", "v15/order_ahead/orders/" + JsonParser.parseString(placed).getAsJsonObject()
                    .getAsJsonObject("order").get("uuid").getAsString() + "/complete", "{}");
        }
        // The app constants as the app stores them at start-up: they name the merchant whose loyalty loads.
        final int appId = RuntimeEnvironment.getApplication().getResources().getInteger(R.integer.levelup_app_id);
        final AppConstants constants = new AppConstantsJsonFactory().from(
                ServerUser.request(user.baseUrl, "GET", "v15/white_label_apps/" + appId, null, null));
        EntitySaver.saveAppConstants(DatabaseProvider.requireDatabase().getAccountStore(), constants);

        final ActivityController<RewardsActivity> controller = Robolectric.buildActivity(RewardsActivity.class,
                new Intent("com.meldelia.levelup.ui.activity.RewardsActivity"));
        controller.get().setTheme(R.style.LevelUp_MenuTheme);
        final RewardsActivity activity = controller.setup().get();

        // The progress shows once the campaign, the user state and the loyalty are all stored.
        final TextView step = activity.findViewById(R.id.levelup_rewards_step_description);
        final TextView remaining = activity.findViewById(R.id.levelup_rewards_remaining_steps);
        final TextView credit = activity.findViewById(R.id.levelup_rewards_available_credit);
        final long end = System.currentTimeMillis() + 30000;
        while (credit.getText().length() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Campaign 200's steps: a cookie at visit 3, a juice at visit 5.
        assertEquals("Free cookie", step.getText().toString());
        assertEquals(activity.getString(R.string.levelup_rewards_remaining_steps, 1), remaining.getText().toString());
        assertEquals(activity.getString(R.string.levelup_rewards_available_credit_format, "$0.00"), credit.getText().toString());

        final ActionBar actionBar = activity.getSupportActionBar();
        final String[] titles = activity.getResources().getStringArray(R.array.rewards_tab_titles);
        assertEquals(titles.length, actionBar.getTabCount());
        final int rewardsTab = activity.getResources().getInteger(R.integer.levelup_rewards_tab_position);
        actionBar.selectTab(actionBar.getTabAt(rewardsTab));
        assertEquals(rewardsTab, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
    }
}
