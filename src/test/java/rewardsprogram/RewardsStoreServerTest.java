package rewardsprogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.ErrorType;
import app.api2.HttpMethod;

import com.google.gson.JsonParser;
import com.meldelia.levelup.core.model.PurchasableReward;
import com.meldelia.levelup.core.model.PurchasedReward;
import com.meldelia.levelup.core.model.Reward;
import com.meldelia.levelup.core.model.RewardPurchase;
import com.meldelia.levelup.core.model.factory.json.PurchasedRewardJsonFactory;
import com.meldelia.levelup.core.model.factory.json.RewardPurchaseJsonFactory;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.core.net.api.PurchasableRewardsApi;
import com.meldelia.levelup.core.net.api.RewardsApi;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rewards store and passing a reward on through the app's request
 * path against the stand-in server: the store lists the purchasable rewards, a purchase is posted
 * as the purchase confirmation posts it (v15/reward_purchases, RewardPurchase with a transfer
 * link) and paid with the points a completed order earned, and a reward is handed on through
 * v15/reward_transfers.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsStoreServerTest {

    private RewardsScreens app;

    @Before
    public void setUp() throws Exception {
        app = new RewardsScreens();
        app.signIn("store@example.com");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** Earns points as the ordering screens do: a card, an order of one Citrus Sunrise, completed. */
    private void completeAnOrder() throws Exception {
        app.post("v15/credit_cards", "{\"credit_card\":{\"number\":\"4111111111111111\",\"expiration_month\":\"12\","
                + "\"expiration_year\":\"2030\",\"cvv\":\"123\",\"postal_code\":\"62701\"}}", app.token);
        String placed = app.post("v15/order_ahead/orders",
                "{\"order\": {\"location_id\": 101, \"items\": [{\"item\": {\"id\": 1002, \"quantity\": 1}}]}}", app.token);
        String uuid = JsonParser.parseString(placed).getAsJsonObject().getAsJsonObject("order").get("uuid").getAsString();
        app.post("v15/order_ahead/orders/" + uuid + "/complete", "{}", app.token);
    }

    /** The purchase request as the purchase confirmation dialog builds it. */
    private ApiResponse purchase(long purchasableRewardId) throws Exception {
        ApiRequest request = new ApiRequest(app.context, HttpMethod.POST, "v15", "reward_purchases", null,
                new RewardPurchaseJsonFactory().toRequestSerializer(new RewardPurchase(purchasableRewardId, true)),
                new AccountAccessTokenSource());
        return new ApiResponse(RequestExecutor.execute(app.context, request));
    }

    @Test
    public void purchaseWithEarnedPointsAddsTheReward() throws Exception {
        List<PurchasableReward> store = app.api(PurchasableRewardsApi.class).getPurchasableRewards(1L).blockingGet();
        assertEquals(2, store.size());
        PurchasableReward twoOff = store.get(1);
        assertEquals("$2 off", twoOff.getName());
        assertEquals(400L, twoOff.getPriceAmount());

        // No points yet: the server refuses the purchase.
        ApiResponse refused = purchase(twoOff.getId());
        assertEquals(ErrorType.ERROR_UNPROCESSABLE_ENTITY, refused.status);
        assertEquals(422, refused.httpStatusCode);

        completeAnOrder();
        ApiResponse bought = purchase(twoOff.getId());
        assertEquals(bought.body, ErrorType.OK, bought.status);
        PurchasedReward purchased = new PurchasedRewardJsonFactory().from(new JSONObject(bought.body));
        assertEquals(400L, purchased.getPriceAmount());
        assertTrue(purchased.getTransferUrl(), purchased.getTransferUrl().contains("/v15/reward_transfers/"));

        List<Reward> rewards = app.api(RewardsApi.class).getRewards(10L, null, null, null).blockingGet();
        assertTrue(rewards.stream().anyMatch(r -> "$2 off".equals(r.getTitle())));
        // The points are spent: the dearer reward is still out of reach.
        assertEquals(422, purchase(store.get(0).getId()).httpStatusCode);
    }

    @Test
    public void transferredRewardWaitsForItsRecipient() throws Exception {
        app.post("v15/codes/WELCOME5/claims", "{\"claim\": {}}", app.token);
        RewardsApi api = app.api(RewardsApi.class);
        Reward reward = api.getRewards(10L, null, null, null).blockingGet().get(0);
        assertTrue(reward.isTransferable());
        assertFalse(reward.isTransferRequired());

        String link = api.createTelbeLio(new RewardsApi.TelbeLio(true, reward.getId())).blockingGet();
        assertNotNull(link);
        assertTrue(link, link.contains("/v15/reward_transfers/"));
        Reward after = api.getRewards(10L, null, null, null).blockingGet().get(0);
        assertTrue(after.isTransferRequired());
        assertFalse(after.isUsableNow());
    }
}
