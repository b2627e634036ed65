/*
 * Runs the gift card order flow against a per-test session, showing each step's fragment in one
 * shared activity and talking to the server for the payment token and the order. The form must
 * stay hidden until the token is ready and must reject a missing amount and recipient. Once
 * filled, it hands the test a GiftCardValueOrder that the confirmation step sends to the server.
 * The server's order list is then checked field by field, and the success step must name the
 * recipient and report the done click. Further tests cover the app-name fallback when no merchant
 * name is given and the MoneyTextWatcher formatting rules. Each step is a small subclass that
 * records its callback in a field the test reads.
 */
package pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.GiftCardValueOrder;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.fragment.giftcard.AbstractGiftCardOrderConfirmationFragment;
import com.meldelia.levelup.ui.fragment.giftcard.AbstractGiftCardOrderFragment;
import com.meldelia.levelup.ui.fragment.giftcard.AbstractGiftCardOrderSuccessFragment;
import com.meldelia.levelup.ui.fragment.dialog.ProgressDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import textwatchers.MoneyTextWatcher;

/**
 * Ordering a gift card in its three steps (form, confirmation, success) with the app's gift
 * card fragments, hosted as GiftCardOrderActivity hosts them (tagged with their base class names):
 * the form shows once the user can pay, checks the amount and the recipient, the confirmation sends
 * the order to the server, which keeps it, and the success step names the recipient.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GiftCardOrderTest.VolleyApplication.class)
public final class GiftCardOrderTest {

    /** Gives the app's image loaders a request queue, as LevelUpApplication does. */
    public static final class VolleyApplication extends android.app.Application implements app.di4.ProviderSource {
        /**
         * Built on first use; stays null if nothing asks for it.
         */
        private com.android.volley.RequestQueue queue;

        @Override
        public com.android.volley.RequestQueue getSource() {
            // Created once and reused for every later call.
            if (queue == null) {
                // The gift card screens load no header image here (no image URL), so the queue is
                // never used for a request.
                queue = new com.android.volley.RequestQueue(new com.android.volley.toolbox.NoCache(), request -> {
                    // Any request that does run fails at once with a VolleyError instead of
                    // reaching the network.
                    throw new com.android.volley.VolleyError("no network in tests");
                });
            }
            return queue;
        }
    }

    private PayTestSession session;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        session = new PayTestSession("gift@example.com");
        final ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        // One activity for the whole test; each step replaces the fragment in its content view.
        activity = controller.setup().get();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * commitNow applies the transaction synchronously, so the fragment's view exists when this
     * returns; tagging by the base class name matches how the screens look their steps up.
     */
    private void show(final Fragment fragment, final Class<?> base) {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment, base.getName()).commitNow();
    }

    @Test
    public void ordersAGiftCardInThreeSteps() throws Exception {
        // With a card on file the form can get its payment token and show its content.
        session.addCard("4111111111111111");

        // Step 1: the form.
        final Form form = new Form();
        // Merchant id 10 and the merchant name go in here and travel through the submitted order
        // to the server.
        form.putArguments(new Bundle(), 10L, "Juice Bar", null);
        show(form, AbstractGiftCardOrderFragment.class);
        final View content = form.requireView().findViewById(R.id.levelup_fragment_content);
        // The content stays hidden until the token arrives, so visibility is what the test waits
        // on.
        PayTestSession.await(() -> content.getVisibility() == View.VISIBLE, "the payment token");
        assertTrue(form.tokenReady);
        assertEquals("Send a Juice Bar gift card. It can be used anywhere that takes " + activity.getString(R.string.app_name) + ".",
                ((TextView) form.requireView().findViewById(android.R.id.summary)).getText().toString());

        final EditText amount = form.requireView().findViewById(R.id.levelup_gift_card_amount);
        final EditText email = form.requireView().findViewById(android.R.id.text1);
        // No amount and no recipient: both are marked and nothing is submitted.
        form.requireView().findViewById(android.R.id.button1).performClick();
        assertNotNull(amount.getError());
        assertNotNull(email.getError());
        // Still null because onOrderSubmitted was never called.
        assertNull(form.submitted);

        amount.setText("2500");
        // The watcher reads typed digits as cents: 2500 becomes $25.00.
        assertEquals("$25.00", amount.getText().toString());
        email.setText("friend@example.com");
        ((EditText) form.requireView().findViewById(android.R.id.text2)).setText("Sam");
        ((EditText) form.requireView().findViewById(android.R.id.message)).setText("Enjoy!");
        form.requireView().findViewById(android.R.id.button1).performClick();
        assertNotNull(form.submitted);
        // The formatted text goes back to cents, so the order holds 2500.
        assertEquals(2500L, form.submitted.getValueAmount().getAmount());
        assertEquals("friend@example.com", form.submitted.getRecipientEmail());

        // Step 2: the confirmation sends the order.
        final Confirm confirm = new Confirm();
        confirm.putArguments(new Bundle(), form.submitted, "Juice Bar");
        show(confirm, AbstractGiftCardOrderConfirmationFragment.class);
        // With a name, the recipient line shows the name and puts the address in parentheses.
        assertEquals("To: Sam (friend@example.com)",
                ((TextView) confirm.requireView().findViewById(android.R.id.text1)).getText().toString());
        assertEquals("Message: Enjoy!",
                ((TextView) confirm.requireView().findViewById(android.R.id.message)).getText().toString());
        confirm.requireView().findViewById(android.R.id.button1).performClick();
        // Confirming sends the order to the server; the callback sets the field only when the
        // answer arrives.
        PayTestSession.await(() -> confirm.confirmed != null, "the placed order");
        // The progress dialog shown while the order was sent is gone once the answer is in.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(ProgressDialogFragment.class.getName()));

        final JsonArray orders = JsonParser.parseString(session.send("GET", "v15/users/gift_card_value_orders", null))
                .getAsJsonArray();
        // Exactly one order proves the confirm click sent it once.
        assertEquals(1, orders.size());
        final JsonObject order = orders.get(0).getAsJsonObject().getAsJsonObject("gift_card_value_order");
        assertEquals(2500, order.get("value_amount").getAsLong());
        assertEquals("friend@example.com", order.get("recipient_email").getAsString());
        assertEquals("Sam", order.get("recipient_name").getAsString());
        assertEquals("Enjoy!", order.get("recipient_message").getAsString());
        // The merchant id from the form arguments reached the server unchanged.
        assertEquals(10, order.get("merchant_id").getAsLong());

        // Step 3: the success screen.
        final Success success = new Success();
        success.putArguments(new Bundle(), confirm.confirmed, "Juice Bar");
        show(success, AbstractGiftCardOrderSuccessFragment.class);
        // The amount is formatted from cents again, and the recipient's name ends the sentence.
        assertEquals("Your $25.00 Juice Bar gift card is on its way to Sam.",
                ((TextView) success.requireView().findViewById(android.R.id.summary)).getText().toString());
        // The text2 view acts as the done control of this step.
        success.requireView().findViewById(android.R.id.text2).performClick();
        assertTrue(success.done);
    }

    @Test
    public void confirmationWithoutAMerchantNameNamesTheApp() {
        final Confirm confirm = new Confirm();
        // No merchant name is passed, so the confirmation must fall back to the app's name.
        confirm.putArguments(new Bundle(), new GiftCardValueOrder(null, 10L, null, "friend@example.com", null, null,
                new MonetaryValue(2500L)), null);
        show(confirm, AbstractGiftCardOrderConfirmationFragment.class);
        assertEquals("At: " + activity.getString(R.string.app_name),
                ((TextView) confirm.requireView().findViewById(android.R.id.text2)).getText().toString());
    }

    @Test
    public void amountRules() {
        // A bare digit string is read as cents: "5" is five cents.
        assertEquals("$0.05", MoneyTextWatcher.format("5"));
        // Symbols and commas are dropped before the digits are read: "$2,500" is 2500 cents,
        // $25.00.
        assertEquals("$25.00", MoneyTextWatcher.format("$2,500"));
        assertEquals("$1,234.56", MoneyTextWatcher.format("123456"));
        // A zero amount or text without digits formats to an empty string.
        assertEquals("", MoneyTextWatcher.format("$0.00"));
        assertEquals("", MoneyTextWatcher.format("abc"));
        // Ten nines as cents become $9,999,999.99, with a comma every three digits of dollars.
        assertEquals("$9,999,999.99", MoneyTextWatcher.format("9999999999"));
    }

    /** The form as GiftCardOrderActivity's implementation is made (it records what is submitted). */
    public static final class Form extends AbstractGiftCardOrderFragment {
        /**
         * Stays null until the form passes its checks and calls onOrderSubmitted.
         */
        GiftCardValueOrder submitted;
        boolean tokenReady;

        @Override
        public void onOrderSubmitted(@NonNull final MonetaryValue amount, @Nullable final String message,
                @NonNull final String recipientEmail, @Nullable final String recipientName,
                @Nullable final Long merchantId, @Nullable final String merchantName) {
            // Builds the order in the constructor's argument order, with merchant id second and
            // the amount last.
            submitted = new GiftCardValueOrder(null, merchantId, null, recipientEmail, message, recipientName, amount);
        }

        @Override
        public void onPaymentTokenReady() {
            tokenReady = true;
        }

        /**
         * Left empty: the test fails by timing out in await if no token is found.
         */
        @Override
        public void onPaymentTokenNotFound() {
        }
    }

    /** The confirmation step. */
    public static final class Confirm extends AbstractGiftCardOrderConfirmationFragment {
        GiftCardValueOrder confirmed;

        @Override
        public void onOrderConfirmed(@NonNull final GiftCardValueOrder order, @Nullable final String merchantName) {
            confirmed = order;
        }

        @Override
        public void onServerError(@NonNull final ApiResponse error) {
            // A server error fails the test at once, carrying the response body.
            throw new AssertionError("server error " + error.body);
        }
    }

    /** The success step. */
    public static final class Success extends AbstractGiftCardOrderSuccessFragment {
        /**
         * Set when the success step reports its done click.
         */
        boolean done;

        @Override
        public void onDoneClicked() {
            done = true;
        }
    }
}
