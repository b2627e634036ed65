package rewards15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.database.DatabaseProvider;
import app.flow.NavigationFlowIntents;
import app.flow.RewardsAvailableDetailFlow;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Reward;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import com.meldelia.levelup.core.net.api.RetrofitBuilders;
import com.meldelia.levelup.core.net.api.RewardsApi;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.screen.rewards.view.RewardsAvailableDetailActivity;

import intents.IntentFactory;
import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pay.ServerUser;

/**
 * The reward detail (issue 15, job 2): RewardsAvailableDetailActivity, opened with
 * RewardsAvailableDetailFlow as the rewards list's navigation does, shows the user's reward; its
 * pause toggle pauses the reward on the server (PUT v15/merchants/{id}/rewards/{claim}), and the
 * toggle then shows it paused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class RewardDetailScreenTest {

    private ApiServer server;

    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        RequestExecutor.cachedBaseUrl = null;
        EnvironmentApiService.cachedBaseUrl = null;
        if (server != null) {
            server.stop();
        }
    }

    private static void await(Function0<Boolean> condition, String what) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.invoke(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out waiting for " + what, condition.invoke());
    }

    @Test
    public void detailShowsTheRewardAndItsTogglePausesIt() throws Exception {
        server = ApiServer.start(0);
        String base = "http://127.0.0.1:" + server.port() + "/";
        RequestExecutor.cachedBaseUrl = base;
        EnvironmentApiService.cachedBaseUrl = base;
        ServerUser user = ServerUser.signUp(base, "detail@example.com");
        DatabaseProvider.requireDatabase().getBasketStore().insert(1L, user.token, null, user.userId);
        user.send("POST", "v15/codes/WELCOME5/claims", "{}");
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request()
                .newBuilder().header("Authorization", "token " + user.token).build())).build();
        RewardsApi rewards = RetrofitBuilders.createRetrofitBuilder().baseUrl(base).client(client).build().create(RewardsApi.class);
        Reward credit = rewards.getRewards(10L, null, null, null).blockingGet().get(0);
        assertFalse(credit.isPaused());

        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = IntentFactory.createIntent(context, R.string.levelup_activity_rewards_available_detail)
                .putExtra(NavigationFlowIntents.NAVIGATION_FLOW_EXTRA, new RewardsAvailableDetailFlow(credit));
        RewardsAvailableDetailActivity activity = Robolectric.buildActivity(RewardsAvailableDetailActivity.class, intent).setup().get();
        await(() -> activity.findViewById(R.id.title) != null
                && credit.getTitle().contentEquals(((TextView) activity.findViewById(R.id.title)).getText()), "the reward title");
        CheckBox toggle = activity.findViewById(R.id.toggle_pause);
        assertTrue(toggle.isChecked());

        activity.findViewById(R.id.toggle_click).performClick();
        await(() -> rewards.getRewards(10L, null, null, null).blockingGet().get(0).isPaused(), "the pause on the server");
        await(() -> !toggle.isChecked(), "the toggle to show the pause");
    }
}
