/*
 * Signs a person in, hands the app a campaign link as an outside VIEW intent, and waits for the
 * claim success screen's confirmation. It then reads the user's rewards from the server, so the
 * claim is checked where it is stored and not only on screen.
 */
package claimjob;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.meldelia.levelup.ui.activity.ClaimSuccessActivity;

import journey.Journey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A campaign link (kurejuicebar://campaign/CODE) opened from outside claims its code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class CampaignLinkTest {

    @Test
    public void theCampaignLinkClaimsItsCode() throws Exception {
        try (Journey j = Journey.startSignedIn("link@example.com")) {
            // The BROWSABLE category makes the intent arrive as a link opened from a web page
            // would.
            j.deliver(new Intent(Intent.ACTION_VIEW, Uri.parse("kurejuicebar://campaign/WELCOME5"))
                    .addCategory(Intent.CATEGORY_BROWSABLE));
            j.on(ClaimSuccessActivity.class);
            Claims.shows(j, "You're in!");
            j.draw("campaign_link_claim");
            assertTrue(Claims.rewards().contains("Welcome credit"));
        }
    }
}
