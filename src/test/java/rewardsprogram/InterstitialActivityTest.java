/*
 * Opens InterstitialActivity under Robolectric with an Interstitial and an order uuid as intent
 * extras. It then finds the fragment the activity added under its class name and checks that
 * fragment's views. The URL test needs no signed-in user; clicking its button must start a view
 * intent for the action's URL. The feedback test signs in and places a real order to get a uuid.
 * It then submits a rating and a comment, waits until the activity finishes, and reads the order
 * back to check the feedback the server stored.
 */
package rewardsprogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import app.feedback.InterstitialFactory;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Interstitial;
import com.meldelia.levelup.ui.activity.InterstitialActivity;
import com.meldelia.levelup.ui.fragment.interstitial.FeedbackInterstitialFragment;
import com.meldelia.levelup.ui.fragment.interstitial.UrlInterstitialFragment;
import com.meldelia.levelup.ui.view.WebImageViewWithSummaryOverlay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Interstitials: the screen shown after an order picks its fragment by the
 * interstitial's type, shows the server's texts (no app override is set), and the feedback
 * interstitial sends the rating of the order to v15/orders/{uuid}/feedback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RewardsTestApplication.class)
public class InterstitialActivityTest {

    private RewardsScreens app;

    @Before
    public void setUp() {
        app = new RewardsScreens();
    }

    @After
    public void tearDown() {
        app.close();
    }

    private InterstitialActivity open(Interstitial interstitial, String orderUuid) {
        // The order uuid travels with the interstitial; the feedback test needs it so the rating
        // is posted for that order.
        Intent intent = new Intent(app.context, InterstitialActivity.class)
                .putExtra(InterstitialActivity.EXTRA_INTERSTITIAL, interstitial)
                .putExtra(InterstitialActivity.EXTRA_ORDER_UUID, orderUuid);
        ActivityController<InterstitialActivity> controller = Robolectric.buildActivity(InterstitialActivity.class, intent);
        // The theme is set before setup() runs onCreate, so the layout inflates with the app's
        // theme.
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        return controller.setup().get();
    }

    @Test
    public void urlInterstitialShowsTheServerTextsAndOpensTheUrl() {
        // The constructor takes its arguments by position. The assertions below show where each
        // one lands: the title becomes the activity title, the HTML goes to text1, the fifth
        // argument to the image overlay title, and "url" selects the fragment.
        Interstitial interstitial = new Interstitial(new Interstitial.UrlAction("https://example.com/menu", "Open the menu"),
                "See what's new", "<p>Fresh juices</p>", null, "Our new menu", "url");
        assertTrue(InterstitialFactory.isSupported(app.context, interstitial));
        InterstitialActivity activity = open(interstitial, "order-1");

        UrlInterstitialFragment fragment = (UrlInterstitialFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(UrlInterstitialFragment.class.getName());
        assertNotNull(fragment);
        assertEquals("See what's new", activity.getTitle().toString());
        WebImageViewWithSummaryOverlay overlay = fragment.requireView().findViewById(R.id.levelup_interstitial_image);
        assertEquals("Our new menu", overlay.getOverlayTitle().getText().toString());
        // The HTML is rendered as text with its tags removed; trim drops the line breaks that a
        // rendered paragraph can leave at the end.
        assertEquals("Fresh juices", ((TextView) fragment.requireView().findViewById(android.R.id.text1)).getText().toString().trim());
        Button button = fragment.requireView().findViewById(android.R.id.button1);
        assertEquals("Open the menu", button.getText().toString());

        button.performClick();
        // The started intent is read from the activity's shadow; Robolectric records it without
        // opening anything.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.com/menu", started.getDataString());
    }

    @Test
    public void feedbackInterstitialSendsTheRatingOfTheOrder() throws Exception {
        app.signIn("feedback@example.com");
        // The order is placed through the API only to get a uuid the server knows, so the feedback
        // has an order to attach to.
        String placed = app.post("v15/order_ahead/orders",
                "{\"order\": {\"location_id\": 101, \"items\": [{\"item\": {\"id\": 1002, \"quantity\": 1}}]}}", app.token);
        String uuid = JsonParser.parseString(placed).getAsJsonObject().getAsJsonObject("order").get("uuid").getAsString();

        Interstitial interstitial = new Interstitial(new Interstitial.FeedbackAction("How was your juice?"),
                "Rate your order", null, null, "Thanks!", "feedback");
        // The type string "feedback" selects the feedback fragment, and the FeedbackAction's text
        // becomes the prompt shown above the rating bar.
        InterstitialActivity activity = open(interstitial, uuid);
        FeedbackInterstitialFragment fragment = (FeedbackInterstitialFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(FeedbackInterstitialFragment.class.getName());
        assertNotNull(fragment);
        assertEquals("Rate your order", activity.getTitle().toString());
        assertEquals("How was your juice?",
                ((TextView) fragment.requireView().findViewById(R.id.levelup_question_prompt)).getText().toString());

        ((RatingBar) fragment.requireView().findViewById(R.id.levelup_rating_bar)).setRating(4f);
        ((EditText) fragment.requireView().findViewById(R.id.levelup_optional_comments)).setText("Great");
        // Clicking button1 sends the rating, the comment and the prompt for the order uuid passed
        // in the intent.
        fragment.requireView().findViewById(android.R.id.button1).performClick();

        // The activity finishes only after the feedback call returns, so waiting for that also
        // waits for the request; the success toast is checked afterwards.
        RewardsScreens.await(activity::isFinishing, "the feedback to be sent");
        assertEquals(app.context.getString(R.string.levelup_feedback_success_toast), ShadowToast.getTextOfLatestToast());
        JsonObject feedback = JsonParser.parseString(app.get("v15/order_ahead/orders/" + uuid)).getAsJsonObject()
                .getAsJsonObject("order").getAsJsonObject("feedback");
        // The rating was set as the float 4f and comes back from the server as the integer 4.
        assertEquals(4, feedback.get("rating").getAsInt());
        assertEquals("Great", feedback.get("comment").getAsString());
        // The question text stored with the feedback is the prompt from the FeedbackAction.
        assertEquals("How was your juice?", feedback.get("question_text").getAsString());
    }
}
