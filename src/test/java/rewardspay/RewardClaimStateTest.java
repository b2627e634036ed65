package rewardspay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.rewards.detail.RewardsDetailViewState;
import app.rewards10.PurchasableRewardState;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.PurchasableProgressReward;
import com.meldelia.levelup.core.model.Reward;
import com.meldelia.levelup.core.model.campaign.RewardsStoreSpendCampaign;
import com.meldelia.levelup.core.net.api.CampaignRepresentationApi;
import com.meldelia.levelup.core.net.api.PurchasableProgressRewardsApi;
import com.meldelia.levelup.core.net.api.RewardsApi;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fensaria.FensaRiaDialogEvent;

import rewardsstore.ClaimErrorMapper;
import rewardsstore.RewardItemMapper;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.HttpException;

/**
 * Buying a store reward with points. A claim without enough points fails on the
 * stand-in server and the app's mappers turn it into the reward view ("N more points needed",
 * not purchasable) and the claim-error snackbar; after an order earns the points the same reward
 * is purchasable and the claim puts it into the user's rewards.
 */
public final class RewardClaimStateTest {

    private StandInSession session;

    @Before
    public void setUp() throws Exception {
        session = new StandInSession("store@example.com");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void claimWithoutPointsFailsThenSucceedsAfterOrder() throws Exception {
        final PurchasableProgressRewardsApi store = session.api(PurchasableProgressRewardsApi.class);
        final CampaignRepresentationApi campaigns = session.api(CampaignRepresentationApi.class);
        final PurchasableProgressReward reward = store.getPurchasableProgressReward(100L, 401L).blockingGet();
        assertEquals("Free Smoothie", reward.getName());
        assertEquals(2000, reward.getRequiredProgressAmount());

        // No points yet: the server refuses the claim.
        final RewardsStoreSpendCampaign empty = storeCampaign(campaigns);
        assertEquals(0, empty.getProgressPointsCount());
        final PurchasableRewardState.ClaimError claimError;
        try {
            store.purchaseProgressReward(new PurchasableProgressRewardsApi.ProgressRewardPurchaseRequest(401L)).blockingAwait();
            fail("claim without points should fail");
            return;
        } catch (final HttpException e) {
            assertEquals(422, e.code());
            claimError = new PurchasableRewardState.ClaimError(e, reward);
        }
        final RewardsDetailViewState refused = (RewardsDetailViewState) new RewardItemMapper(empty).mapToViewState(claimError);
        assertFalse(refused.isPurchasable);
        assertEquals("2000 more points needed", refused.buttonText.getText());
        assertEquals("Free Smoothie", refused.title.getText());
        assertEquals("2000 points", refused.pointsNeeded.getText());
        // A failure without an API error body shows the generic claim error.
        final FensaRiaDialogEvent.ShowSnackbar snackbar =
                (FensaRiaDialogEvent.ShowSnackbar) new ClaimErrorMapper().mapToEvent(claimError);
        assertEquals(Integer.valueOf(R.string.levelup_rewards_store_detail_claim_error), snackbar.snackbarEvent.bodyText.getResId());

        // An order of 23.97 earns 2397 points: the reward is now purchasable and the claim goes through.
        LoyaltyProgressStateTest.completeOrder(session);
        final RewardsStoreSpendCampaign earned = storeCampaign(campaigns);
        assertEquals(2397, earned.getProgressPointsCount());
        final RewardsDetailViewState claimable = (RewardsDetailViewState) new RewardItemMapper(earned)
                .mapToViewState(new PurchasableRewardState.FetchSuccess(reward));
        assertTrue(claimable.isPurchasable);
        assertEquals(Integer.valueOf(R.string.levelup_rewards_store_detail_claim), claimable.buttonText.getResId());
        store.purchaseProgressReward(new PurchasableProgressRewardsApi.ProgressRewardPurchaseRequest(401L)).blockingAwait();
        final List<Reward> rewards = session.api(RewardsApi.class).getRewards(10L, null, null, null).blockingGet();
        assertEquals(1, rewards.size());
        assertEquals("Free Smoothie", rewards.get(0).getTitle());
    }

    /**
     * The rewards store campaign through the app's CampaignRepresentationApi.
     */
    private RewardsStoreSpendCampaign storeCampaign(final CampaignRepresentationApi campaigns) {
        return campaigns.getRewardsStoreSpendCampaign(100L).blockingGet();
    }
}
