/*
 * Starts a server through ServerUser, signs in a user with one card and opens
 * PaymentMethodDetailActivity by its action string. It then pumps the main looper until the
 * last-four text view shows text, and asserts that the text contains 4444. The server is stopped
 * in tearDown however the test ends.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.stubs.server.ApiServer;

import org.junit.After;
import pay.ServerUser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The payment method screen, opened by its manifest action for a signed-in user with one card on
 * the server: it refreshes the payment method from the server, stores it and shows that card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class PaymentMethodDetailActivityTest {

    /**
     * Assigned inside the test, so tearDown receives whatever startServer returned.
     */
    private ApiServer server;

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }


    @Test
    public void showsTheStoredCard() throws Exception {
        server = ServerUser.startServer();
        final ServerUser user = ServerUser.signIn("card@example.com");
        user.addCard("5555555555554444");

        final PaymentMethodDetailActivity activity = Robolectric.buildActivity(PaymentMethodDetailActivity.class,
                new Intent("com.meldelia.levelup.ui.activity.PaymentMethodDetailActivity")).setup().get();

        // Polls for up to 30 seconds. Each pass runs queued main-looper tasks, rereads the view
        // and sleeps 20 ms, and the loop stops as soon as the text is non-empty, because the
        // refresh can finish after the first idle.
        final long end = System.currentTimeMillis() + 30000;
        CharSequence last4 = null;
        while (System.currentTimeMillis() < end && (last4 == null || last4.length() == 0)) {
            shadowOf(Looper.getMainLooper()).idle();
            final TextView view = activity.findViewById(R.id.levelup_payment_method_detail_card_last_4_text);
            last4 = view == null ? null : view.getText();
            Thread.sleep(20);
        }
        // The failure message is the last text seen, or "null", so a failing run shows what the
        // screen displayed.
        assertTrue(String.valueOf(last4), last4 != null && last4.toString().contains("4444"));
    }
}
