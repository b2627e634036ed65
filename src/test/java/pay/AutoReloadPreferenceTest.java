/*
 * Tests the payment preference screens against a per-test session, checking each saved choice
 * through the server's payment options summary. The pager test opens on instant billing, switches
 * to preload with the second tab button and submits from the preload details page, which must
 * finish the activity with RESULT_OK and make preload the server's default. The auto reload test
 * hosts the page fragment in a bare activity, changes amount and threshold through the preset list
 * dialogs and submits, which must store both amounts in cents. The last test calls the static
 * preference builder to show that turning auto reload off sends a zero threshold.
 */
package pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.PaymentOptionsSummary;
import com.meldelia.levelup.core.model.PaymentPreference;
import com.meldelia.levelup.core.model.PaymentPreferenceType;
import com.meldelia.levelup.core.model.factory.json.PaymentOptionsSummaryJsonFactory;
import com.meldelia.levelup.ui.activity.SelectPaymentPreferenceAutoReloadActivity;
import com.meldelia.levelup.ui.fragment.SelectPaymentPreferenceAutoReloadFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Preload and auto reload: on the payment preference pager the user switches to preload
 * and saves it; on the auto reload page the user picks the amount and the threshold from the
 * presets and the server keeps both.
 */
@RunWith(RobolectricTestRunner.class)
public final class AutoReloadPreferenceTest {

    /**
     * Created in setUp and stopped in tearDown, so each test reads and changes only its own server
     * state.
     */
    private PayTestSession session;

    @Before
    public void setUp() throws Exception {
        session = new PayTestSession("reload@example.com");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Fetches the summary fresh from the server on each call and unwraps its
     * "payment_options_summary" object, so the assertions see what was saved rather than what the
     * screen holds.
     */
    private JsonObject summary() throws Exception {
        return JsonParser.parseString(session.send("GET", "v15/payment_options_summary", null))
                .getAsJsonObject().getAsJsonObject("payment_options_summary");
    }

    @Test
    public void pagerSwitchesToPreloadAndSavesIt() throws Exception {
        final Intent intent = new Intent(session.context, SelectPaymentPreferenceAutoReloadActivity.class);
        // The screen starts on instant billing, so its tab button starts disabled and the switch
        // to preload is a real change.
        SelectPaymentPreferenceAutoReloadActivity.putPaymentPreferenceType(intent, PaymentPreferenceType.INSTANT_BILLING);
        final ActivityController<SelectPaymentPreferenceAutoReloadActivity> controller =
                Robolectric.buildActivity(SelectPaymentPreferenceAutoReloadActivity.class, intent);
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        final SelectPaymentPreferenceAutoReloadActivity activity = controller.setup().get();
        // The activity loads the summary from the server after it starts; the buttons and pages
        // are only meaningful once that field is set.
        PayTestSession.await(() -> activity.paymentOptionsSummary != null, "the payment options summary");

        final Button first = activity.findViewById(android.R.id.button1);
        final Button second = activity.findViewById(android.R.id.button2);
        assertEquals("Instant billing", first.getText().toString());
        assertEquals("Preload", second.getText().toString());
        // The button of the selected type is disabled, so it cannot be picked again.
        assertFalse(first.isEnabled());

        // Clicking the second button selects preload, moves the pager to page 1 and disables that
        // button in turn.
        second.performClick();
        assertEquals(PaymentPreferenceType.PRELOAD, activity.selectedType);
        assertEquals(1, activity.pager.getCurrentItem());
        assertFalse(second.isEnabled());

        // The details page is looked up by a tag ending in ":1", its index in the pager.
        final View page = activity.getSupportFragmentManager()
                .findFragmentByTag("com.meldelia.levelup.ui.fragment.SelectPaymentPreferenceDetailsFragment:1").getView();
        final TextView submit = page.findViewById(android.R.id.button3);
        assertEquals("Preload $10", submit.getText().toString());
        submit.performClick();
        PayTestSession.await(activity::isFinishing, "the saved preference");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // RESULT_OK alone does not prove the save, so the server's default billing preference is
        // checked as well.
        assertEquals("preload", summary().get("default_billing_preference").getAsString());
    }

    @Test
    public void autoReloadPageSavesTheChosenAmountAndThreshold() throws Exception {
        // Parses the same server response the screen would load, so the page starts from the
        // account's real summary.
        final PaymentOptionsSummary summary =
                new PaymentOptionsSummaryJsonFactory().from(session.send("GET", "v15/payment_options_summary", null));
        final ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        final FragmentActivity activity = controller.setup().get();
        final Page page = new Page();
        // The arguments must be in place before the fragment is added, because the page reads them
        // when it builds its view.
        page.putArguments(new android.os.Bundle(), summary, PaymentPreferenceType.PRELOAD);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page, SelectPaymentPreferenceAutoReloadFragment.class.getName()).commitNow();

        final View view = page.requireView();
        final TextView amount = view.findViewById(R.id.levelup_select_payment_preference_preload_auto_reload_amount);
        final CompoundButton autoReload = view.findViewById(R.id.levelup_select_payment_preference_preload_auto_reload_switch);
        // Starts with a $10 amount and the auto reload switch on, so the threshold row is in use
        // when it is picked.
        assertEquals("$10", amount.getText().toString());
        assertTrue(autoReload.isChecked());

        // The amount: the second preset ($20).
        view.findViewById(R.id.levelup_select_payment_preference_preload_auto_reload_amount_container).performClick();
        // Clicking the container opens a list dialog; index 1 is the second preset.
        pick(1);
        assertEquals("$20", amount.getText().toString());
        // The threshold: the first preset ($5).
        view.findViewById(R.id.levelup_select_payment_preference_preload_auto_reload_threshold_container).performClick();
        pick(0);
        // The threshold is shown inside a sentence, not as a bare amount.
        assertEquals("When my balance is below $5",
                ((TextView) view.findViewById(R.id.levelup_select_payment_preference_preload_auto_reload_threshold))
                        .getText().toString());

        view.findViewById(android.R.id.button3).performClick();
        // Saving goes to the server; the subclass flag turns true only once the page reports it
        // has submitted.
        PayTestSession.await(() -> page.submitted, "the saved preference");
        final JsonObject saved = summary();
        assertEquals("preload", saved.get("default_billing_preference").getAsString());
        // Amounts come back in cents: the $20 preset is 2000 and the $5 threshold 500.
        assertEquals(2000, saved.get("preload_value_amount").getAsLong());
        assertEquals(500, saved.get("preload_reload_threshold_amount").getAsLong());
    }

