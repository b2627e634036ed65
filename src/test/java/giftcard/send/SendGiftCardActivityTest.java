/*
 * Drives the gift card flow end to end under Robolectric with the app's application class and a
 * server started through ServerUser. It signs in a user, adds a card, and saves the app's
 * constants, fetched from the server, into the account store. It then opens the rewards store and
 * lays out its list by hand until the gift card row is bound, and clicks it. The started intent
 * builds SendGiftCardActivity, whose details, form and review fragments are found by tag and
 * driven in turn, each step waiting through PayTestSession.await. Finally it checks the progress
 * dialog, the confirmation intent's RewardInfo and the single order on the server.
 */
package giftcard.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.RewardInfo;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.activity.RewardsStoreActivity;
import com.meldelia.levelup.ui.activity.SendGiftCardActivity;
import com.meldelia.levelup.ui.fragment.dialog.ProgressDialogFragment;
import com.meldelia.levelup.ui.fragment.rewards.RewardsStoreFragment;
import com.meldelia.levelup.ui.fragment.rewards.SendGiftCardDetailsFragment;
import com.meldelia.levelup.ui.fragment.rewards.SendGiftCardFormFragment;
import com.meldelia.levelup.ui.fragment.rewards.SendGiftCardReviewFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.database.DatabaseProvider;
import app.database.EntitySaver;
import app.levelup.adapter.RewardsStoreAdapter;
import com.meldelia.levelup.core.model.factory.json.AppConstantsJsonFactory;
import org.robolectric.RuntimeEnvironment;
import pay.PayTestSession;
import pay.ServerUser;

