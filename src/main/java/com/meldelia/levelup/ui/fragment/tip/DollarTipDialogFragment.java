package com.meldelia.levelup.ui.fragment.tip;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;

import menu.BundleKeys;
import androidx.core.content.ContextCompat;
import views.ViewUtils;

/**
 * A Dialog fragment that allows for users to enter a custom tip using a keypad.
 *
 * <p>Send the initial MonetaryValue in the fragment arguments via {@link #ARG_INITIAL_VALUE}.
 * Capture result from {@link OnTipSelectedListener#onTipEntered(MonetaryValue)}.
 */
public class DollarTipDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * The {@link MonetaryValue} argument key of the (optional) initial value.
     */
    public static final String ARG_INITIAL_VALUE =
            BundleKeys.key(DollarTipDialogFragment.class, "initialValue");

    /**
     * Saved instance state key of the entered tip digits.
     */
    public static final String STATE_ENTERED_TIP =
            BundleKeys.key(DollarTipDialogFragment.class, "enteredTip");

    /**
     * The edit text that displays the current entered amount.
     */
    public EditText amountEditText;

    /**
     * The digits that were entered by the user (i.e 1500 for a $15 tip) to date.
     */
    public final StringBuilder enteredDigits = new StringBuilder();

    @Override
    @NonNull
    public final Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // The animation style is set on the window before the dialog is shown, so both showing and
        // dismissing slide.
        dialog.getWindow().getAttributes().windowAnimations = R.style.levelup_slide_up_down_animation;

        return dialog;
    }

    /**
     * Convert the digits entered so far into a tip {@link MonetaryValue} (in cents, not dollars).
     *
     * @return represents our tip in cents.
     */
    @NonNull
    public final MonetaryValue getEnteredTip() {
        // The digits are read as cents, e.g. "1500" is 1500 cents, shown as $15.00. An empty
        // buffer gives 0. The parse is limited to the int range.
        return enteredDigits.length() > 0 ? new MonetaryValue(Integer.valueOf(enteredDigits
                .toString()).intValue()) : new MonetaryValue(0L);
    }

    /**
     * Remove the last entered digit.
     */
    public final void deleteLastDigit() {
        if (enteredDigits.length() > 0) {
            // Removes only the last character. On an empty buffer nothing happens and the text is
            // not refreshed.
            enteredDigits.delete(enteredDigits.length() - 1, enteredDigits.length());

            updateAmountText();
        }
    }

    /**
     * Update the amount text field with the appropriate dollar-level presentation of our tip (cents
     * to dollars and cents).
     */
    public final void updateAmountText() {
        MonetaryValue value = getEnteredTip();

        amountEditText.setText(value.getFormattedAmountWithCurrencySymbol(requireContext()));

        // A positive amount uses the positive color, and zero uses the neutral one.
        int color =
                value.getAmount() > 0 ? R.color.levelup_keypad_tip_selector_text_positive
                        : R.color.levelup_keypad_tip_selector_text_neutral;

        amountEditText.setTextColor(ContextCompat
                .getColor(requireActivity(), color));
    }

    @Override
    public final void onClick(@Nullable final View view) {
        int id = view.getId();

        // On confirm, the target fragment takes priority over the activity, and only one of them
        // receives the tip.
        if (id == android.R.id.button1) {
            Fragment listener = getTargetFragment();
            FragmentActivity activityListener = getActivity();

            if ((listener != null) && listener instanceof OnTipSelectedListener) {
                ((OnTipSelectedListener) listener).onTipEntered(getEnteredTip());
            } else if ((activityListener != null) && activityListener instanceof OnTipSelectedListener) {
                ((OnTipSelectedListener) activityListener).onTipEntered(getEnteredTip());
            }

            // The dialog is dismissed even when neither the fragment nor the activity listens.
            dismiss();
        } else if (id == R.id.levelup_keypad_key_backspace) {
            deleteLastDigit();
        } else if (null != view.getTag()) {
            // Digit keys carry their digit as a tag. Leading zeros stay in the buffer, e.g. "05"
            // parses to 5 cents.
            enteredDigits.append(Integer.valueOf(view.getTag().toString()));

            // The digit is appended before the check. Over the maximum it is removed again, and
            // deleteLastDigit refreshes the text.
            if (getEnteredTip().getAmount() > getResources().getInteger(
                    R.integer.levelup_tip_us_cents_maximum_value)) {
                deleteLastDigit();
            } else {
                updateAmountText();
            }
        }
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();

        if (null != args) {
            if (null != args.getParcelable(ARG_INITIAL_VALUE)) {
                final MonetaryValue initialMonetaryValue =
                        args.getParcelable(ARG_INITIAL_VALUE);

                // The initial amount replaces any digits, e.g. an amount of 250 becomes "250".
                enteredDigits.delete(0, enteredDigits.length());
                enteredDigits.append(Long.toString(initialMonetaryValue.getAmount()));
            }
        }

        // Saved state is applied after the argument, so on recreation the restored digits win over
        // the initial value.
        if (null != savedInstanceState) {
            enteredDigits.delete(0, enteredDigits.length());
            enteredDigits.append(savedInstanceState.getCharSequence(STATE_ENTERED_TIP));
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putCharSequence(STATE_ENTERED_TIP, enteredDigits);
    }

    @Override
    public final void onViewCreated(@NonNull final View view,
            @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final View keypad =
                ViewUtils.findView(view, R.id.levelup_keypad_container);
        keypad.setVisibility(View.VISIBLE);

        amountEditText = (EditText) ViewUtils.findView(view, android.R.id.text1);

        ViewUtils.findView(view, android.R.id.button1).setOnClickListener(this);

        // Each digit key must carry its digit "0" to "9" as a string tag, or findViewWithTag finds
        // no view.
        for (int cursor = 0; cursor < 10; cursor++) {
            ((Button) view.findViewWithTag(Integer.toString(cursor))).setOnClickListener(this);
        }

                ViewUtils.findView(view, R.id.levelup_keypad_key_backspace)
                .setOnClickListener(this);

        // Shows the initial or restored digits before any key is pressed.
        updateAmountText();
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.levelup_fragment_keypad_tip_selector, container, false);
    }

    /**
     * Interface for receiving the selected tip as a MonetaryValue.
     */
    public interface OnTipSelectedListener {
        /**
         * Called when a user selects a tip amount. Not executed when the dialog is canceled.
         *
         * @param tip in cents/millicents.
         */
        void onTipEntered(@NonNull MonetaryValue tip);
    }
}
