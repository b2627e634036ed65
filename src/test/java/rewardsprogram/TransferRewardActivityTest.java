/*
 * Runs the reward-transfer path end to end against a RewardsScreens harness. A claimed code gives
 * the signed-in user a transferable reward, and TransferRewardActivity is built with that reward.
 * The send button's confirmation dialog is then accepted, and the intent the screen starts is
 * opened as ConfirmRewardActivity to check its header and share action. A final fetch of the
 * rewards checks the state the transfer left on the server.
 */
package rewardsprogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Reward;
import com.meldelia.levelup.core.model.RewardInfo;
import com.meldelia.levelup.core.net.api.RewardsApi;
import com.meldelia.levelup.ui.activity.ConfirmRewardActivity;
import com.meldelia.levelup.ui.activity.TransferRewardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Transfer a reward from its screen: the details show the reward, the send
 * button asks to confirm, the confirmation posts v15/reward_transfers, and the confirmation
 * screen is opened with the link the server gave; on the server the reward now waits for its
 * recipient.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferRewardActivityTest {

    /**
     * Per-test harness that supplies the API client, context, token and polling used below.
     */
    private RewardsScreens app;

    @Before
    public void setUp() throws Exception {
        // A fresh harness for each test, signed in before anything else runs, because the claim
        // below posts with its token.
        app = new RewardsScreens();
        app.signIn("sender@example.com");
    }

    @After
    public void tearDown() {
        // Closes the harness built in setUp so no state carries into the next test.
        app.close();
    }

    @Test
    public void sendsTheRewardAndOpensTheConfirmation() throws Exception {
        // The claim is what puts a reward on the account; without it the get(0) below has no
        // element to read.
        app.post("v15/codes/WELCOME5/claims", "{\"claim\": {}}", app.token);
        RewardsApi api = app.api(RewardsApi.class);
        // The same 10L goes to addExtras and to the closing fetch, so the screen and both fetches
        // refer to the same set of rewards.
        Reward reward = api.getRewards(10L, null, null, null).blockingGet().get(0);
        // The rest of the test only makes sense for a reward the server marks transferable.
        assertTrue(reward.isTransferable());

        Intent intent = new Intent();
        TransferRewardActivity.Companion.addExtras(intent, 10L, reward);
        ActivityController<TransferRewardActivity> controller = Robolectric.buildActivity(TransferRewardActivity.class, intent);
        // The theme is set on the not-yet-created activity, so it is in place before setup runs
        // onCreate and inflates the layout.
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        TransferRewardActivity activity = controller.setup().get();
        assertEquals(app.context.getString(R.string.levelup_title_transfer_reward), activity.getTitle().toString());

        View button = activity.findViewById(R.id.levelup_transfer_reward_details_button);
        assertEquals(View.VISIBLE, button.getVisibility());
        android.widget.TextView title = activity.findViewById(R.id.levelup_transfer_reward_details_title);
        assertEquals(reward.getTitle(), title.getText().toString());
        button.performClick();
        // The send button's confirmation is read as the most recent dialog; its positive button
        // confirms the transfer.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The transfer completes asynchronously, so the test polls until the confirmation intent
        // has been started instead of reading it at once.
        RewardsScreens.await(() -> shadowOf(activity).peekNextStartedActivity() != null, "the confirmation screen");
        Intent confirm = shadowOf(activity).getNextStartedActivity();
        assertEquals(app.context.getString(R.string.levelup_activity_confirm_reward), confirm.getAction());
        RewardInfo info = null;
        // The RewardInfo extra is found by type rather than by key; if several extras match, the
        // last one read wins.
        for (String key : confirm.getExtras().keySet()) {
            if (confirm.getExtras().get(key) instanceof RewardInfo) {
                info = (RewardInfo) confirm.getExtras().get(key);
            }
        }
        assertNotNull(info);
        assertEquals(RewardInfo.Type.REWARD, info.getType());
        // Passing the URL as the message shows the actual link when the check fails.
        assertTrue(info.getTransferUrl(), info.getTransferUrl().contains("/v15/reward_transfers/"));
        // The transfer screen finishes itself once it hands off to the confirmation screen.
        assertTrue(activity.isFinishing());

        // The confirmation screen shows the header and offers to share the link.
        ActivityController<ConfirmRewardActivity> confirmController =
                Robolectric.buildActivity(ConfirmRewardActivity.class, confirm);
        confirmController.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        ConfirmRewardActivity confirmActivity = confirmController.setup().get();
        android.widget.TextView header = confirmActivity.findViewById(R.id.levelup_confirm_reward_details_title);
        assertEquals(app.context.getString(R.string.levelup_transfer_reward_confirmation_header), header.getText().toString());
        android.widget.Button share = confirmActivity.findViewById(R.id.levelup_confirm_reward_details_button_share);
        assertEquals(View.VISIBLE, share.getVisibility());
        assertEquals(app.context.getString(R.string.levelup_transfer_reward_confirmation_button), share.getText().toString());
        // Share hands the transfer link to whichever app sends text.
        share.performClick();
        // The share click starts an ACTION_SEND intent whose text must equal the link from
        // RewardInfo.
        Intent sent = shadowOf(confirmActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(info.getTransferUrl(), sent.getStringExtra(Intent.EXTRA_TEXT));

        // A fresh fetch shows the reward waiting on a transfer and no longer usable.
        Reward after = api.getRewards(10L, null, null, null).blockingGet().get(0);
        assertTrue(after.isTransferRequired());
        assertFalse(after.isUsableNow());
    }
}
