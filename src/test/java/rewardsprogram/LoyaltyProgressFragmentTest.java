/*
 * Drives the loyalty progress fragment end to end under Robolectric for a user that RewardsScreens
 * signs in. The test first creates spend on the server: it adds a card, then places and completes
 * an order. It then fills the local database in the order the fragment depends on. App constants
 * come first, because their display merchant ids name the merchant. That merchant's loyalty is
 * stored next, through LoyaltyRefreshCallback. Only then is the fragment attached to a themed
 * activity, and the test waits for its loyalty before checking the spend goal, the reward and the
 * progress.
 */
package rewardsprogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiKeyProvider;
import app.api2.ApiRequest;
import app.api2.HttpMethod;
import app.database.EntitySaver;

import com.google.gson.JsonParser;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.factory.json.AppConstantsJsonFactory;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.ui.callback.LoyaltyRefreshCallback;
import com.meldelia.levelup.ui.fragment.rewards.LoyaltyProgressFragment;

import config.AppSettings;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Loyalty progress: after an order, the loyalty of the display merchant
 * (v15/merchants/{id}/loyalty, stored by the rewards screen's LoyaltyRefreshCallback) is shown by
 * the loyalty progress fragment: spent so far, the spend goal and what it earns.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RewardsTestApplication.class)
public class LoyaltyProgressFragmentTest {

    /**
     * A new instance is made for each test: setUp signs a fresh user in and tearDown closes it, so
     * no token or database carries over between tests.
     */
    private RewardsScreens app;

    @Before
    public void setUp() throws Exception {
        app = new RewardsScreens();
        app.signIn("loyal@example.com");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Builds a v15 GET for the path with the account's access token and runs it synchronously
     * through RequestExecutor; query may be null, as in the loyalty call below.
     */
    private ApiResponse get(String path, HashMap<String, String> query) throws Exception {
        ApiRequest request = new ApiRequest(app.context, HttpMethod.GET, "v15", path, query, null, new AccountAccessTokenSource());
        return new ApiResponse(RequestExecutor.execute(app.context, request));
    }

    @Test
    public void showsTheSpendProgress() throws Exception {
        // A card on file comes first, so the order below can be placed and completed and the user
        // has spend for the loyalty campaign to count.
        app.post("v15/credit_cards", "{\"credit_card\":{\"number\":\"4111111111111111\",\"expiration_month\":\"12\","
                + "\"expiration_year\":\"2030\",\"cvv\":\"123\",\"postal_code\":\"62701\"}}", app.token);
        String placed = app.post("v15/order_ahead/orders",
                "{\"order\": {\"location_id\": 101, \"items\": [{\"item\": {\"id\": 1002, \"quantity\": 1}}]}}", app.token);
        // The completion endpoint is keyed by the uuid that the order response returns under
        // order.uuid.
        String uuid = JsonParser.parseString(placed).getAsJsonObject().getAsJsonObject("order").get("uuid").getAsString();
        app.post("v15/order_ahead/orders/" + uuid + "/complete", "{}", app.token);

        HashMap<String, String> query = new HashMap<>();
        query.put("api_key", ApiKeyProvider.getApiKey(app.context));
        // Constants are fetched as white_label_apps/{app id} with the API key as a query
        // parameter, and saved before the merchant id is read, because that id comes from the
        // stored constants.
        ApiResponse constants = get(String.format("%s/%d", "white_label_apps", Integer.valueOf((int) AppSettings.getAppId(app.context))), query);
        EntitySaver.saveAppConstants(app.database.getAccountStore(), new AppConstantsJsonFactory().from(constants.data));
        // Takes the first display merchant; an empty list fails here with an index error.
        long merchantId = app.database.getAccountStore().get().executeAsOne().displayMerchantIds.get(0).longValue();
        ApiResponse loyalty = get(String.format("merchants/%d/loyalty", merchantId), null);
        // Stores the loyalty the way the rewards screen's callback does, before the fragment
        // exists, so the fragment finds it when it loads.
        new LoyaltyRefreshCallback(null, LoyaltyRefreshCallback.class.getName()).parseResponse(app.context, loyalty);

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme must be set before setup so the fragment's views inflate with the app theme.
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        AppCompatActivity activity = controller.setup().get();
        LoyaltyProgressFragment fragment = new LoyaltyProgressFragment();
        // commitNow attaches the fragment synchronously, so its view exists for the lookups below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // Loading goes on after attachment, so the assertions wait until mLoyalty is set.
        RewardsScreens.await(() -> fragment.mLoyalty != null, "the loyalty progress");
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.levelup_fragment_content).getVisibility());
        TextView total = fragment.requireView().findViewById(R.id.loyalty_progress_spend_total);
        assertEquals("Spend $50", total.getText().toString());
        TextView earn = fragment.requireView().findViewById(R.id.loyalty_progress_earn);
        assertEquals("Earn $5", earn.getText().toString());
        TextView spent = fragment.requireView().findViewById(R.id.loyalty_progress_current_spend);
        // The spent amount depends on the order total, so only its currency prefix is checked; the
        // actual text is the failure message.
        assertTrue(spent.getText().toString(), spent.getText().toString().startsWith("$"));
        // The remaining spend must be under 5000, which ties the loaded loyalty to the completed
        // order rather than to an empty account.
        assertTrue(fragment.mLoyalty.getSpendRemaining().getAmount() < 5000L);
    }
}
