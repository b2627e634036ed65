/*
 * Points the app's API base URL at a PayTestSession's server, binds the session's context into
 * Koin and loads AppModule, so the RewardsRepository under test is the one the app wires. Claiming
 * the WELCOME5 code gives the user a reward for merchant 10. The test pauses it through
 * togglePause and checks the returned reward and a fresh fetch; an unknown reward id must come
 * back as a RewardError result rather than an error in the stream. tearDown clears the static base
 * URL before stopping the session.
 */
package app.zalvevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.di.AppModule;

import com.meldelia.levelup.core.model.Reward;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import com.meldelia.levelup.core.net.api.RewardsApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.dsl.ModuleKt;
import org.robolectric.RobolectricTestRunner;

import kotlin.jvm.internal.Reflection;
import pay.PayTestSession;

/**
 * Pauses a claimed reward through the RewardsRepository the app's AppModule provides (Koin), against
 * the stand-in server; an unknown reward comes back as a RewardError result.
 */
@RunWith(RobolectricTestRunner.class)
public final class RewardsRepositoryTest {

    private PayTestSession session;

    @Before
    public void setUp() throws Exception {
        session = new PayTestSession("pause@example.com");
        // Set before the module is loaded and the repository resolved, so the API services built
        // from it call the session's server.
        EnvironmentApiService.cachedBaseUrl = session.baseUrl;
        // Gives the running Koin application the session's context, so AppModule definitions that
        // need an Android context resolve to it.
        KoinExtKt.androidContext(GlobalContext.INSTANCE.getKoinApplicationOrNull(), session.context);
        GlobalContext.INSTANCE.loadKoinModules(ModuleKt.module(false, false, AppModule.INSTANCE));
    }

    @After
    public void tearDown() {
        EnvironmentApiService.cachedBaseUrl = null;
        session.stop();
    }

    @Test
    public void togglePauseUpdatesTheReward() throws Exception {
        session.send("POST", "v15/codes/WELCOME5/claims", "{\"promo_code\": true}");
        final RewardsRepository repository = GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(RewardsRepository.class), null, null);
        // The claim above is what puts a reward on the server, so the first entry for merchant 10
        // is the WELCOME5 reward.
        final Reward reward = repository.api.getRewards(10L, null, null, null).blockingGet().get(0);
        // copy takes every property in declaration order; only the seventh argument, the paused
        // flag, changes to true.
        final Reward paused = reward.copy(reward.getCreatedAt(), reward.getCustomAttributes(), reward.getDescription(),
                reward.getExpiresAt(), reward.getId(), reward.isPausable(), true, reward.getSourceCampaignId(),
                reward.getTags(), reward.getTitle(), reward.isTransferable(), reward.isTransferRequired(),
                reward.isUsable(), reward.isUsableAsCredit(), reward.isUsableNow(), reward.getValueRemainingAmount());

        final RewardsRepository.RewardResult<Reward> result = repository.togglePause(10L, reward.getId(), paused).blockingGet();
        assertTrue(String.valueOf(result), result instanceof RewardsRepository.RewardResult.RewardSuccess);
        assertTrue(((RewardsRepository.RewardResult.RewardSuccess<Reward>) result).value.isPaused());
        // Fetching again proves the server stored the pause, not only that the reply was mapped to
        // a paused reward.
        assertTrue(repository.api.getRewards(10L, null, null, null).blockingGet().get(0).isPaused());

        final RewardsRepository.RewardResult<Reward> missing = repository.togglePause(10L, "no-such-reward", paused).blockingGet();
        assertTrue(String.valueOf(missing), missing instanceof RewardsRepository.RewardResult.RewardError);
    }
}