/**
 * Sending a gift card: the rewards store's gift card entry opens
 * SendGiftCardActivity; the user picks $25, names the recipient once the account can pay, reviews
 * the order and confirms it. The server keeps the order and the confirmation screen opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class SendGiftCardActivityTest {

    /**
     * Set by the test and stopped in tearDown through ServerUser.stopServer.
     */
    private ApiServer server;

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    @Test
    public void sendsAGiftCardFromTheStore() throws Exception {
        server = ServerUser.startServer();
        final ServerUser user = ServerUser.signIn("giver@example.com");
        user.addCard("4111111111111111");
        // The app constants as the app stores them after loading them at start-up.
        final int appId = RuntimeEnvironment.getApplication().getResources().getInteger(R.integer.levelup_app_id);
        // Runs before the store activity is built, so the constants are already in the account
        // store when the store loads.
        EntitySaver.saveAppConstants(DatabaseProvider.requireDatabase().getAccountStore(),
                new AppConstantsJsonFactory().from(ServerUser.request(user.baseUrl, "GET", "v15/white_label_apps/" + appId, null, null)));

        // The store's gift card entry.
        final RewardsStoreActivity store = Robolectric.buildActivity(RewardsStoreActivity.class,
                new Intent("com.meldelia.levelup.ui.activity.RewardsStoreActivity")).setup().get();
        // Fragments in this flow are looked up with their class name as tag.
        final RewardsStoreFragment storeFragment = (RewardsStoreFragment) store.getSupportFragmentManager()
                .findFragmentByTag(RewardsStoreFragment.class.getName());
        // Once the store has loaded (the app constants give the merchant), tap the gift card card.
        final androidx.recyclerview.widget.RecyclerView list = storeFragment.getBinding().recyclerView;
        // RecyclerView only creates and binds rows during layout, so each poll measures and lays
        // out the list at 1080×1920 by hand. It then checks that the rewards are set and that at
        // least one row exists.
        PayTestSession.await(() -> {
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            return storeFragment.rewards != null && list.getChildCount() > 0;
        }, "the store list");
        // The row is located by the GiftCardItem singleton in the adapter's items; if the item is
        // missing, indexOf gives -1 and the next wait cannot succeed.
        final int giftCardRow = storeFragment.adapter.items.indexOf(RewardsStoreAdapter.RewardsStoreItem.GiftCardItem.INSTANCE);
        // scrollToPosition only records the target; the measure and layout that follow bind that
        // row, after which a view holder exists for its position.
        PayTestSession.await(() -> {
            list.scrollToPosition(giftCardRow);
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(giftCardRow) != null;
        }, "the gift card entry");
        list.findViewHolderForAdapterPosition(giftCardRow).itemView.performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue; no activity is switched
        // automatically, so the next screen is built from this intent.
        final Intent sendIntent = shadowOf(store).getNextStartedActivity();
        assertEquals(store.getString(R.string.levelup_activity_send_gift_card), sendIntent.getAction());

        final SendGiftCardActivity activity = Robolectric.buildActivity(SendGiftCardActivity.class, sendIntent)
                .setup().get();
        final SendGiftCardDetailsFragment details = (SendGiftCardDetailsFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(SendGiftCardActivity.SendGiftCardDetailsFragmentImpl.class.getName());
        // The group is checked with id 2500; the form title later reads $25.00 for this choice,
        // and the server order's value_amount is 2500.
        details.getValueGroup().check(2500);
        details.getBinding().nextButton.performClick();

        // The form, once the account's payment token is known.
        final SendGiftCardFormFragment[] form = new SendGiftCardFormFragment[1];
        // The one-element array carries the fragment out of the lambda; the wait ends only once
        // the form exists and reports itself payment eligible.
        PayTestSession.await(() -> {
            final Fragment f = activity.getSupportFragmentManager().findFragmentByTag(SendGiftCardFormFragment.class.getName());
            form[0] = (SendGiftCardFormFragment) f;
            return f != null && form[0].isPaymentEligible();
        }, "the form with a payment token");
        assertEquals("$25.00", form[0].getBinding().titleView.getText().toString());
        form[0].getEmailEdit().setText("friend@example.com");
        form[0].getBinding().nameInput.setText("Sam");
        form[0].getBinding().messageInput.setText("Enjoy!");
        form[0].getBinding().sendButton.performClick();

        // The review shows the recipient; confirming places the order.
        final SendGiftCardReviewFragment[] review = new SendGiftCardReviewFragment[1];
        // Assigns and tests in one expression; waiting for isResumed means the review's views are
        // set up before their text is read.
        PayTestSession.await(() -> (review[0] = (SendGiftCardReviewFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(SendGiftCardReviewFragment.class.getName())) != null && review[0].isResumed(), "the review");
        // The review joins the recipient as "name (email)".
        assertEquals("Sam (friend@example.com)", review[0].getBinding().nameView.getText().toString());
        assertEquals("Enjoy!", review[0].getBinding().messageView.getText().toString());
        review[0].getBinding().confirmButton.performClick();
        // A progress dialog covers the review while the order is sent, and is gone once the answer is in.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(ProgressDialogFragment.class.getName()));

        // peekNextStartedActivity leaves the intent queued for getNextStartedActivity below;
        // idling the main looper afterwards lets the dialog's removal run before it is checked.
        PayTestSession.await(() -> shadowOf(activity).peekNextStartedActivity() != null, "the confirmation screen");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(ProgressDialogFragment.class.getName()));
        final Intent confirm = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getString(R.string.levelup_activity_confirm_reward), confirm.getAction());
        RewardInfo info = null;
        // The RewardInfo is found by scanning every extra for that type rather than by a key; if
        // several match, the last one seen wins.
        for (final String key : confirm.getExtras().keySet()) {
            if (confirm.getExtras().get(key) instanceof RewardInfo) {
                info = (RewardInfo) confirm.getExtras().get(key);
            }
        }
        assertNotNull(info);
        assertEquals("friend@example.com", info.getEmail());
        // Starting the confirmation screen also finishes the sending activity.
        assertTrue(activity.isFinishing());

        // The stored orders are read back as the signed-in user, and exactly one must exist.
        final JsonArray orders = JsonParser.parseString(user.send("GET", "v15/users/gift_card_value_orders", null))
                .getAsJsonArray();
        assertEquals(1, orders.size());
        final JsonObject order = orders.get(0).getAsJsonObject().getAsJsonObject("gift_card_value_order");
        assertEquals(2500, order.get("value_amount").getAsLong());
        assertEquals("friend@example.com", order.get("recipient_email").getAsString());
        assertEquals("Sam", order.get("recipient_name").getAsString());
        assertEquals("Enjoy!", order.get("recipient_message").getAsString());
    }
}
