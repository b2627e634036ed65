/*
 * Binds a table-row layout that pairs a body label with a SwitchCompat toggle to typed fields.
 * Inflation looks up both children by ID and returns a binding only if both are found; otherwise
 * it throws naming the first missing one.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupItemTableRowControlBinding implements ViewBinding {
    /**
     * The inflated root, cast to ConstraintLayout when the binding is built.
     */
    public final ConstraintLayout rootView;
    public final TextView bodyText;
    public final SwitchCompat toggle;

    public LevelupItemTableRowControlBinding(ConstraintLayout constraintLayout, TextView textView, SwitchCompat switchCompat) {
        this.rootView = constraintLayout;
        this.bodyText = textView;
        this.toggle = switchCompat;
    }

    @NonNull
    public static LevelupItemTableRowControlBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LevelupItemTableRowControlBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.levelup_item_table_row_control, viewGroup, false);
        // attachToParent true needs a non-null viewGroup; the view was inflated unattached, so it
        // is added only here.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The body label is looked up by R.id.bodyText; i records the ID being searched so the
        // exception names it, for example toggle when only the label exists.
        int i = R.id.bodyText;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.bodyText);
        if (textView != null) {
            i = R.id.toggle;
            SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.toggle);
            if (switchCompat != null) {
                return new LevelupItemTableRowControlBinding((ConstraintLayout) inflate, textView, switchCompat);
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
