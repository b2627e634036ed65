/*
 * Inflates the expiration-date picker layout, requires month and year NumberPicker children in
 * that order, and wraps the LinearLayout root. Neither picker is stored.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentExpirationDatePickerBinding implements ViewBinding {
    public final LinearLayout rootView;

    public LevelupFragmentExpirationDatePickerBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static LevelupFragmentExpirationDatePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelupFragmentExpirationDatePickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached, then added to parent only when attachToParent is true; parent must
        // then be non-null.
        View view = inflater.inflate(R.layout.levelup_fragment_expiration_date_picker, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Id reported when a required view is missing.
        int missingId = R.id.levelup_expiration_date_picker_month;
        // The month is checked before the year. If both are missing, the message names the month
        // picker, because the first failure stops the chain.
        if ((NumberPicker) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.levelup_expiration_date_picker_month) != null) {
            missingId = R.id.levelup_expiration_date_picker_year;
            if ((NumberPicker) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.levelup_expiration_date_picker_year) != null) {
                // Both pickers must exist, but only the root is passed on, so reaching them means
                // finding them under getRoot.
                return new LevelupFragmentExpirationDatePickerBinding((LinearLayout) view);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
