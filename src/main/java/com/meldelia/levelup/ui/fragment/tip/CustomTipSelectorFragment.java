package com.meldelia.levelup.ui.fragment.tip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;


import java.util.regex.Pattern;


import ui.tip.TipAmountTextWatcher;
import ui.tip.TipCustomToggleListener;
import ui.tip.TipEditorActionListener;
import androidx.core.content.ContextCompat;
import textwatchers.MoneyTextWatcher;
import money.PercentTextWatcher;
import tips.TipDefaults;

/**
 * Fragment that allows for users to enter a custom tip, or select a button for a variety of
 * pre-determined tip amounts.
 */
public class CustomTipSelectorFragment extends AbstractGenericTipSelectorFragment {

    /**
     * Allows for easy checking of non-numeric characters.
     */
    public static final Pattern NON_DIGIT_PATTERN = Pattern.compile("[^\\d]");

    /**
     * The edit text containing the custom tip entry.
     */
    public EditText customTipEditText;

    /**
     * The button for specifying an arbitrary amount of tip.
     */
    public RadioButton customTipRadioButton;
    /**
     * The button for specifying no tip.
     */
    public RadioButton noTipRadioButton;

    /**
     * Set in onViewCreated from a boolean resource. It decides whether tipAmounts holds
     * percentages or cent amounts, and which watcher formats the custom entry.
     */
    public boolean isPercentTipping;

    /**
     * The possible tip label amounts.
     */
    public int[] tipAmounts;

    /**
     * The grouping ViewGroup containing all the radio buttons (this Fragment's primary content).
     */
    public RadioGroup tipRadioGroup;

    @Override
    public final void resetTip() {
        // Order matters. The editor is hidden before selectTip because selectTip does nothing
        // while the editor is visible.
        noTipRadioButton.setChecked(true);
        hideCustomEditor();
        selectTip(0);
    }

    @Override
    public void selectTip(final int tipLabelIndex) {
        // -1 means no preset matches. The loop keeps the last match, so with duplicate amounts the
        // later button is checked.
        int selectedIndex = -1;

        for (int i = 0; i < tipAmounts.length; i++) {
            if (tipAmounts[i] == tipLabelIndex) {
                selectedIndex = i;
            }
        }

        // The group child index equals the tipAmounts index because the preset buttons are added
        // first and in array order.
        if ((selectedIndex > -1) && (customTipEditText.getVisibility() != View.VISIBLE)) {
            ((RadioButton) tipRadioGroup.getChildAt(selectedIndex)).setChecked(true);

            hideCustomEditor();
        }
    }

    /**
     * Turn an arbitrary character sequence (which may have non-digits) into a MonetaryValue.
     *
     * @param amount input value.
     * @return monetary parsed value
     */
    @NonNull
    public final MonetaryValue parseAmount(final CharSequence amount) {
        //noinspection ConstantConditions
        if (amount.length() > 0) {
            // Every non-digit is stripped, e.g. "$1.50" becomes "150", which is 150. A digit run
            // too long for a long makes Long.valueOf throw NumberFormatException.
            final String all = NON_DIGIT_PATTERN.matcher(amount).replaceAll("");

            // Input with no digits at all, e.g. "$.", gives 0.
            return new MonetaryValue(all.length() > 0 ? Long.valueOf(all) : 0L);
        } else {
            return new MonetaryValue(0L);
        }
    }

