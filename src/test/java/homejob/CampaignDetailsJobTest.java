package homejob;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.meldelia.levelup.ui.application.LevelUpApplication;
import com.meldelia.levelup.ui.screen.customprogresscampaign.view.CustomGalnoVexActivity;

import journey.Journey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Issue 32 job 1: from the home's campaign cards, each campaign's details show its goal as the card counts it
 * (the spend campaign's goal no longer lost to the visit campaign's), and opting in from the visit campaign's
 * details opts the user in on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LevelUpApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class CampaignDetailsJobTest {

    @Test
    public void bothCampaignDetailsShowTheirGoalsAndOptInReachesTheServer() throws Exception {
        try (Journey j = Journey.startSignedIn("ann@example.com")) {
            j.find("Spend $50, get $5");
            j.draw("home-campaigns");
            HomeJourneys.tapOnCard(j, "Spend $50, get $5", "Details");
            j.on(CustomGalnoVexActivity.class);
            j.find("0 of 1 goal earned");
            j.find("$50.00 to go");
            j.draw("campaign-spend-details");
            j.back();

            final String token = HomeJourneys.token("ann@example.com");
            assertFalse(HomeJourneys.feedCampaign(token, 200).get("opted_in").getAsBoolean());
            HomeJourneys.scrollHome(j);
            HomeJourneys.tapOnCard(j, "Five Visits", "Details");
            j.on(CustomGalnoVexActivity.class);
            j.draw("campaign-visits-details");
            System.out.println(j.screen());
            j.tap("Start");
            j.draw("campaign-visits-opted-in");
            System.out.println(j.screen());
            j.until(() -> {
                try {
                    return HomeJourneys.feedCampaign(token, 200).get("opted_in").getAsBoolean();
                } catch (java.io.IOException e) {
                    throw new AssertionError(e);
                }
            }, "the server's opt-in");
        }
    }

    /** The home's status line opens the rewards status screen; one Back returns to the home. */
    @Test
    public void backFromTheStatusScreenReturnsHome() throws Exception {
        try (Journey j = Journey.startSignedIn("status@example.com")) {
            final Class<?> home = j.current().getClass();
            j.tap(com.kurejuicebar.kurejuicebar.android.app.R.id.header_status_layout);
            j.on(com.meldelia.levelup.ui.screen.contentfeed.items.rewards.view.RewardsStatusActivity.class);
            j.draw("rewards-status");
            j.back();
            assertTrue(j.stackNames().toString(), home.isInstance(j.current()));
            j.draw("home-after-status-back");
        }
    }
}
