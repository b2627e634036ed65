/*
 * Binds a table-row layout holding an action label, a body label and a leading image to typed
 * fields. Both inflate methods end in the three-argument one, which looks up each required child
 * by ID. It either returns a filled binding or throws an exception naming the first missing ID.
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
import com.meldelia.levelup.design.image.FlexImageView;

import androidx.viewbinding.ViewBinding;

public final class LevelupItemTableRow5Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView actionText;
    public final TextView bodyText;
    /**
     * Same object as rootView, because inflate passes the cast root for both arguments.
     */
    public final ConstraintLayout rowLayout;
    public final FlexImageView leadingIcon;

    public LevelupItemTableRow5Binding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, ConstraintLayout constraintLayout2, FlexImageView flexImageView) {
        this.rootView = constraintLayout;
        this.actionText = textView;
        this.bodyText = textView2;
        this.rowLayout = constraintLayout2;
        this.leadingIcon = flexImageView;
    }

    @NonNull
    public static LevelupItemTableRow5Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LevelupItemTableRow5Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so it can supply layout params; adding the view is left to
        // attachToParent, which needs a non-null viewGroup when true.
        View inflate = layoutInflater.inflate(R.layout.levelup_item_table_row_5, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // i tracks the ID being looked up, so a null lookup reports that ID; a layout with
        // action_text but no body_text fails naming body_text.
        int i = R.id.action_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.action_text);
        if (textView != null) {
            i = R.id.body_text;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.body_text);
            if (textView2 != null) {
                // A root that is not a ConstraintLayout throws ClassCastException here instead of
                // the missing-view exception.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                i = R.id.leading_icon;
                FlexImageView flexImageView = (FlexImageView) ViewBindings.findChildViewById(inflate, R.id.leading_icon);
                if (flexImageView != null) {
                    return new LevelupItemTableRow5Binding(constraintLayout, textView, textView2, constraintLayout, flexImageView);
                }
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
