/*
 * Inflates the custom tip selector layout, requires a RadioGroup child with id radio_group, and
 * wraps the LinearLayout root. The radio group is checked but not kept as a field.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentCustomTipSelectorBinding implements ViewBinding {
    public final LinearLayout rootView;

    public LevelupFragmentCustomTipSelectorBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static LevelupFragmentCustomTipSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelupFragmentCustomTipSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.levelup_fragment_custom_tip_selector, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The root is cast before the child check. A root that is not a LinearLayout therefore
        // fails with ClassCastException instead of the missing-view message.
        LinearLayout layout = (LinearLayout) view;
        // With only one required child there is no missingId variable; the id is resolved to its
        // resource name inline.
        if ((RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.radio_group) == null) {
            String resourceName = view.getResources().getResourceName(R.id.radio_group);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new LevelupFragmentCustomTipSelectorBinding(layout);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
