/*
 * Shows the dollar tip dialog over a host that records the tip it receives. The test types digits,
 * deletes one with backspace, presses the positive button, then checks the amount the host got.
 */
package com.meldelia.levelup.ui.fragment.tip;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Keypad digits are read as cents; backspace drops the last one; confirm reports to the host. */
@RunWith(RobolectricTestRunner.class)
public class DollarTipDialogFragmentTest {

    public static class Host extends FragmentActivity implements DollarTipDialogFragment.OnTipSelectedListener {
        MonetaryValue tip;

        @Override
        public void onTipEntered(MonetaryValue value) {
            tip = value;
        }
    }

    @Test
    public void enteredDigitsReachTheHostAsCents() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        DollarTipDialogFragment dialog = new DollarTipDialogFragment();
        dialog.show(host.getSupportFragmentManager(), "tip");
        // show only queues the transaction. Running it now creates the dialog's view, so
        // requireView has something to return.
        host.getSupportFragmentManager().executePendingTransactions();
        View view = dialog.requireView();

        for (String digit : new String[] {"1", "5", "0", "7"}) {
            view.findViewWithTag(digit).performClick();
        }
        view.findViewById(R.id.levelup_keypad_key_backspace).performClick();
        view.findViewById(android.R.id.button1).performClick();

        // Digits 1, 5, 0, 7 make 1507, and backspace leaves 150. Read as cents, that is the 150
        // the host receives.
        assertEquals(150L, host.tip.getAmount());
    }
}
