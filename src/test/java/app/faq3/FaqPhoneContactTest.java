/*
 * Signs a session user in with a card, places and completes an order at location 101, and reads
 * that location's name back from the server. It then launches the FAQ contact activity for one
 * support question and checks the subtitle and the dial intent. The subtitle fills in
 * asynchronously, so the test polls it before asserting.
 */
package app.faq3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonParser;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.SupportFaq;
import com.meldelia.levelup.ui.activity.ContactSupportFaqActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import pay.PayTestSession;

/**
 * Contact support by phone: after an order at a store, the FAQ contact screen
 * loads the order history from the stand-in server, names the store and dials its support phone.
 */
@RunWith(RobolectricTestRunner.class)
public final class FaqPhoneContactTest {

    private PayTestSession session;

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void contactScreenDialsTheLastOrdersSupportPhone() throws Exception {
        session = new PayTestSession("phone@example.com");
        session.addCard("4111111111111111");
        // The create response nests the new order under "order", and its order_url is an absolute
        // URL on the session's server.
        final String orderUrl = JsonParser.parseString(session.send("POST", "v15/order_ahead/orders",
                "{\"order\": {\"location_id\": 101, \"items\": [{\"item\": {\"id\": 1002, \"quantity\": 1}}]}}"))
                .getAsJsonObject().getAsJsonObject("order").get("order_url").getAsString();
        session.send("POST", orderUrl.substring(session.baseUrl.length()) + "/complete", "{}");
        // The expected store name is read from the server, so the subtitle check follows whatever
        // name location 101 has there.
        final String store = JsonParser.parseString(session.send("GET", "v15/locations/101", null))
                .getAsJsonObject().getAsJsonObject("location").get("name").getAsString();

        final Intent intent = new Intent(session.context, ContactSupportFaqActivity.class)
                .putExtra(ContactSupportFaqActivity.EXTRA_FAQ, new SupportFaq("My order was wrong", "help@kurejuicebar.com"));
        final ActivityController<ContactSupportFaqActivity> controller = Robolectric.buildActivity(ContactSupportFaqActivity.class, intent);
        // The theme is set on the not-yet-created activity so that it is in place when setup()
        // runs onCreate and inflates the layout.
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        final ContactSupportFaqActivity activity = controller.setup().get();
        // The subtitle stays empty until the order history has loaded, so this waits for any text
        // before the assertions read it.
        PayTestSession.await(() -> activity.binding.subtitle.getText().length() > 0, "the order history");

        assertEquals(activity.getString(R.string.levelup_faq_support_location_header_title, store),
                activity.binding.subtitle.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.phoneButton.getVisibility());
        activity.binding.phoneButton.performClick();
        // Robolectric records the started intent instead of opening a dialer, so the test reads it
        // back from the shadow.
        final Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:2175550101", String.valueOf(dial.getData()));
    }
}
