/*
 * Robolectric tests drive the reward-purchase screen and the reward confirmation screen against
 * the local API server that RewardsScreens starts. Each test gets a new RewardsScreens with a
 * signed-up user in setUp, and tearDown closes it so the next test starts from its own server,
 * Koin graph and database. The first test earns points over HTTP, picks a store entry and launches
 * the purchase activity with it. It then drives the main looper until the confirm dialog appears,
 * confirms, checks the started intent and builds the confirmation screen from that intent. The
 * second test builds the confirmation intent by hand and checks the fallback action-bar title.
 */
package rewardsprogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonParser;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.PurchasableReward;
import com.meldelia.levelup.core.model.Reward;
import com.meldelia.levelup.core.model.RewardInfo;
import com.meldelia.levelup.core.net.api.PurchasableRewardsApi;
import com.meldelia.levelup.core.net.api.RewardsApi;
import com.meldelia.levelup.ui.activity.PurchaseRewardActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Buy a reward with points from its screen: once the account's payment token is
 * known the buy button asks to confirm, the confirmation posts v15/reward_purchases, and the
 * confirmation screen opens with the transfer link the server gave; the user now holds the reward.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseRewardActivityTest {

    /**
     * Created anew for each test; it holds the server, the database and the signed-in user's
     * token.
     */
    private RewardsScreens app;

    @Before
    public void setUp() throws Exception {
        app = new RewardsScreens();
        // signIn has to follow the constructor, because it writes the token through the database
        // the constructor opens.
        app.signIn("buyer@example.com");
    }

    @After
    public void tearDown() {
        // Stops Koin and the server and clears the static base URL and database state, which the
        // next test's constructor sets up again.
        app.close();
    }

    @Test
    public void buysTheRewardAndOpensTheConfirmation() throws Exception {
        // Points from a completed order, paid with a card (the card also gives the payment token).
        app.post("v15/credit_cards", "{\"credit_card\":{\"number\":\"4111111111111111\",\"expiration_month\":\"12\","
                + "\"expiration_year\":\"2030\",\"cvv\":\"123\",\"postal_code\":\"62701\"}}", app.token);
        // The order response carries the uuid the complete call needs, and completing the order is
        // what earns the points the purchase spends.
        String placed = app.post("v15/order_ahead/orders",
                "{\"order\": {\"location_id\": 101, \"items\": [{\"item\": {\"id\": 1002, \"quantity\": 1}}]}}", app.token);
        String uuid = JsonParser.parseString(placed).getAsJsonObject().getAsJsonObject("order").get("uuid").getAsString();
        app.post("v15/order_ahead/orders/" + uuid + "/complete", "{}", app.token);
        // The store is listed over Retrofit as the signed-in user, and entry 1 is expected to be
        // the "$2 off" reward. The next assertion checks this, so a change in the server's order
        // fails here rather than later.
        List<PurchasableReward> store = app.api(PurchasableRewardsApi.class).getPurchasableRewards(1L).blockingGet();
        PurchasableReward twoOff = store.get(1);
        assertEquals("$2 off", twoOff.getName());

        // The extra key is the activity's class name plus ".purchasableReward"; the screen reads
        // its reward from that key.
        Intent intent = new Intent().putExtra(PurchaseRewardActivity.class.getName() + ".purchasableReward", twoOff);
        ActivityController<PurchaseRewardActivity> controller = Robolectric.buildActivity(PurchaseRewardActivity.class, intent);
        // The theme is set on the instance before setup() runs create, start and resume, so the
        // layout inflates with the app theme instead of the test default.
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        PurchaseRewardActivity activity = controller.setup().get();
        TextView title = activity.findViewById(R.id.levelup_purchase_reward_details_title);
        assertEquals("$2 off", title.getText().toString());

        // The payment token the screen asks for is stored; the screen then counts the account as eligible.
        // Until then the buy button tells the user the account can't pay yet.
        RewardsScreens.await(() -> app.database.getMerchantStore().get().executeAsOneOrNull() != null, "the payment token");
        // Read from resources, so the comparison follows whatever text the build defines.
        String confirmTitle = app.context.getString(R.string.levelup_purchase_reward_confirmation_dialog_title);
        // The button is clicked again on every poll, because a click made before the account
        // counts as eligible shows another message. The loop stops only when the newest dialog is
        // showing with the confirmation title. Idling after the click runs the main-thread work
        // before the dialog is inspected.
        RewardsScreens.await(() -> {
            activity.findViewById(R.id.levelup_purchase_reward_details_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog shown = ShadowDialog.getLatestDialog();
            TextView shownTitle = shown == null ? null : shown.findViewById(androidx.appcompat.R.id.alertTitle);
            return shown != null && shown.isShowing() && shownTitle != null && confirmTitle.equals(shownTitle.getText().toString());
        }, "the purchase confirmation");
        // ShadowDialog keeps the most recently shown dialog, which is the one the loop matched.
        Dialog latest = ShadowDialog.getLatestDialog();
        // The message is the dialog's string form, so a failure shows what kind of dialog was on
        // screen.
        assertTrue(String.valueOf(latest), latest instanceof AlertDialog);
        ((AlertDialog) latest).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The confirmation posts the purchase off the main thread and the next screen is started
        // only once the answer is in, so this polls instead of checking at once.
        RewardsScreens.await(() -> shadowOf(activity).peekNextStartedActivity() != null, "the confirmation screen");
        // Unlike peek, get takes the intent off the shadow's queue of started activities.
        Intent confirm = shadowOf(activity).getNextStartedActivity();
        assertEquals(app.context.getString(R.string.levelup_activity_confirm_reward), confirm.getAction());
        RewardInfo info = null;
        // The key of the RewardInfo extra is not fixed here, so every extra is scanned and the
        // last RewardInfo found is kept.
        for (String key : confirm.getExtras().keySet()) {
            if (confirm.getExtras().get(key) instanceof RewardInfo) {
                info = (RewardInfo) confirm.getExtras().get(key);
            }
        }
        assertNotNull(info);
        // The transfer URL comes from the server's purchase response; the path checks that it
        // points at the reward-transfer endpoint.
        assertTrue(info.getTransferUrl(), info.getTransferUrl().contains("/v15/reward_transfers/"));
        // Opening the confirmation also finishes the purchase screen.
        assertTrue(activity.isFinishing());

        // The confirmation screen the intent opens shows the purchase header and offers sharing the reward.
        ActivityController<com.meldelia.levelup.ui.activity.ConfirmRewardActivity> confirmController =
                Robolectric.buildActivity(com.meldelia.levelup.ui.activity.ConfirmRewardActivity.class, confirm);
        // Same theme step as for the purchase screen, done before setup().
        confirmController.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        com.meldelia.levelup.ui.activity.ConfirmRewardActivity confirmation = confirmController.setup().get();
        // Flushes view work posted during setup before the header is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.context.getString(R.string.levelup_purchase_reward_confirmation_header),
                ((TextView) confirmation.findViewById(R.id.levelup_confirm_reward_details_title)).getText().toString());
        assertEquals(android.view.View.VISIBLE, confirmation.findViewById(R.id.levelup_confirm_reward_details_button_share).getVisibility());

        // The account's reward list is read back from the server, so the test checks that the
        // purchase was recorded and not only that the screen changed.
        List<Reward> rewards = app.api(RewardsApi.class).getRewards(10L, null, null, null).blockingGet();
        assertTrue(rewards.stream().anyMatch(r -> "$2 off".equals(r.getTitle())));
    }
    @Test
    public void confirmationWithoutATitleShowsTheDefaultTitle() {
        // The intent gets a blank RewardInfo and null for both arguments after it, so the activity
        // has no title from its extras.
        Intent confirm = new Intent(app.context.getString(R.string.levelup_activity_confirm_reward));
        com.meldelia.levelup.ui.activity.ConfirmRewardActivity.Companion.putExtras(confirm, new RewardInfo(), null, null,
                app.context.getString(R.string.levelup_purchase_reward_confirmation_button),
                app.context.getString(R.string.levelup_purchase_reward_confirmation_header));
        com.meldelia.levelup.ui.activity.ConfirmRewardActivity confirmation =
                Robolectric.buildActivity(com.meldelia.levelup.ui.activity.ConfirmRewardActivity.class, confirm).setup().get();
        // String.valueOf turns the CharSequence title into a String, so a spanned title still
        // compares equal to the resource string.
        assertEquals(app.context.getString(R.string.levelup_title_confirm_reward),
                String.valueOf(confirmation.getSupportActionBar().getTitle()));
    }
}
