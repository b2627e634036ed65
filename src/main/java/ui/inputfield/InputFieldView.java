package ui.inputfield;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;


import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/** Parent class for input field views. */
public abstract class InputFieldView extends FrameLayout {

    /** Maximum allowed characters used by char counter */
    public int maxLength;

    /**
     * The layout ID used when inflating this view. The layout is loaded in the constructor
     * and must contain the following views:
     * - charCounter
     * - inputField
     * - labelText
     * - supportText
     */
    public final int layoutResourceId;

    /** Updates the View when the inputField's text changes. */
    public final TextWatcher charCounterWatcher;

    /** Character counter display that indicates text length and maximum characters. */
    public final TextView charCounter;

    /** Editable input field. */
    public final EditText inputField;

    /** Label of the input field. */
    public final TextView labelText;

    /** Supporting text of the input field. */
    public final TextView supportText;

    public InputFieldView(Context context, AttributeSet attrs, int defStyleAttr, int layoutResourceId) {
        super(context, attrs, defStyleAttr);
        this.layoutResourceId = layoutResourceId;
        charCounterWatcher = new TextWatcher() {
            @Override
            public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // A null sequence leaves the previous count on screen.
                if (sequence != null) {
                    InputFieldView.this.updateCharCount(sequence.length());
                }
            }

            @Override
            public final void afterTextChanged(Editable editable) {}

            @Override
            public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
        };
        // Inflation must come before the findViewById calls. The layout needs all four ids (the
        // input uses inputFieldDefault), or these fields are null and later calls throw.
        View.inflate(context, layoutResourceId, this);
        charCounter = (TextView) findViewById(R.id.charCounter);
        inputField = (EditText) findViewById(R.id.inputFieldDefault);
        labelText = (TextView) findViewById(R.id.labelText);
        supportText = (TextView) findViewById(R.id.supportText);
        // Indexes: 0 char counter enabled, 1 input text, 2 input hint, 3 label text, 4 label enabled,
        // 5 support text, 6 support text enabled.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.InputFieldView, 0, 0);
        // A missing attribute defaults to true, so the counter is shown unless it is disabled.
        charCounter.setVisibility(attributes.getBoolean(0, true) ? VISIBLE : GONE);
        inputField.setHint(attributes.getText(2));
        // The hint and text are set before updateCharCounterState, so the first count reflects the
        // XML text.
        inputField.setText(attributes.getText(1));
        // This uses the visibility just set, so a hidden counter never gets a listener.
        updateCharCounterState(charCounter.getVisibility() == VISIBLE);
        labelText.setText(attributes.getText(3));
        labelText.setVisibility(attributes.getBoolean(4, true) ? VISIBLE : GONE);
        supportText.setText(attributes.getText(5));
        supportText.setVisibility(!attributes.getBoolean(6, true) ? GONE : VISIBLE);
        // Recycled only after the last read. The TypedArray must not be used afterwards.
        attributes.recycle();
    }

    private final void setCharCounterListener(EditText inputField) {
        // Removing before adding keeps at most one registration, so repeated calls never count
        // twice.
        inputField.removeTextChangedListener(charCounterWatcher);
        inputField.addTextChangedListener(charCounterWatcher);
    }

    /**
     * Reads the maximum length from the input field's length filter, then attaches the char counter
     * listener when enabled and a maximum is set, and detaches it otherwise.
     */
    public final void updateCharCounterState(boolean isEnabled) {
        InputFilter[] filters = inputField.getFilters();
        ArrayList lengthFilters = new ArrayList<>();
        int max = 0;
        for (InputFilter filter : filters) {
            if (filter instanceof InputFilter.LengthFilter) {
                lengthFilters.add(filter);
            }
        }
        // Only one LengthFilter value is used. With none present, max stays 0 and the watcher is
        // detached.
        InputFilter.LengthFilter lengthFilter = (InputFilter.LengthFilter) CollectionsKt.firstOrNull(lengthFilters);
        if (lengthFilter != null) {
            max = lengthFilter.getMax();
        }
        maxLength = max;
        // For example, LengthFilter(140) with text "hi" shows a count of 2 against 140.
        if (isEnabled && max > 0) {
            updateCharCount(inputField.getText().length());
            setCharCounterListener(inputField);
        } else {
            inputField.removeTextChangedListener(charCounterWatcher);
        }
    }

    public final void setEnabledOnChildren(boolean isEnabled) {
        charCounter.setEnabled(isEnabled);
        inputField.setEnabled(isEnabled);
        labelText.setEnabled(isEnabled);
        supportText.setEnabled(isEnabled);
    }

    /**
     * This reads maxLength, so updateCharCounterState must run first or the maximum shows as 0.
     */
    public final void updateCharCount(int charCount) {
        charCounter.setText(getContext().getString(R.string.levelup_input_field_char_counter_format,
                Integer.valueOf(charCount), Integer.valueOf(maxLength)));
    }

    public final TextView getCharCounter() {
        return charCounter;
    }

    public final EditText getInputField() {
        return inputField;
    }

    public final TextView getLabelText() {
        return labelText;
    }

    public final int getLayoutResourceId() {
        return layoutResourceId;
    }

    public final TextView getSupportText() {
        return supportText;
    }

    public final void setDrawableEnd(int drawable) {
        inputField.setCompoundDrawablesWithIntrinsicBounds(null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(getContext(), drawable), null);
    }
}
