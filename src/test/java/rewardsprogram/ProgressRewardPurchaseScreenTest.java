package rewardsprogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.flow.FensaRiaFlow;
import app.flow.NavigationFlowIntents;

import com.google.gson.JsonParser;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.PurchasableProgressReward;
import com.meldelia.levelup.design.view.alertdialog.AlertDialogFragment1;
import com.meldelia.levelup.core.model.campaign.RewardsStoreSpendCampaign;
import com.meldelia.levelup.core.net.api.CampaignRepresentationApi;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.screen.rewards.store.view.FensaRiaActivity;

import intents.IntentFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pay.ServerUser;

/**
 * Buying a reward with progress points: the store's reward detail screen
 * (FensaRiaActivity, opened with FensaRiaFlow as FlowRouter's route does) shows the reward; its
 * buy button asks for confirmation, and confirming posts v15/progress_reward_purchases, after
 * which the screen closes, the server lists the reward among the user's rewards and has taken
 * the points. Needs patches/alert-dialog-constructive-on-showEvents.patch (the dialog's OK must
 * reach AlertDialogViewModel.showEvents, which the screen observes).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class ProgressRewardPurchaseScreenTest {

    private ApiServer server;

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    @Test
    public void confirmedPurchaseSpendsThePointsOnTheServer() throws Exception {
        server = ServerUser.startServer();
        ServerUser user = ServerUser.signIn("progress@example.com");
        // 2097 points from a completed order of three $6.99 juices (the smoothie costs 2000).
        user.addCard("4111111111111111");
        String placed = user.send("POST", "v15/order_ahead/orders",
                "{\"order\": {\"location_id\": 101, \"items\": [{\"item\": {\"id\": 1002, \"quantity\": 3}}]}}");
        user.send("POST", "v15/order_ahead/orders/" + JsonParser.parseString(placed).getAsJsonObject()
                .getAsJsonObject("order").get("uuid").getAsString() + "/complete", "{}");

        Context context = ApplicationProvider.getApplicationContext();
        PurchasableProgressReward smoothie = new PurchasableProgressReward("Any smoothie", null, "2000 points", 401L, "",
                "Free Smoothie", "Any smoothie", null, 2000);
        // The store's campaign (with the user's points) as the app's API reads it.
        CampaignRepresentationApi campaigns = user.api(CampaignRepresentationApi.class);
        RewardsStoreSpendCampaign campaign = campaigns.getRewardsStoreSpendCampaign(100L).blockingGet();
        assertEquals(2097, campaign.getProgressPointsCount());
        Intent intent = IntentFactory.createIntent(context, R.string.levelup_activity_rewards_store_detail)
                .putExtra(NavigationFlowIntents.NAVIGATION_FLOW_EXTRA, new FensaRiaFlow(campaign, smoothie));
        FensaRiaActivity activity = Robolectric.buildActivity(FensaRiaActivity.class, intent).setup().get();

        RewardsScreens.await(() -> activity.findViewById(R.id.title) != null
                && "Free Smoothie".contentEquals(((TextView) activity.findViewById(R.id.title)).getText()), "the reward title");
        Button buy = ((com.meldelia.levelup.design.view.button.ButtonOverlay) activity.findViewById(R.id.button_overlay)).getPrimaryButton();
        RewardsScreens.await(buy::isEnabled, "the buy button");
        buy.performClick();
        // The confirmation (AlertDialogFragment1 on the detail fragment) names the price.
        androidx.fragment.app.Fragment detail = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        RewardsScreens.await(() -> detail.getChildFragmentManager().findFragmentByTag(AlertDialogFragment1.class.getName()) != null, "the confirmation");
        android.view.View dialog = ((AlertDialogFragment1) detail.getChildFragmentManager()
                .findFragmentByTag(AlertDialogFragment1.class.getName())).requireView();
        assertEquals(context.getString(R.string.levelup_rewards_store_detail_claim_dialog_body, "2000 points"),
                ((TextView) dialog.findViewById(R.id.body)).getText().toString());
        dialog.findViewById(R.id.constructive_button).performClick();

        RewardsScreens.await(activity::isFinishing, "the purchase");
        assertTrue(user.send("GET", "v15/merchants/10/rewards", null).contains("Free Smoothie"));
        assertEquals(97, campaigns.getRewardsStoreSpendCampaign(100L).blockingGet().getProgressPointsCount());
    }
}
