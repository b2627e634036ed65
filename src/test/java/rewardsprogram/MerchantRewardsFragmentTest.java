/*
 * Checks the merchant rewards fragment against a reward that exists on the server. A promo code
 * claim gives the signed-in user one reward, and app constants are stored so the fragment can find
 * its merchant. The fragment is then attached to a themed activity and awaited until it holds
 * loaded rewards. The test checks the count label, the single list row and its title. It then
 * checks the row's pause switch: turning it off must pause the reward on the server, read back
 * through RewardsApi, and in the local reward store.
 */
package rewardsprogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiKeyProvider;
import app.api2.ApiRequest;
import app.api2.HttpMethod;
import app.database.EntitySaver;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.factory.json.AppConstantsJsonFactory;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.ui.fragment.rewards.MerchantRewardsFragment;

import config.AppSettings;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * My rewards: the merchant rewards list loads the display merchant from the
 * stored app constants, asks v15/merchants/{id}/rewards, stores the answer and shows the rewards
 * with their count.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = RewardsTestApplication.class)
public class MerchantRewardsFragmentTest {

    /**
     * A new instance is made for each test and closed in tearDown, so claims and stored rewards do
     * not carry over.
     */
    private RewardsScreens app;

    @Before
    public void setUp() throws Exception {
        app = new RewardsScreens();
        app.signIn("rewards@example.com");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void showsTheUsersRewards() throws Exception {
        // The claim gives the user exactly the one reward that the count label and the list size
        // expect.
        app.post("v15/codes/WELCOME5/claims", "{\"claim\": {}}", app.token);
        // The app constants, fetched and stored as the rewards screen's AppConstantsRefreshCallback does.
        HashMap<String, String> query = new HashMap<>();
        query.put("api_key", ApiKeyProvider.getApiKey(app.context));
        // Built with the API key as a query parameter and the account token, for the
        // white_label_apps/{app id} path.
        ApiRequest constantsRequest = new ApiRequest(app.context, HttpMethod.GET, "v15",
                String.format("%s/%d", "white_label_apps", Integer.valueOf((int) AppSettings.getAppId(app.context))),
                query, null, new AccountAccessTokenSource());
        ApiResponse constants = new ApiResponse(RequestExecutor.execute(app.context, constantsRequest));
        // Saved before the fragment is created, since the fragment reads its merchant from the
        // stored constants.
        EntitySaver.saveAppConstants(app.database.getAccountStore(), new AppConstantsJsonFactory().from(constants.data));

        org.robolectric.android.controller.ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme must be set before setup so the fragment's views inflate with the app theme.
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        AppCompatActivity activity = controller.setup().get();
        MerchantRewardsFragment fragment = new MerchantRewardsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Flushes any further transactions queued while the fragment attached.
        activity.getSupportFragmentManager().executePendingTransactions();

        // Waits for a non-empty list, so an empty first load keeps waiting instead of passing.
        RewardsScreens.await(() -> fragment.mRewards != null && !fragment.mRewards.isEmpty(), "the rewards list");
        TextView count = fragment.requireView().findViewById(R.id.levelup_merchant_rewards_available_rewards);
        assertEquals("1 reward available", count.getText().toString());
        ListView list = fragment.requireView().findViewById(android.R.id.list);
        assertEquals(1, list.getAdapter().getCount());
        // Row 0 is built straight from the adapter, outside the list's layout, so its views can be
        // read and clicked.
        View row = list.getAdapter().getView(0, null, list);
        TextView title = row.findViewById(R.id.levelup_merchant_rewards_list_item_title);
        assertEquals(fragment.mRewards.get(0).getTitle(), title.getText().toString());
        // The merchant id is needed below to query that merchant's rewards on the server.
        assertTrue(fragment.mMerchantId != null);

        // Pausing the reward from its row (claim banking is on): the switch turned off asks the
        // server to pause it, and the stored reward follows.
        androidx.appcompat.widget.SwitchCompat pause = row.findViewById(R.id.levelup_merchant_rewards_list_item_switch);
        assertEquals(View.VISIBLE, pause.getVisibility());
        // An active reward starts with its switch checked; unchecking it is what sends the pause.
        assertTrue(pause.isChecked());
        pause.setChecked(false);
        // The server is checked first, listing the merchant's rewards with every other argument
        // null and reading the first reward.
        RewardsScreens.await(() -> app.api(com.meldelia.levelup.core.net.api.RewardsApi.class).getRewards(fragment.mMerchantId, null, null, null)
                .blockingGet().get(0).isPaused(), "the reward paused on the server");
        // Then the local copy, which must follow the server's paused state.
        RewardsScreens.await(() -> app.database.getRewardStore().get().executeAsList().get(0).isPaused, "the stored reward paused");
    }
}
