/*
 * Hosts the custom tip selector in a bare activity, selects the third preset amount and checks
 * that the matching radio button is checked. It then checks the custom button and expects the
 * amount editor shown and the custom button gone.
 */
package com.meldelia.levelup.ui.fragment.tip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Preset tips check their radio button; choosing "custom" swaps the button for the amount editor. */
@RunWith(RobolectricTestRunner.class)
public class CustomTipSelectorFragmentTest {

    @Test
    public void presetsAreCheckedAndCustomOpensTheEditor() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CustomTipSelectorFragment fragment = new CustomTipSelectorFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // Index 2 is used for both the amount array and the radio group's children, so presets
        // must appear in the same order as tipAmounts.
        fragment.selectTip(fragment.tipAmounts[2]);
        assertTrue(((RadioButton) fragment.tipRadioGroup.getChildAt(2)).isChecked());

        fragment.customTipRadioButton.setChecked(true);
        assertEquals(View.VISIBLE, fragment.customTipEditText.getVisibility());
        assertEquals(View.GONE, fragment.customTipRadioButton.getVisibility());
    }
}
