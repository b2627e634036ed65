/*
 * Inflates the gender picker layout, requires an EditText under levelup_custom_gender_entry and a
 * ListView under levelup_gender_list, and returns a binding holding only the ConstraintLayout
 * root. A missing view stops inflation with a NullPointerException naming the first absent ID.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentGenderPickerBinding implements ViewBinding {
    public final ConstraintLayout root;

    public LevelupFragmentGenderPickerBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    public static LevelupFragmentGenderPickerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LevelupFragmentGenderPickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated detached and added to viewGroup by hand only when attachToParent is
        // true, so viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.levelup_fragment_gender_picker, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        int missingId = R.id.levelup_custom_gender_entry;
        if (((EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_custom_gender_entry)) != null) {
            missingId = R.id.levelup_gender_list;
            if (((ListView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_gender_list)) != null) {
                return new LevelupFragmentGenderPickerBinding((ConstraintLayout) inflate);
            }
        }
        // If the entry field exists but the list does not, missingId has moved to
        // R.id.levelup_gender_list and the message names that.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
