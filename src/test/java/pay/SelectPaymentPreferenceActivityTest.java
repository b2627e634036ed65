/*
 * Drives the payment preference activity through Robolectric against the session's server and
 * checks the server's billing preference before and after. The activity is built with an extra
 * that preselects instant billing, themed before setup, and its fragment is found by its
 * class-name tag. The test waits for the fragment's summary before reading the four standard
 * Android ids the screen uses for two option buttons, a description and a submit control. A second
 * test checks the ordinal suffixes used for monthly billing days.
 */
package pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.activity.SelectPaymentPreferenceActivity;
import com.meldelia.levelup.ui.fragment.AbstractSelectPaymentPreferenceFragment;

import ordering.NumberSuffixes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The billing preference screen loads the options from the server, the user picks preload
 * and saves it; the server then bills the user by preload and the screen closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public final class SelectPaymentPreferenceActivityTest {

    /**
     * Created fresh for each test in setUp and stopped in tearDown.
     */
    private PayTestSession session;

    @Before
    public void setUp() throws Exception {
        session = new PayTestSession("prefs@example.com");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void choosingPreloadSavesItOnTheServer() throws Exception {
        // Confirms the starting preference is per_transaction, so the final preload check shows
        // that the save changed it.
        assertTrue(session.send("GET", "v15/payment_options_summary", null)
                .contains("\"default_billing_preference\":\"per_transaction\""));

        final Intent intent = new Intent(session.context, SelectPaymentPreferenceActivity.class)
                .putExtra(SelectPaymentPreferenceActivity.EXTRA_SELECTED_PAYMENT_PREFERENCE_TYPE, "INSTANT_BILLING");
        final ActivityController<SelectPaymentPreferenceActivity> controller =
                Robolectric.buildActivity(SelectPaymentPreferenceActivity.class, intent);
        // The theme is set on the built but not yet created activity, so setup() inflates the
        // views with it.
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        final SelectPaymentPreferenceActivity activity = controller.setup().get();
        // The fragment is looked up with its class name as the tag, so it must have been added
        // under that tag.
        final AbstractSelectPaymentPreferenceFragment fragment = (AbstractSelectPaymentPreferenceFragment) activity
                .getSupportFragmentManager().findFragmentByTag(AbstractSelectPaymentPreferenceFragment.class.getName());

        // The button labels are only checked after mSummary is set, which is when the loaded
        // options are on screen.
        PayTestSession.await(() -> fragment.mSummary != null, "the payment options summary");
        final Button first = activity.findViewById(android.R.id.button1);
        final Button second = activity.findViewById(android.R.id.button2);
        final TextView description = activity.findViewById(android.R.id.text1);
        final TextView submit = activity.findViewById(android.R.id.button3);
        assertEquals("Instant billing", first.getText().toString());
        assertEquals("Preload", second.getText().toString());
        // The selected option's button is disabled (its checked state).
        assertFalse(first.isEnabled());
        assertEquals("Use instant billing", submit.getText().toString());

        // Picking preload moves the disabled state to its button and switches the description and
        // submit text to the preload amount.
        second.performClick();
        assertFalse(second.isEnabled());
        assertTrue(first.isEnabled());
        // Only the opening "Load $10" is fixed; the full description is printed if it differs.
        assertTrue(description.getText().toString(), description.getText().toString().startsWith("Load $10"));
        assertEquals("Preload $10", submit.getText().toString());

        submit.performClick();
        // Waits for the activity to finish after the save, then reads the result code through
        // Robolectric's shadow.
        PayTestSession.await(activity::isFinishing, "the saved preference");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Reads the preference back from the server itself rather than from the screen.
        assertTrue(session.send("GET", "v15/payment_options_summary", null)
                .contains("\"default_billing_preference\":\"preload\""));
    }

    @Test
    public void monthlyBillingDayOrdinals() {
        // 1 takes st and 22 takes nd by their last digit, and 3 takes rd. 11 and 13 take th
        // despite ending in 1 and 3, and 28 takes th.
        assertEquals("st", NumberSuffixes.ordinalSuffix(1));
        assertEquals("nd", NumberSuffixes.ordinalSuffix(22));
        assertEquals("rd", NumberSuffixes.ordinalSuffix(3));
        assertEquals("th", NumberSuffixes.ordinalSuffix(11));
        assertEquals("th", NumberSuffixes.ordinalSuffix(13));
        assertEquals("th", NumberSuffixes.ordinalSuffix(28));
    }
}
