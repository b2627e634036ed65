/*
 * Checks reward calls against an in-process API server through the Retrofit services that
 * StandInSession builds. Before each test, setUp starts a new server and signs up a new user, and
 * tearDown stops that server. A code claimed in one test is therefore not yet claimed in the next.
 * The claim test submits a promo code and then reads merchant 10's rewards list. The pause test
 * claims the same code to get a reward it can update. The loyalty test reads merchant 10's loyalty
 * for a user with no claims or orders.
 */
package rewardspay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.zalvevel.ClaimErrorMapper;
import app.zalvevel.ClaimRepository;

import com.meldelia.levelup.core.model.Claim;
import com.meldelia.levelup.core.model.Loyalty;
import com.meldelia.levelup.core.model.Reward;
import com.meldelia.levelup.core.net.api.ClaimApi;
import com.meldelia.levelup.core.net.api.ClaimRequest;
import com.meldelia.levelup.core.net.api.LoyaltyApi;
import com.meldelia.levelup.core.net.api.RewardsApi;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.HttpException;

/**
 * Rewards through the app's API services and repositories against the stand-in server:
 * claim a promo code, the merchant's rewards list and pausing a reward, loyalty
 * progress.
 */
public final class RewardsClaimLoyaltyServerTest {

    private StandInSession session;

    @Before
    public void setUp() throws Exception {
        session = new StandInSession("rewards@example.com");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void claimPromoCodeAddsRewardAndSecondClaimFails() {
        final ClaimRepository repository = new ClaimRepository(session.api(ClaimApi.class));
        // This calls the repository's api field directly, so the request goes through the Retrofit
        // ClaimApi without the repository's result mapping; blockingGet throws if the server
        // answers with an error status.
        final Claim claim = repository.api.submitClaim("WELCOME5", new ClaimRequest(true)).blockingGet();
        assertEquals(100L, claim.getCampaignId());
        assertEquals(500L, claim.getValue().getAmount());

        // The server now holds the claimed reward in the merchant's rewards list.
        final List<Reward> rewards = session.api(RewardsApi.class).getRewards(10L, null, null, null).blockingGet();
        // One claim gives exactly one reward in the list, which the pause test below relies on
        // when it takes get(0).
        assertEquals(1, rewards.size());
        assertEquals("Welcome credit", rewards.get(0).getTitle());

        // A code claims once; the failure becomes the repository's ClaimError result.
        try {
            // Claiming the same code again gets a 422 answer, and Retrofit raises it from
            // blockingGet as an HttpException.
            repository.api.submitClaim("WELCOME5", new ClaimRequest(true)).blockingGet();
            fail("second claim should fail");
        } catch (final HttpException e) {
            assertEquals(422, e.code());
            // The mapper wraps the exception in a ClaimResult.ClaimError that keeps the very
            // exception it was given, as the assertion on its exception field checks.
            final Object result = ClaimErrorMapper.INSTANCE.invoke(e);
            assertTrue(result instanceof ClaimRepository.ClaimResult.ClaimError);
            assertEquals(e, ((ClaimRepository.ClaimResult.ClaimError) result).exception);
        }
    }

    @Test
    public void pauseRewardIsKeptByServer() {
        new ClaimRepository(session.api(ClaimApi.class)).api.submitClaim("WELCOME5", new ClaimRequest(true)).blockingGet();
        final RewardsApi api = session.api(RewardsApi.class);
        final Reward reward = api.getRewards(10L, null, null, null).blockingGet().get(0);
        assertFalse(reward.isPaused());
        // The whole reward is sent back with only the paused flag changed. The fresh listing below
        // then shows that the server stored the change, not just that the update call echoed it
        // back.
        final Reward paused = api.updateReward(10L, reward.getId(), copyPaused(reward)).blockingGet();
        assertTrue(paused.isPaused());
        assertTrue(api.getRewards(10L, null, null, null).blockingGet().get(0).isPaused());
    }

    @Test
    public void loyaltyForMerchantStartsWithNoProgress() {
        final Loyalty loyalty = session.api(LoyaltyApi.class).getLoyalty(10L).blockingGet();
        assertNotNull(loyalty);
        assertEquals(Long.valueOf(10L), loyalty.getMerchantWebServiceId());
        assertEquals(0, loyalty.getProgressPercentage());
        // With no progress yet, the loyalty still reports 5000 as the amount of spend remaining.
        assertEquals(5000L, loyalty.getSpendRemaining().getAmount());
    }

    /**
     * copy takes its arguments by position, so their order must match its parameters exactly;
     * every field is passed through unchanged except the paused slot (seventh), which is forced to
     * true.
     */
    private static Reward copyPaused(final Reward r) {
        return r.copy(r.getCreatedAt(), r.getCustomAttributes(), r.getDescription(), r.getExpiresAt(), r.getId(),
                r.isPausable(), true, r.getSourceCampaignId(), r.getTags(), r.getTitle(), r.isTransferable(),
                r.isTransferRequired(), r.isUsable(), r.isUsableAsCredit(), r.isUsableNow(),
                r.getValueRemainingAmount());
    }
}
