/*
 * Robolectric tests that launch DeepLinkActivity with a link while a user is stored. Each test
 * waits for the activity to finish and then checks which navigation flow the top started intent
 * carries. The application class is LevelUpApplication, and Koin's global context is stopped after
 * each test.
 */
package app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.database.DatabaseProvider;
import app.database.EntitySaver;
import app.flow.Flow;
import app.flow.GiftCardOrderFlow;
import app.flow.HomeFlow;
import app.flow.NavDestination;
import app.flow.NavigationFlowIntents;

import com.meldelia.levelup.core.model.factory.json.UserJsonFactory;
import com.meldelia.levelup.ui.activity.DeepLinkActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A deep link, for a signed-in user, opens its screen and closes the deep-link activity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class DeepLinkOpensTest {

    @After
    public void stopKoin() {
        // Clears the global Koin context so the next test's application can start a fresh one.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** Opens the link as a signed-in user (a stored user) and returns the flow of the screen on top. */
    private static Flow open(String link) throws Exception {
        // Saving a parsed user into the receipt store is what makes the link open as a signed-in
        // user.
        EntitySaver.saveUser(DatabaseProvider.requireDatabase().getReceiptStore(), new UserJsonFactory().from(
                new JSONObject("{\"user\":{\"id\":7,\"email\":\"ada@example.com\",\"first_name\":\"Ada\",\"last_name\":\"Lovelace\"}}")));
        Activity activity = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // Polls at most 20 times, sleeping 50 ms and then idling the main looper, for about one
        // second in total, until the activity finishes.
        for (int i = 0; i < 20 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the deep-link activity finishes", activity.isFinishing());
        // startActivities: the last intent (the screen the user sees) is reported first.
        Intent top = shadowOf(activity).getNextStartedActivity();
        // Reads the navigation flow extra from the top intent and requires it to be a Flow.
        return NavigationFlowIntents.requireFlow(top, Flow.class);
    }

    @Test
    public void payOpensThePayTabOfHome() throws Exception {
        Flow flow = open("kurejuicebar://pay");
        assertTrue(flow instanceof HomeFlow);
        // The home flow's tab field holds the destination selected by the link.
        assertTrue(((HomeFlow) flow).tab instanceof NavDestination.PayDestination);
    }

    @Test
    public void giftCardOrderOpensTheGiftCardOrderScreen() throws Exception {
        // Compared by equality against the single GiftCardOrderFlow.instance.
        assertEquals(GiftCardOrderFlow.instance, open("kurejuicebar://gift_card_order"));
    }
}
