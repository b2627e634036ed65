package homejob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ProgressBar;

import com.airbnb.lottie.LottieAnimationView;

import com.google.gson.JsonObject;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.ui.application.LevelUpApplication;
import com.meldelia.levelup.ui.screen.contentfeed.items.rewards.view.RewardsStatusActivity;
import com.meldelia.levelup.ui.screen.customprogresscampaign.view.CustomGalnoVexActivity;

import journey.Journey;
import pay.ServerUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the home's campaign cards, each campaign's details show its goal as the card counts it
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

    /** Start on the home's visit campaign card opts in on the server; the card shows it started and the other cards stay. */
    @Test
    public void startOnAHomeCampaignCardKeepsTheCampaigns() throws Exception {
        try (Journey j = Journey.startSignedIn("ann@example.com")) {
            j.find("Spend $50, get $5");
            final String token = HomeJourneys.token("ann@example.com");
            HomeJourneys.scrollHome(j);
            HomeJourneys.tapOnCard(j, "Five Visits", "Start");
            j.until(() -> {
                try {
                    return HomeJourneys.feedCampaign(token, 200).get("opted_in").getAsBoolean();
                } catch (java.io.IOException e) {
                    throw new AssertionError(e);
                }
            }, "the server's opt-in");
            j.find("Five Visits");
            j.draw("home-after-start");
            HomeJourneys.scrollTo(j, R.id.item_list, "Spend $50, get $5");
        }
    }

    /**
     * A member at Silver ($111.84 spent, Gold at $250): the home's status card and the status screen it opens count the
     * spend toward Gold, and the screen's tracker shows the way from Silver to Gold; one Back returns to the home.
     */
    @Test
    public void statusCountsTheSpendTowardTheNextLevel() throws Exception {
        try (Journey j = Journey.startSignedIn("ann@example.com")) {
            j.find("Spend $50, get $5");
            ServerUser.logIn(RequestExecutor.cachedBaseUrl, "ann@example.com").completeOrder(16);
            j.tap("Rewards");
            j.tap("Home");
            j.find("Spend $138.16 more to reach Gold");
            j.draw("home-status");
            final Class<?> home = j.current().getClass();
            j.tap(R.id.status_card);
            j.on(RewardsStatusActivity.class);
            j.find("Spend $138.16 more to reach Gold");
            assertFalse(j.shows("You reached the top status"));
            final ProgressBar tracker = j.find(R.id.progressBar);
            assertEquals(7, tracker.getProgress());
            // The levels read from the lowest up: Member, Silver, Gold.
            final java.util.function.ToIntFunction<String> top = text -> {
                final int[] at = new int[2];
                j.find(text).getLocationOnScreen(at);
                return at[1];
            };
            assertTrue(top.applyAsInt("Member status") < top.applyAsInt("Silver status") && top.applyAsInt("Silver status") < top.applyAsInt("Gold status"));
            j.draw("status");
            j.back();
            assertTrue(j.stackNames().toString(), home.isInstance(j.current()));
        }
    }

    /**
     * A member at the top status (Gold, $279.60 spent) opens the status screen from the home's status
     * card: the status animation plays over it and closes by itself onto the status list; one Back returns to the home.
     */
    @Test
    public void topStatusAnimationClosesOntoTheStatusList() throws Exception {
        try (Journey j = Journey.startSignedIn("ann@example.com")) {
            j.find("Spend $50, get $5");
            final ServerUser ann = ServerUser.logIn(RequestExecutor.cachedBaseUrl, "ann@example.com");
            ann.completeOrder(20);
            ann.completeOrder(20);
            j.tap("Rewards");
            j.tap("Home");
            j.find("You reached the top status");
            final Class<?> home = j.current().getClass();
            // animation frames only as the journey's clock moves on (not all at once), to see the animation midway
            ShadowChoreographer.setPaused(true);
            j.tap(R.id.status_card);
            j.on(RewardsStatusActivity.class);
            j.until(j.find(LottieAnimationView.class)::isAnimating, "the status animation playing");
            final Dialog animation = ShadowDialog.getLatestDialog();
            j.draw("status-animation");
            j.until(() -> !animation.isShowing(), "the animation closing by itself");
            j.find("You reached the top status");
            j.draw("status-after-animation");
            j.back();
            assertTrue(j.stackNames().toString(), home.isInstance(j.current()));
        }
    }
}
