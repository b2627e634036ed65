/*
 * Opens the not-eligible screen with a server error, checks the text and button it shows, then
 * resumes it so it fetches the payment token again. Once that fetch completes with a card on file,
 * the screen must finish with RESULT_OK and leave a row in the local merchant store. A second test
 * checks the reason codes' entry count, their ordinals and the rejection of an unknown code.
 */
package pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Error;
import com.meldelia.levelup.ui.activity.NotPaymentEligibleActivity;

import app.enums.EnumEntries;
import app.wallet.UnavailableReasons;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The not-eligible screen: it shows the reason the server gave (with the app's own text for
 * the known reasons) and the button to fix the payment method; once the app holds a payment token
 * again (fetched from the server as the screen resumes) it closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public final class NotPaymentEligibleActivityTest {

    private PayTestSession session;

    @Before
    public void setUp() throws Exception {
        session = new PayTestSession("eligible@example.com");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void showsTheReasonThenClosesOnceATokenIsHeld() throws Exception {
        // A card on file lets the payment token fetch succeed once the screen resumes.
        session.addCard("4111111111111111");
        final Intent intent = new Intent(session.context, NotPaymentEligibleActivity.class)
                .putExtra(NotPaymentEligibleActivity.ERROR_EXTRA,
                        new Error("no_credit_card", "No card on file.", "user", null));
        final ActivityController<NotPaymentEligibleActivity> controller =
                Robolectric.buildActivity(NotPaymentEligibleActivity.class, intent);
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        // Stops short of resume, so the reason and button are checked before the token fetch
        // begins.
        controller.create().start().postCreate(null);
        final NotPaymentEligibleActivity activity = controller.get();

        final TextView text = activity.findViewById(android.R.id.text1);
        final TextView button = activity.findViewById(android.R.id.button1);
        // For this known code the app's own text replaces the server message passed in the error.
        assertEquals("Add a card to pay with your phone.", text.getText().toString());
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("Update payment method", button.getText().toString());

        controller.resume();
        // Needs the payment token queries to notify their own listeners (PaymentTokenQueriesImpl).
        PayTestSession.await(activity::isFinishing, "the payment token");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The fetch leaves a row in the local database's merchant store.
        assertNotNull(session.database.getMerchantStore().get().executeAsOneOrNull());
    }

    @Test
    public void reasonCodesAndUnknownCodes() {
        // The reason codes have five entries; their ordinals are checked for two of them.
        assertEquals(5, EnumEntries.values(UnavailableReasons.COUNT).length);
        assertEquals("debit_card_only", UnavailableReasons.code(UnavailableReasons.DEBIT_CARD_ONLY));
        assertEquals(1, EnumEntries.ordinal(UnavailableReasons.DEBIT_CARD_ONLY));
        assertEquals(4, EnumEntries.ordinal(UnavailableReasons.NO_CREDIT_CARD));
        try {
            // 0 is not a reason code, so code() must throw, and the message must name the rejected
            // value.
            UnavailableReasons.code(0);
            throw new AssertionError("accepted 0");
        } catch (final IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("0"));
        }
    }
}
