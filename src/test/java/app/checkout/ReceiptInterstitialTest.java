/*
 * Checks under Robolectric that the receipt screen asks the local ApiServer for an order's
 * interstitial and shows or hides its button from the answer. The test starts the server, signs in
 * a ServerUser with a card, and places and completes an order over raw HTTP. It then opens the
 * receipt through the Koin-registered FlowIntentProvider, and openReceipt keeps idling the main
 * looper until the activity's refresh-callback fragment is gone. After posting feedback for the
 * same order, a fresh receipt must hold no interstitial. The server field is shared with tearDown,
 * which stops it.
 */
package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;

import app.flow.ReceiptFlow;

import com.google.gson.JsonParser;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Interstitial;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.activity.ReceiptActivity;
import com.meldelia.levelup.ui.fragment.AbstractReceiptFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import pay.ServerUser;

/**
 * The receipt's interstitial request (ReceiptActivity.loadInterstitial, GET v15/orders/{uuid}/interstitial)
 * against the stand-in: a submitted order that is not rated yet gets the seeded feedback interstitial, which
 * the receipt offers on its button; once the order is rated the answer is "none" and the button stays gone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class ReceiptInterstitialTest {

    private ApiServer server;

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    /** Opens the receipt as FlowRouter opens a ReceiptFlow and waits until its interstitial request was answered. */
    private static AbstractReceiptFragment openReceipt(final String uuid) throws Exception {
        // The intent factory is taken from Koin's global context by its Kotlin class and the SDK
        // flow factory qualifier, so the intent carries what the app's router builds rather than
        // hand-made extras.
        final app.flow.FlowIntentProvider router = (app.flow.FlowIntentProvider) GlobalContext.INSTANCE.get().get(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.flow.FlowIntentProvider.class),
                com.meldelia.levelup.navigation.di.NavigationModuleList.sdkFlowFactoryKey, null);
        final Intent intent = router.createIntent(new ReceiptFlow(uuid));
        final ReceiptActivity activity = Robolectric.buildActivity(ReceiptActivity.class, intent).setup().get();
        final FragmentManager fm = activity.getSupportFragmentManager();
        // The fragment tagged with InterstitialRefreshCallback's class name marks an outstanding
        // interstitial request. The loop and the assertion below treat its removal as the request
        // having been answered.
        final String worker = ReceiptActivity.InterstitialRefreshCallback.class.getName();
        // Waits at most 500 rounds of 20 ms, about 10 seconds. Each round sleeps so the HTTP work
        // can finish off the main thread, then idles the main looper so posted callbacks run and
        // can remove the worker fragment.
        for (int i = 0; i < 500 && fm.findFragmentByTag(worker) != null; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull("the interstitial request was not answered", fm.findFragmentByTag(worker));
        // The receipt fragment is looked up by its class-name tag, and the cast fails if anything
        // else holds that tag.
        return (AbstractReceiptFragment) fm.findFragmentByTag(AbstractReceiptFragment.class.getName());
    }

    @Test
    public void receiptGetsTheOrdersInterstitialUntilTheOrderIsRated() throws Exception {
        server = ServerUser.startServer();
        final ServerUser user = ServerUser.signIn("interstitial@example.com");
        user.addCard("4111111111111111");
        // The uuid is read from the "order" object of the placing reply, and the same uuid is used
        // to complete the order, to rate it and to open both receipts.
        final String uuid = JsonParser.parseString(user.send("POST", "v15/order_ahead/orders",
                "{\"order\": {\"location_id\": 101, \"items\": [{\"item\": {\"id\": 1002, \"quantity\": 2}}]}}"))
                .getAsJsonObject().getAsJsonObject("order").get("uuid").getAsString();
        // The order is completed before the receipt is opened, so the first request sees a
        // completed, unrated order.
        user.send("POST", "v15/order_ahead/orders/" + uuid + "/complete", "{}");

        final AbstractReceiptFragment receipt = openReceipt(uuid);
        final Interstitial interstitial = receipt.interstitial;
        assertEquals("feedback", interstitial.getType());
        assertEquals("How was your order?", ((Interstitial.FeedbackAction) interstitial.getAction()).getQuestionText());
        assertEquals("<p>Tell us how your order from Downtown was.</p>", interstitial.getDescriptionHtml());
        final Button button = receipt.requireView().findViewById(R.id.levelup_receipt_interstitial_button);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("the server's callout_text", "Rate your order", button.getText().toString());

        // Rated (as the feedback interstitial posts it): the order has no interstitial any more.
        user.send("POST", "v15/orders/" + uuid + "/feedback",
                "{\"feedback\": {\"rating\": 5, \"question_text\": \"How was your order?\"}}");
        // A second activity is built for the same uuid, so the interstitial is requested again
        // after rating instead of being read from the first fragment.
        final AbstractReceiptFragment rated = openReceipt(uuid);
        assertNull(rated.interstitial);
        assertEquals(View.GONE, rated.requireView().findViewById(R.id.levelup_receipt_interstitial_button).getVisibility());
    }
}
