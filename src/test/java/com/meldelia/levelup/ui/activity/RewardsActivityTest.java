package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import app.campaign.LoyaltyEntity;
import app.campaign.UserStateEntity;
import app.database.DatabaseProvider;
import app.database.EntitySaver;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.factory.json.AppConstantsJsonFactory;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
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
 * The legacy tabbed rewards screen (rewards_v1), opened with its action for a signed-in user: one
 * action bar tab per page; the visit-based loyalty campaign's user state and the display merchant's
 * loyalty are loaded from the server and stored. Its manifest entry needs a theme with an action bar, here LevelUp.MenuTheme.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class RewardsActivityTest {
    private ApiServer server;

    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        RequestExecutor.cachedBaseUrl = null;
        EnvironmentApiService.cachedBaseUrl = null;
        server.stop();
    }

    @Test
    public void showsTheTabsAndLoadsTheVisitCampaignState() throws Exception {
        server = ApiServer.start(0);
        RequestExecutor.cachedBaseUrl = "http://127.0.0.1:" + server.port() + "/";
        EnvironmentApiService.cachedBaseUrl = RequestExecutor.cachedBaseUrl;
        final ServerUser user = ServerUser.signUp(RequestExecutor.cachedBaseUrl, "rewards@example.com");
        DatabaseProvider.requireDatabase().getBasketStore().insert(null, user.token, null, user.userId);
        // The app constants as the app stores them at start-up: they name the merchant whose loyalty loads.
        final int appId = RuntimeEnvironment.getApplication().getResources().getInteger(R.integer.levelup_app_id);
        final AppConstants constants = new AppConstantsJsonFactory().from(
                ServerUser.request(user.baseUrl, "GET", "v15/white_label_apps/" + appId, null, null));
        EntitySaver.saveAppConstants(DatabaseProvider.requireDatabase().getAccountStore(), constants);

        final ActivityController<RewardsActivity> controller = Robolectric.buildActivity(RewardsActivity.class,
                new Intent("com.meldelia.levelup.ui.activity.RewardsActivity"));
        controller.get().setTheme(R.style.LevelUp_MenuTheme);
        final RewardsActivity activity = controller.setup().get();

        final long campaignId = activity.getResources().getInteger(R.integer.levelup_visit_based_loyalty_campaign_id);
        final Long merchantId = (long) constants.getDisplayMerchantIds()[0];
        UserStateEntity state = null;
        LoyaltyEntity loyalty = null;
        final long end = System.currentTimeMillis() + 30000;
        while ((state == null || loyalty == null) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            state = DatabaseProvider.requireDatabase().getSettingsStore().loadUserState(campaignId).executeAsOneOrNull();
            loyalty = DatabaseProvider.requireDatabase().getLoyaltyStore().observeLoyalty(merchantId).executeAsOneOrNull();
            Thread.sleep(20);
        }
        assertNotNull("no user state stored for the visit campaign", state);
        assertNotNull("no loyalty stored for the display merchant", loyalty);

        final ActionBar actionBar = activity.getSupportActionBar();
        final String[] titles = activity.getResources().getStringArray(R.array.rewards_tab_titles);
        assertEquals(titles.length, actionBar.getTabCount());
        actionBar.selectTab(actionBar.getTabAt(1));
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
    }
}
