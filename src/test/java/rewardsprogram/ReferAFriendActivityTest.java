/*
 * A Robolectric test opens the refer-a-friend screen as a signed-in user and polls the wallet
 * store until the campaign the screen fetched has been written, then checks the stored fields.
 * RewardsScreens is created in setUp and closed in tearDown, and sign-in happens inside the test
 * body.
 */
package rewardsprogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import app.campaign.CampaignEntity;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.activity.ReferAFriendActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Refer a friend: the screen loads the refer-a-friend campaign named by
 * R.integer.levelup_refer_a_friend_campaign_id from v14/campaigns/{id} and stores it, with the
 * links the friend is sent, for the code fragment to show.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferAFriendActivityTest {

    private RewardsScreens app;

    @Before
    public void setUp() {
        app = new RewardsScreens();
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void opensAndStoresTheReferralCampaign() throws Exception {
        app.signIn("referrer@example.com");
        // The intent is built from the screen's action string and limited to this app's package,
        // as the app's own launch would build it.
        Intent intent = new Intent(app.context.getString(R.string.levelup_activity_push_refer_a_friend))
                .setPackage(app.context.getPackageName());
        ActivityController<ReferAFriendActivity> controller = Robolectric.buildActivity(ReferAFriendActivity.class, intent);
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        ReferAFriendActivity activity = controller.setup().get();
        // The activity title comes from the title resource, not from the campaign data.
        assertEquals(app.context.getString(R.string.levelup_title_refer_a_friend), activity.getTitle().toString());

        // The id is taken from the build's resources, so the test follows whichever campaign the
        // app is configured for.
        long campaignId = app.context.getResources().getInteger(R.integer.levelup_refer_a_friend_campaign_id);
        // The screen loads and stores the campaign in the background, so the store is polled
        // rather than read right after setup.
        RewardsScreens.await(() -> app.database.getWalletStore().loadCampaign(campaignId).executeAsOneOrNull() != null,
                "the referral campaign in the wallet store");
        CampaignEntity campaign = app.database.getWalletStore().loadCampaign(campaignId).executeAsOne();
        assertNotNull(campaign);
        assertEquals("Refer a friend", campaign.name);
        assertEquals("http://127.0.0.1/r/EMAIL300", campaign.shareUrlEmail);
        // The campaign value is kept as a long in the store.
        assertEquals(500L, campaign.value);
    }
}
