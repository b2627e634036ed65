/*
 * The server is started and the user signed in through ServerUser rather than RewardsScreens.
 * Claiming a code gives the account one reward, and the detail activity is opened with a flow
 * extra built from it. The test waits for the title to render, clicks the pause control, then
 * polls the server first and the checkbox second, so a failure shows which side did not change.
 * tearDown stops the server whether or not the test passed.
 */
package rewardsprogram;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.flow.NavigationFlowIntents;
import app.flow.RewardsAvailableDetailFlow;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Reward;
import com.meldelia.levelup.core.net.api.RewardsApi;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.screen.rewards.view.RewardsAvailableDetailActivity;

import intents.IntentFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pay.ServerUser;

/**
 * The reward detail: RewardsAvailableDetailActivity, opened with
 * RewardsAvailableDetailFlow as the rewards list's navigation does, shows the user's reward; its
 * pause toggle pauses the reward on the server (PUT v15/merchants/{id}/rewards/{claim}), and the
 * toggle then shows it paused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class RewardDetailScreenTest {

    /**
     * Set inside the test, so tearDown can stop whichever server the test started.
     */
    private ApiServer server;

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    @Test
    public void detailShowsTheRewardAndItsTogglePausesIt() throws Exception {
        server = ServerUser.startServer();
        ServerUser user = ServerUser.signIn("detail@example.com");
        // Claiming the code leaves the account with the reward the test later reads at index 0.
        user.send("POST", "v15/codes/WELCOME5/claims", "{}");
        RewardsApi rewards = user.api(RewardsApi.class);
        Reward credit = rewards.getRewards(10L, null, null, null).blockingGet().get(0);
        // Precondition: the reward starts unpaused, so the later check shows the click paused it.
        assertFalse(credit.isPaused());

        Context context = ApplicationProvider.getApplicationContext();
        // The intent comes from the detail screen's action string, and the flow extra carries the
        // reward as the rewards list's navigation passes it.
        Intent intent = IntentFactory.createIntent(context, R.string.levelup_activity_rewards_available_detail)
                .putExtra(NavigationFlowIntents.NAVIGATION_FLOW_EXTRA, new RewardsAvailableDetailFlow(credit));
        RewardsAvailableDetailActivity activity = Robolectric.buildActivity(RewardsAvailableDetailActivity.class, intent).setup().get();
        // The title may be bound only after the screen loads its data, so this polls.
        // contentEquals compares the String with the view's CharSequence without converting it.
        RewardsScreens.await(() -> activity.findViewById(R.id.title) != null
                && credit.getTitle().contentEquals(((TextView) activity.findViewById(R.id.title)).getText()), "the reward title");
        CheckBox toggle = activity.findViewById(R.id.toggle_pause);
        // An unpaused reward shows the checkbox checked, and a paused one shows it unchecked, as
        // the last wait expects.
        assertTrue(toggle.isChecked());

        // The click goes to the toggle_click view, not to the checkbox itself.
        activity.findViewById(R.id.toggle_click).performClick();
        // getRewards is called fresh on each poll, so this reads the server's current pause flag
        // and not a cached Reward.
        RewardsScreens.await(() -> rewards.getRewards(10L, null, null, null).blockingGet().get(0).isPaused(), "the pause on the server");
        RewardsScreens.await(() -> !toggle.isChecked(), "the toggle to show the pause");
    }
}
