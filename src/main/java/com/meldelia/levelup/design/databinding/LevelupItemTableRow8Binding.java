/*
 * Binds a table-row layout with a body label and a right-side detail label to typed fields,
 * inflating the layout and looking up both required children by ID. If either is absent, inflation
 * throws an exception naming it instead of returning a binding.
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

public final class LevelupItemTableRow8Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView bodyText;
    /**
     * Shares the root ConstraintLayout with rootView.
     */
    public final ConstraintLayout rowLayout;
    public final TextView rightDetail;

    public LevelupItemTableRow8Binding(ConstraintLayout constraintLayout, TextView textView, ConstraintLayout constraintLayout2, TextView textView2) {
        this.rootView = constraintLayout;
        this.bodyText = textView;
        this.rowLayout = constraintLayout2;
        this.rightDetail = textView2;
    }

    @NonNull
    public static LevelupItemTableRow8Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LevelupItemTableRow8Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.levelup_item_table_row_8, viewGroup, false);
        // attachToParent true requires a non-null viewGroup; the earlier inflate call never
        // attaches, so the view is added only here.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        int i = R.id.body_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.body_text);
        if (textView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            // i is switched to right_detail only after this lookup fails, and stays body_text if
            // the first lookup fails, so the message names whichever view was not found.
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.right_detail);
            if (textView2 != null) {
                return new LevelupItemTableRow8Binding(constraintLayout, textView, constraintLayout, textView2);
            }
            i = R.id.right_detail;
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
