package rewardsprogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Claim;
import com.meldelia.levelup.core.model.factory.json.ClaimJsonFactory;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.activity.AssimilationActivity;
import com.meldelia.levelup.ui.activity.AssimilationSuccessActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pay.ServerUser;

/**
 * Linking a loyalty card, from the server's claim on: the claim the server
 * answers to a legacy card (POST v15/loyalties/legacy/{campaign}/claims), read as the assimilation
 * callback reads it, makes the callback open the success screen and close the form; the success
 * screen tells how much credit came over. This posts the card to the seeded campaign 100 (the
 * app's assimilation campaign, strings_account.xml) itself; the form's own request is run by
 * com.meldelia.levelup.ui.activity.AssimilationFormTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class AssimilationSuccessTest {

    private ApiServer server;

    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void claimedCardOpensTheSuccessScreenWithTheCredit() throws Exception {
        server = ApiServer.start(0);
        ServerUser user = ServerUser.signUp("http://127.0.0.1:" + server.port() + "/", "legacy@example.com");
        String answer = user.send("POST", "v15/loyalties/legacy/100/claims", "{\"legacy_loyalty\": {\"legacy_id\": \"12345\"}}");
        Claim claim = new ClaimJsonFactory().from(new JSONObject(answer));

        FragmentActivity form = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new AssimilationActivity.AssimilationCampaignClaimingCallback().onSuccess(form, claim);
        assertTrue(form.isFinishing());
        Intent success = shadowOf(form).getNextStartedActivity();
        assertEquals(form.getString(R.string.levelup_activity_assimilation_success), success.getAction());

        AssimilationSuccessActivity screen = Robolectric.buildActivity(AssimilationSuccessActivity.class, success).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.levelup_assimilation_success_title), screen.getTitle().toString());
        assertEquals(screen.getString(R.string.levelup_assimilation_success_body_format,
                        claim.getValue().getFormattedAmountWithCurrencySymbol(screen), screen.getString(R.string.app_name)),
                ((TextView) screen.findViewById(R.id.levelup_assimilation_success_body)).getText().toString());
    }
}
