/*
 * Binds a table-row layout with a body label and a trailing image to typed fields. Inflation looks
 * up both required children by ID before any binding is returned. A missing child makes inflation
 * throw an exception naming that child's ID.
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

public final class LevelupItemTableRow6Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView bodyText;
    /**
     * References the same root ConstraintLayout as rootView.
     */
    public final ConstraintLayout rowLayout;
    public final FlexImageView trailingIcon;

    public LevelupItemTableRow6Binding(ConstraintLayout constraintLayout, TextView textView, ConstraintLayout constraintLayout2, FlexImageView flexImageView) {
        this.rootView = constraintLayout;
        this.bodyText = textView;
        this.rowLayout = constraintLayout2;
        this.trailingIcon = flexImageView;
    }

    @NonNull
    public static LevelupItemTableRow6Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LevelupItemTableRow6Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here; the view is added below when attachToParent
        // is true, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.levelup_item_table_row_6, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        int i = R.id.body_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.body_text);
        if (textView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            // No assignment to i comes before this lookup; i is switched to trailing_icon only
            // after it fails, so the message still names trailing_icon, while a missing body_text
            // keeps the initial value.
            FlexImageView flexImageView = (FlexImageView) ViewBindings.findChildViewById(inflate, R.id.trailing_icon);
            if (flexImageView != null) {
                return new LevelupItemTableRow6Binding(constraintLayout, textView, constraintLayout, flexImageView);
            }
            i = R.id.trailing_icon;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
