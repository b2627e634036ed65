/*
 * Adds a card on the session's server, copies the server's payment method into the app database as
 * a refresh would, then opens the payment type activity and removes the method. The activity is
 * built, themed and then set up. The test waits for the remove row to show before clicking, and
 * waits for the activity to finish before reading the server's card list, which must be empty.
 */
package pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.factory.json.PaymentMethodJsonFactory;
import com.meldelia.levelup.core.model.paymentmethod.AbstractPaymentMethod;
import com.meldelia.levelup.core.model.paymentmethod.CreditCardPaymentMethod;
import com.meldelia.levelup.ui.activity.SelectPaymentTypeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Removing the current payment method from the payment type screen: the remove row shows
 * once the app holds a payment method, and tapping it deletes the card on the server and closes the
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public final class SelectPaymentTypeActivityTest {

    /**
     * Created fresh for each test in setUp and stopped in tearDown.
     */
    private PayTestSession session;

    @Before
    public void setUp() throws Exception {
        session = new PayTestSession("type@example.com");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /** Stores the server's payment method as the app's payment-method refresh does. */
    private void storePaymentMethod() throws Exception {
        // The cast expects the added card to come back as a credit card. Last four 1111 matches
        // the test card number 4111111111111111.
        final AbstractPaymentMethod method = new PaymentMethodJsonFactory()
                .from(session.send("GET", "v15/payment_method", null));
        final CreditCardPaymentMethod card = (CreditCardPaymentMethod) method;
        assertEquals("1111", card.getMetadata().getLast4());
        assertEquals(12, card.getMetadata().getExpirationMonth());
        // Fields are passed in the store's insert order; money values go through amount() so a
        // missing value stays null instead of throwing.
        session.database.getCartStore().insert(card.getDescription(), card.getForceTwoTouchInStore(),
                card.getMetadata(), card.getMonthlyBillingDay(), amount(card.getMonthlyTransactionLimitAmount()),
                card.getPaymentPreferenceType(), amount(card.getPreloadReloadThresholdAmount()),
                amount(card.getPreloadValueAmount()), card.getType());
    }

    /**
     * A null value gives null; otherwise the value's amount is returned.
     */
    private static Long amount(final MonetaryValue value) {
        return value == null ? null : value.getAmount();
    }

    @Test
    public void removesThePaymentMethodOnTheServer() throws Exception {
        // The card must exist on the server before storePaymentMethod reads it back.
        session.addCard("4111111111111111");
        storePaymentMethod();

        final ActivityController<SelectPaymentTypeActivity> controller = Robolectric.buildActivity(
                SelectPaymentTypeActivity.class, new Intent(session.context, SelectPaymentTypeActivity.class));
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        final SelectPaymentTypeActivity activity = controller.setup().get();

        final TextView header = activity.findViewById(R.id.levelup_payment_type_header);
        assertTrue(header.getText().toString(), header.getText().toString().startsWith("Choose how to pay with"));
        final View removeRow = activity.findViewById(R.id.levelup_payment_type_remove_container);
        // The remove row shows only once the stored method has been read, so the wait comes before
        // the click.
        PayTestSession.await(() -> removeRow.getVisibility() == View.VISIBLE, "the stored payment method");

        activity.findViewById(R.id.levelup_payment_type_remove).performClick();
        PayTestSession.await(activity::isFinishing, "the removal");
        // Whitespace is stripped so that an empty JSON array in any formatting compares equal to
        // "[]".
        assertEquals("[]", session.send("GET", "v15/credit_cards", null).replaceAll("\\s", ""));
    }
}