    @Test
    public void autoReloadOffSendsNoThreshold() {
        final PaymentPreference on = SelectPaymentPreferenceAutoReloadFragment.buildPreference(
                new MonetaryValue(2000L), new MonetaryValue(500L), true);
        assertEquals(Boolean.TRUE, on.getPreload());
        assertEquals(500L, on.getPreloadReloadThresholdAmount().getAmount());
        assertEquals(2000L, on.getPreloadValueAmount().getAmount());
        final PaymentPreference off = SelectPaymentPreferenceAutoReloadFragment.buildPreference(
                new MonetaryValue(2000L), new MonetaryValue(500L), false);
        // With auto reload off the threshold is sent as zero while the preload amount is still
        // kept.
        assertEquals(0L, off.getPreloadReloadThresholdAmount().getAmount());
        assertEquals(2000L, off.getPreloadValueAmount().getAmount());
    }

    /**
     * Works on the most recently shown dialog, so it must run right after the click that opens the
     * list.
     */
    private static void pick(final int index) {
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        final ListView list = dialog.getListView();
        shadowOf(list).performItemClick(index);
        // Running the main looper until idle lets the click's posted work update the page before
        // the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The auto reload page as a screen hosts it. */
    public static final class Page extends SelectPaymentPreferenceAutoReloadFragment {
        /**
         * Set by onAutoReloadSubmitted; the test polls it because the save finishes after the
         * click.
         */
        boolean submitted;

        @Override
        public void onAutoReloadSubmitted() {
            submitted = true;
        }
    }
}
