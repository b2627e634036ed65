/*
 * Binds a label-marker layout whose root ConstraintLayout must contain primaryLabel and
 * secondaryLabel text views; inflation checks both but keeps neither, so callers get only the
 * root.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupLabelMarkerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public LevelupLabelMarkerBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static LevelupLabelMarkerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LevelupLabelMarkerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params; attachToParent true adds the view next and needs
        // a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.levelup_label_marker, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // i holds the ID being checked, so a layout with primaryLabel but no secondaryLabel throws
        // naming secondaryLabel.
        int i = R.id.primaryLabel;
        // The TextView cast requires the found view to be a TextView, even though the result is
        // only null-checked.
        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.primaryLabel)) != null) {
            i = R.id.secondaryLabel;
            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.secondaryLabel)) != null) {
                return new LevelupLabelMarkerBinding((ConstraintLayout) inflate);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
