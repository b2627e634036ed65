/*
 * Drives the add-card screen under Robolectric against a per-test session that answers API calls,
 * then checks both the activity result and the card list the server returns. The first test fills
 * number, CVV and ZIP and submits without an expiration date, which must mark that field and send
 * nothing. It then sets the date through the picker dialog and submits again, which must create
 * the card. The second test calls the static validation and formatting rules directly, with no
 * screen.
 */
package pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.ui.activity.AddCreditCardActivity;
import com.meldelia.levelup.ui.fragment.AbstractCreditCardAddFragment;
import com.meldelia.levelup.ui.fragment.dialog.AbstractExpirationDateDialogFragment;
import com.meldelia.levelup.ui.fragment.dialog.AbstractExpirationDatePickerDialogFragment;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The user fills the card form (the expiration date through its picker) and adds the card;
 * the server stores it and the screen returns the created card to its caller.
 */
@RunWith(RobolectricTestRunner.class)
public final class AddCreditCardActivityTest {

    /**
     * Created in setUp and stopped in tearDown, so each test works against its own session and
     * sees only the cards it added.
     */
    private PayTestSession session;

    @Before
    public void setUp() throws Exception {
        session = new PayTestSession("card@example.com");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void addsTheCardOnTheServer() throws Exception {
        final Intent intent = new Intent(session.context, AddCreditCardActivity.class)
                .putExtra(AddCreditCardActivity.EXTRA_ADD_CARD_REQUEST, "card");
        final ActivityController<AddCreditCardActivity> controller =
                Robolectric.buildActivity(AddCreditCardActivity.class, intent);
        // Set on the not yet created activity, before setup() runs onCreate, so the layout
        // inflates with the attributes this theme supplies.
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        final AddCreditCardActivity activity = controller.setup().get();

        ((EditText) activity.findViewById(R.id.levelup_cc_add_card_number)).setText("4111 1111 1111 1111");
        ((EditText) activity.findViewById(R.id.levelup_cc_add_cvv)).setText("123");
        ((EditText) activity.findViewById(R.id.levelup_cc_add_zip)).setText("02110");

        // Nothing is sent while a field is wrong (no expiration date yet).
        activity.findViewById(android.R.id.button2).performClick();
        assertNotNull(((EditText) activity.findViewById(R.id.levelup_cc_add_expiration_date)).getError());
        // Whitespace is stripped so the check does not depend on how the response is formatted;
        // "[]" proves the blocked submit reached no server.
        assertEquals("[]", session.send("GET", "v15/credit_cards", null).replaceAll("\\s", ""));

        // Three years ahead keeps the picked date in the future whenever the test runs, so the
        // expiry rule cannot reject it.
        final int year = Calendar.getInstance().get(Calendar.YEAR) + 3;
        activity.findViewById(R.id.levelup_cc_add_expiration_date).performClick();
        // The click shows the picker as a dialog fragment tagged with the base class name, so the
        // test waits for the fragment manager to hold it before touching its number pickers.
        PayTestSession.await(() -> activity.getSupportFragmentManager()
                .findFragmentByTag(AbstractExpirationDateDialogFragment.class.getName()) != null, "the date picker");
        final AbstractExpirationDatePickerDialogFragment picker = (AbstractExpirationDatePickerDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag(AbstractExpirationDateDialogFragment.class.getName());
        picker.monthPicker.setValue(7);
        picker.yearPicker.setValue(year);
        ((AlertDialog) picker.requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The field shows the month padded to two digits and the year's last two digits: a year
        // ending in 31 gives "07/31".
        PayTestSession.await(() -> ((EditText) activity.findViewById(R.id.levelup_cc_add_expiration_date))
                .getText().toString().equals(String.format("07/%02d", year % 100)), "the picked date");

        activity.findViewById(android.R.id.button2).performClick();
        // Submitting goes to the server first; the activity finishes only once the card has been
        // created.
        PayTestSession.await(activity::isFinishing, "the created card");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Read under "card", the value the request extra carried in.
        final CreditCard returned = shadowOf(activity).getResultIntent().getParcelableExtra("card");
        assertEquals("1111", returned.getLast4());
        final String cards = session.send("GET", "v15/credit_cards", null);
        assertTrue(cards, cards.contains("\"last_4\":\"1111\""));
        // The server keeps the month as the unpadded string "7".
        assertTrue(cards, cards.contains("\"expiration_month\":\"7\""));
    }

    @Test
    public void cardRules() {
        // isExpired takes the current day as its third argument, so the cases can be fixed: the
        // reference month itself still counts as valid, an earlier month of that year or any month
        // of an earlier year is expired, and a later year is not.
        final Calendar march2030 = new GregorianCalendar(2030, Calendar.MARCH, 31);
        assertFalse(AbstractCreditCardAddFragment.isExpired(3, 2030, march2030));
        assertTrue(AbstractCreditCardAddFragment.isExpired(2, 2030, march2030));
        assertTrue(AbstractCreditCardAddFragment.isExpired(12, 2029, march2030));
        assertFalse(AbstractCreditCardAddFragment.isExpired(1, 2031, march2030));
        assertTrue(AbstractCreditCardAddFragment.isValidCardNumber("4111 1111 1111 1111"));
        // Only the last digit differs from the accepted number, so the rule checks more than
        // length; the short number fails too.
        assertFalse(AbstractCreditCardAddFragment.isValidCardNumber("4111 1111 1111 1112"));
        assertFalse(AbstractCreditCardAddFragment.isValidCardNumber("4111"));
        assertTrue(AbstractCreditCardAddFragment.isValidCvv("1234"));
        assertFalse(AbstractCreditCardAddFragment.isValidCvv("12"));
        // Month padded to two digits, then the year's last two digits: month 3 and a year ending
        // in 31 give "03/31".
        assertEquals("03/31", AbstractCreditCardAddFragment.formatExpiration(3, 2031));
    }
}
