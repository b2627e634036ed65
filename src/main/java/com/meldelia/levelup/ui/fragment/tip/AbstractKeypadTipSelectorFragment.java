/*
 * Keypad-based tip entry. Digits typed on an on-screen keypad build up as decimal text in
 * mEnteredAmount, getEnteredTip parses that text into an int, and updateTipText formats the value
 * as a MonetaryValue with its currency symbol in the amount field. Clicking the amount field opens
 * the keypad and restarts entry at 0. The confirm button closes the keypad and commits the value
 * through selectTip, which subclasses may override. Digits that would push the amount above the
 * configured maximum are removed again. The typed text outlives the view and is saved to the
 * instance state, while the view fields are set only between onViewCreated and onDestroyView.
 */
package com.meldelia.levelup.ui.fragment.tip;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import menu.BundleKeys;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;

import androidx.core.content.ContextCompat;

import views.ViewUtils;

/**
 * Tip selector Fragment, demonstrates implementing a Tip Fragment that displays a numeric
 * keypad.
 */
public abstract class AbstractKeypadTipSelectorFragment extends AbstractGenericTipSelectorFragment {

    /**
     * Bundle key for mEnteredAmount: onSaveInstanceState writes it and onCreate reads it back.
     */
    public static final String ENTERED_TIP_KEY = BundleKeys.key(AbstractKeypadTipSelectorFragment.class, "mEnteredTip");

    public EditText mAmountEditText;
    public View mConfirmButton;

    public View mKeypadContainer;

    /**
     * Holds the digits typed so far, for example "125". It is final and lives as long as the
     * fragment, so it survives onDestroyView.
     */
    public final StringBuilder mEnteredAmount = new StringBuilder();

    /**
     * Returns true only when the keypad was visible, and in that case closes it first, which
     * commits the entered tip through hideKeypad. Otherwise it returns false and changes nothing.
     */
    @Override
    public final boolean isTipSelectionEnabled() {
        if (null != mKeypadContainer && mKeypadContainer.getVisibility() == View.VISIBLE) {
            hideKeypad();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Override for subclasses to detect keypad visibility changes.
     *
     * @param visibility new visibility
     * @see View#GONE
     * @see View#INVISIBLE
     * @see View#VISIBLE
     */
    public void onKeypadVisibilityChanged(final int visibility) {
        // Do nothing.
    }

    @Override
    @NonNull
    public final View onCreateView(final LayoutInflater inflater,
                                   final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.levelup_fragment_keypad_tip_selector, container, false);
    }

    /**
     * Replaces the typed digits with the decimal form of newTip and refreshes the field. For
     * example, selectTip(250) leaves the text "250".
     */
    @Override
    public void selectTip(final int newTip) {
        mEnteredAmount.setLength(0);
        mEnteredAmount.append(Integer.toString(newTip));
        updateTipText();
    }

    /**
     * Empty text reads as 0. Otherwise the text parses as a decimal int, so "045" gives 45.
     */
    public final int getEnteredTip() {
        int enteredTip = 0;
        if (mEnteredAmount.length() > 0) {
            enteredTip = Integer.valueOf(mEnteredAmount.toString());
        }
        return enteredTip;
    }

    /**
     * Does nothing when the container is absent or already gone. Re-applying the parsed tip
     * through selectTip normalises the text ("007" becomes "7") and lets an overriding selectTip
     * see the final value before the visibility hook fires.
     */
    public final void hideKeypad() {
        if (null != mKeypadContainer && View.GONE != mKeypadContainer.getVisibility()) {
            // Hide keypad
            mKeypadContainer.setVisibility(View.GONE);
            selectTip(getEnteredTip());

            onKeypadVisibilityChanged(View.GONE);
        }
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onViewCreated has already run by this point, so updateTipText finds mAmountEditText and
        // shows the restored or empty amount.
        selectTip(getEnteredTip());
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The builder is empty on a new instance, so appending here restores the saved digits
            // as they were.
            mEnteredAmount.append(savedInstanceState.getCharSequence(ENTERED_TIP_KEY));
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone. updateTipText checks mAmountEditText
        // for null, so it does nothing until a new view is created.
        mConfirmButton = null;
        mKeypadContainer = null;
        mAmountEditText = null;
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putCharSequence(ENTERED_TIP_KEY, mEnteredAmount);
    }

    @Override
    public final void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        {
            /*
             * Start the content view's layout change animations without delay.
             */
            final ViewGroup fragmentContent = (ViewGroup) ViewUtils.findView(view, R.id.levelup_fragment_content);

            // getLayoutTransition is used without a null check, so the layout must give this group
            // a LayoutTransition. The zero start delays make siblings move at once when the keypad
            // is shown or hidden.
            final LayoutTransition transition = fragmentContent.getLayoutTransition();

            transition.setStartDelay(LayoutTransition.CHANGE_APPEARING, 0);
            transition.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0);
        }

        mAmountEditText = (EditText) ViewUtils.findView(view, android.R.id.text1);
        mConfirmButton = ViewUtils.findView(view, android.R.id.button1);

        mKeypadContainer = ViewUtils.findView(view, R.id.levelup_keypad_container);

        final KeypadToggleListener toggleListener = new KeypadToggleListener();

