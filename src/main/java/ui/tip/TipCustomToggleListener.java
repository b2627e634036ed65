/*
 * Checked-change listener for the custom tip button. When checked, it selects the default custom
 * tip from resources and hides the radio button. It then shows the edit field, padded by a fifth
 * of the button's height, opens the keyboard on it and fills it with that default. Unchecking does
 * nothing.
 */
package ui.tip;

import android.view.View;
import android.widget.CompoundButton;

import app.ordering.KeyboardUtils;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.fragment.tip.CustomTipSelectorFragment;

import java.util.Objects;
import java.util.regex.Pattern;

public final class TipCustomToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final CustomTipSelectorFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        CustomTipSelectorFragment fragment = this.fragment;
        Pattern nonDigitPattern = CustomTipSelectorFragment.NON_DIGIT_PATTERN;
        Objects.requireNonNull(fragment);
        if (isChecked) {
            // Swap the radio button for the edit field, sized from the button's height, prefilled with the default tip.
            int integer = fragment.getResources().getInteger(R.integer.levelup_tip_custom_default_value);
            fragment.selectTip(integer);
            // The height is read while the button is still visible. A 100-pixel button gives 20
            // pixels above and below, and integer division makes 14 give 2.
            int padding = fragment.customTipRadioButton.getHeight() / 5;
            fragment.customTipRadioButton.setVisibility(View.GONE);
            fragment.customTipEditText.setVisibility(View.VISIBLE);
            fragment.customTipEditText.setPadding(0, padding, 0, padding);
            fragment.customTipEditText.invalidate();
            KeyboardUtils.showKeyboard(fragment.customTipEditText);
            // If a TipAmountTextWatcher is attached to this field, setting the text makes it
            // select the same tip again.
            fragment.customTipEditText.setText(String.valueOf(integer));
        }
    }

    public TipCustomToggleListener(CustomTipSelectorFragment fragment) {
        this.fragment = fragment;
    }
}