    /**
     * Hide the custom editor view, and reveal the custom toggle radio button.
     */
    public final void hideCustomEditor() {
        customTipEditText.setVisibility(View.GONE);
        customTipRadioButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onViewCreated(@NonNull final View view,
            @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        isPercentTipping = getResources().getBoolean(R.bool.levelup_is_percent_tipping_enabled);

        tipRadioGroup = view.findViewById(R.id.radio_group);

        if (isPercentTipping) {
            tipAmounts = new TipDefaults(requireContext()).getTipPercentages(
                    OrderConveyance.FulfillmentType.PICKUP);
        } else {
            tipAmounts = getResources().getIntArray(R.array.levelup_tip_dollars);
        }

        for (final int tipAmount : tipAmounts) {
            final RadioButton jarButton;

            jarButton = (RadioButton) LayoutInflater.from(getContext()).inflate(
                    R.layout.levelup_tip_radio_button, tipRadioGroup, false);
            jarButton.setOnClickListener(new TipClickListener(tipAmount));
            // Only the zero amount gets the left-edge selector background.
            jarButton.setBackground(
                    (0 == tipAmount)
                            ? ContextCompat.getDrawable(requireActivity(),
                            R.drawable.levelup_tip_radio_button_selector_left)
                            : ContextCompat.getDrawable(requireActivity(),
                                    R.drawable.levelup_tip_radio_button_selector));

            if (isPercentTipping) {
                jarButton.setText(getString(R.string.levelup_tip_selector_tip_percent_format, tipAmount));
            } else {
                final MonetaryValue millCal = new MonetaryValue(tipAmount);

                // Whole-dollar amounts drop the cents, e.g. 300 shows without them, while 150
                // keeps them.
                final String buttonText =
                        (millCal.getAmount() % 100) == 0 ? millCal
                                .getFormattedCentStrippedAmountWithCurrencySymbol(requireContext()) : millCal
                                .getFormattedAmountWithCurrencySymbol(requireContext());

                jarButton.setText(buttonText);
            }

            // Preset buttons come first, one per amount, in tipAmounts order.
            tipRadioGroup.addView(jarButton);
        }

        // Add the custom label radio button
        final RadioButton customTipRadioButtonValue;

        customTipRadioButtonValue =
                (RadioButton) LayoutInflater.from(getContext()).inflate(
                        R.layout.levelup_tip_radio_button_custom,
                        tipRadioGroup, false);
        customTipRadioButtonValue.setOnCheckedChangeListener(
                new TipCustomToggleListener(this));

        // The custom button ends up second to last and the edit text last. The lookups after the
        // loop depend on this order.
        tipRadioGroup.addView(customTipRadioButtonValue);

        // Add the custom tip edit text view
        final EditText customTipEditTextValue;

        customTipEditTextValue =
                (EditText) LayoutInflater.from(getContext()).inflate(
                        R.layout.levelup_tip_edit_text,
                        tipRadioGroup,
                        false);
        // The editor starts hidden, so selectTip can check presets until custom entry is chosen.
        customTipEditTextValue.setVisibility(View.GONE);
        customTipEditTextValue.setOnClickListener(v -> customTipEditTextValue.setSelection(customTipEditTextValue.getText().length()));
        customTipEditTextValue.setOnEditorActionListener(
                new TipEditorActionListener(this, customTipEditTextValue));


        if (isPercentTipping) {
            // This format watcher is registered before TipAmountTextWatcher, so it is called first
            // on each edit.
            customTipEditTextValue.addTextChangedListener(new PercentTextWatcher());
        } else {
            customTipEditTextValue.addTextChangedListener(new MoneyTextWatcher());
        }

        customTipEditTextValue.addTextChangedListener((new TipAmountTextWatcher(this, customTipEditTextValue)));
        customTipEditTextValue.setOnFocusChangeListener(
                (v, hasFocus) -> { if (!hasFocus) app.ordering.KeyboardUtils.hideKeyboard(customTipEditTextValue); });

        tipRadioGroup.addView(customTipEditTextValue);

        // Child 0 is the first preset button and serves as the no-tip button. If tipAmounts is
        // empty, child 0 is the custom radio button.
        noTipRadioButton = (RadioButton) tipRadioGroup.getChildAt(0);
        customTipRadioButton =
                (RadioButton) tipRadioGroup
                        .getChildAt(tipRadioGroup.getChildCount() - 2);
        customTipEditText =
                (EditText) tipRadioGroup.getChildAt(tipRadioGroup.getChildCount() - 1);

        final String custom = getString(R.string.levelup_tip_selector_custom_no_tip);
        // When the resource is empty, the button keeps its preset amount label.
        if (custom.length() > 0) {
            noTipRadioButton.setText(custom);
        }

        noTipRadioButton.setChecked(true);
    }

    /**
     * Present the amount of {@code tipLabelIndex} cents as the {@code customTipEditText} value.
     *
     * @param tipLabelIndex the amount of the tip label to present.
     */
    public final void setCustomTipText(final int tipLabelIndex) {
        // Written as the plain decimal of the int, e.g. 250 becomes "250". The edit text's text
        // watchers receive it as an edit.
        customTipEditText.setText(String.valueOf(tipLabelIndex));
    }

    @Override
    @NonNull
    public final View onCreateView(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.levelup_fragment_custom_tip_selector, container, false);
    }

    /**
     * Global {@code OnClickListener} attached to each of the preset amounts in the list of RadioButton elements.
     */
    public final class TipClickListener implements View.OnClickListener {

        /**
         * The amount that this click listener will modify the tip amount to when clicked.
         */
        public final int amount;

        /**
         * Constructor.
         *
         * @param amountIn the amount for which the listener will set the tip text.
         */
        public TipClickListener(final int amountIn) {
            amount = amountIn;
        }

        @Override
        public final void onClick(@Nullable final View v) {
            // The editor is hidden first so the visibility check in selectTip lets the preset be
            // checked.
            hideCustomEditor();
            selectTip(amount);
        }
    }
}