        mAmountEditText.setOnClickListener(toggleListener);
        mConfirmButton.setOnClickListener(toggleListener);

        final KeypadKeyListener keyListener = new KeypadKeyListener();
        // Digit keys are found by their tags "0" to "9", and KeypadKeyListener parses the same tag
        // back into the digit it appends.
        for (int digit = 0; digit < 10; ++digit) {
            ((Button) view.findViewWithTag(Integer.toString(digit))).setOnClickListener(keyListener);
        }

        final ImageButton backspace =
                (ImageButton) ViewUtils.findView(view, R.id.levelup_keypad_key_backspace);

        // Backspace shares the digit listener, which tells it apart by its ID.
        backspace.setOnClickListener(keyListener);

        // Tints the backspace icon with the text colour of the theme's default button style.
        // getColor falls back to 0 if that style has no text colour, and recycle releases the
        // TypedArray once the colour has been read.
        final Resources.Theme theme = requireActivity().getTheme();

        final TypedValue attr = new TypedValue();
        theme.resolveAttribute(android.R.attr.buttonStyle, attr, true);

        final TypedArray styledAttributes = theme.obtainStyledAttributes(attr.resourceId,
                new int[]{android.R.attr.textColor});
        backspace.setColorFilter(styledAttributes.getColor(0, 0), PorterDuff.Mode.MULTIPLY);
        styledAttributes.recycle();
    }

    public final void deleteLastDigit() {
        // Does nothing on empty text. Otherwise "125" becomes "12" and the field is refreshed.
        if (mEnteredAmount.length() > 0) {
            mEnteredAmount.delete(mEnteredAmount.length() - 1, mEnteredAmount.length());
            updateTipText();
        }
    }

    public final void updateTipText() {
        // Does nothing while there is no view, which covers calls made before onViewCreated or
        // after onDestroyView.
        if (mAmountEditText != null) {
            final int enteredTip = getEnteredTip();

            // Format the amounts with their currency symbol; a missing amount leaves no text.
            final Context context = requireContext();
            final MonetaryValue[] amounts = new MonetaryValue[]{new MonetaryValue(enteredTip)};
            final String[] formattedAmounts = new String[amounts.length];
            boolean allFormatted = true;
            for (int index = 0; index < amounts.length; index++) {
                if (amounts[index] == null) {
                    allFormatted = false;
                    break;
                }
                formattedAmounts[index] = amounts[index].getFormattedAmountWithCurrencySymbol(context);
            }
            String tipText = null;
            if (allFormatted) {
                tipText = String.format(context.getString(R.string.levelup_keypad_tip_selector_tip_format),
                        (Object[]) formattedAmounts);
            }
            // Passing a null tipText clears the field.
            mAmountEditText.setText(tipText);

            // && binds tighter than ||, so the positive colour is used when the tip is above 0 or
            // the keypad is open. A zero tip with the keypad hidden is shown in the neutral
            // colour.
            final int color =
                    (enteredTip > 0 || null != mKeypadContainer
                            && mKeypadContainer.getVisibility() == View.VISIBLE)
                            ? R.color.levelup_keypad_tip_selector_text_positive
                            : R.color.levelup_keypad_tip_selector_text_neutral;

            mAmountEditText.setTextColor(ContextCompat.getColor(requireActivity(), color));
        }
    }

    /**
     * Listener to handle number keys and backspace key.
     */
    public final class KeypadKeyListener implements View.OnClickListener {

        @Override
        public final void onClick(@NonNull final View view) {
            if (view.getId() == R.id.levelup_keypad_key_backspace) {
                deleteLastDigit();
            } else {
                // Views without a tag are ignored.
                if (null != view.getTag()) {
                    mEnteredAmount.append(Integer.valueOf(view.getTag().toString()));

                    // The digit is kept only if the new amount does not exceed the maximum integer
                    // resource. For example, with a maximum of 10000 and the text "1000", pressing
                    // 5 gives 10005, which is over, so deleteLastDigit removes the 5 and refreshes
                    // the field.
                    if (getResources()
                            .getInteger(R.integer.levelup_tip_us_cents_maximum_value) < getEnteredTip()) {
                        deleteLastDigit();
                    } else {
                        updateTipText();
                    }
                }
            }
        }
    }

    /**
     * Listener for showing/hiding the keypad and finishing tip entry.
     */
    public final class KeypadToggleListener implements View.OnClickListener {

        @Override
        public final void onClick(@NonNull final View view) {
            switch (view.getId()) {
                case android.R.id.text1:
                    // Opens the keypad only when it is not already visible, so clicking the field
                    // again while it is open does nothing.
                    if (mKeypadContainer != null && mKeypadContainer.getVisibility() != View.VISIBLE) {
                        // Show Keypad
                        mKeypadContainer.setVisibility(View.VISIBLE);

                        // Entry restarts from "0". Typing 5 then gives "05", which reads as 5, so
                        // new digits replace the old tip instead of extending it.
                        selectTip(0);

                        onKeypadVisibilityChanged(View.VISIBLE);
                    }
                    break;
                case android.R.id.button1:
                    // Confirm closes the keypad, and hideKeypad commits the entered amount.
                    hideKeypad();
                    break;
                default:
                    break;
            }
        }
    }
}
