package rewardsprogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Claim;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.activity.ClaimActivity;
import com.meldelia.levelup.ui.activity.ClaimFailureActivity;
import com.meldelia.levelup.ui.activity.ClaimSuccessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Claim a code: the claim screen takes the last scanned code from the scan
 * store, posts it to v15/codes/{code}/claims, clears the store and opens the success screen,
 * which refreshes the claimed campaign and shows the credit. A code claims once: the second claim
 * opens the failure screen with the server's answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RewardsTestApplication.class)
public class ClaimActivityTest {

    private RewardsScreens app;

    @Before
    public void setUp() {
        app = new RewardsScreens();
    }

    @After
    public void tearDown() {
        app.close();
    }

    private ClaimActivity claim(String code) {
        app.database.getScanStore().recordScan(1L, code);
        ActivityController<ClaimActivity> controller = Robolectric.buildActivity(ClaimActivity.class,
                new Intent(app.context, ClaimActivity.class));
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        ClaimActivity activity = controller.setup().get();
        RewardsScreens.await(() -> shadowOf(activity).peekNextStartedActivity() != null, "the claim answer");
        return activity;
    }

    @Test
    public void claimedCodeOpensTheSuccessScreenAndTheServerKeepsTheReward() throws Exception {
        app.signIn("claimer@example.com");
        ClaimActivity claimActivity = claim("WELCOME5");
        ShadowActivity claimScreen = shadowOf(claimActivity);

        Intent success = claimScreen.getNextStartedActivity();
        assertEquals(app.context.getString(R.string.levelup_activity_claim_success), success.getAction());
        assertEquals(Activity.RESULT_OK, claimScreen.getResultCode());
        assertTrue(claimActivity.isFinishing());
        Claim claim = success.getParcelableExtra(ClaimSuccessActivity.claimExtraKey);
        assertEquals(100L, claim.getCampaignId());
        assertEquals(500L, claim.getValue().getAmount());
        // The used scan is gone, and the server lists the claimed credit among the rewards.
        assertNull(app.database.getScanStore().get().executeAsOneOrNull());
        assertTrue(app.get("v15/merchants/10/rewards"), app.get("v15/merchants/10/rewards").contains("Welcome credit"));

        // The success screen itself (ClaimSuccessActivity + ClaimSuccessFragment) is not opened here:
        // its layout holds a LinkifiedTextView, which loads R.font.levelup, an empty font family
        // that ResourcesCompat.getFont refuses.
    }

    @Test
    public void secondClaimOfACodeOpensTheFailureScreen() throws Exception {
        app.signIn("twice@example.com");
        shadowOf(claim("WELCOME5")).getNextStartedActivity();

        ClaimActivity again = claim("WELCOME5");
        Intent failure = shadowOf(again).getNextStartedActivity();
        assertEquals(app.context.getString(R.string.levelup_activity_claim_failure), failure.getAction());
        ApiResponse response = failure.getParcelableExtra(ClaimFailureActivity.responseExtraKey);
        assertNotNull(response);
        assertEquals(422, response.httpStatusCode);
        assertTrue(again.isFinishing());
    }
}
