/*
 * Inflates the date-of-birth picker layout, requires its DatePicker child, and wraps the
 * RelativeLayout root. The picker is not exposed as a field, so reaching it means finding it under
 * getRoot.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentDateOfBirthPickerBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public LevelupFragmentDateOfBirthPickerBinding(RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    public static LevelupFragmentDateOfBirthPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelupFragmentDateOfBirthPickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached and added by hand when attachToParent is true; parent must then be
        // non-null.
        View view = inflater.inflate(R.layout.levelup_fragment_date_of_birth_picker, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // A missing levelup_date_picker raises a NullPointerException naming it. The root cast
        // runs only after this check passes, unlike the tip selector binding.
        if ((DatePicker) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.levelup_date_picker) == null) {
            String resourceName = view.getResources().getResourceName(R.id.levelup_date_picker);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new LevelupFragmentDateOfBirthPickerBinding((RelativeLayout) view);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
