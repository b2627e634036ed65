/*
 * Binds a table-row layout with a body label, an icon and a right-side detail label to typed
 * fields. The inflate methods look up the three children in a fixed order (body_text, icon,
 * right_detail) and throw naming the first one not found. A binding returned by inflate therefore
 * never has a null view field.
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

public final class LevelupItemTableRow7Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView bodyText;
    /**
     * The same object as rootView, since the cast root fills both fields.
     */
    public final ConstraintLayout rowLayout;
    public final FlexImageView icon;
    public final TextView rightDetail;

    public LevelupItemTableRow7Binding(ConstraintLayout constraintLayout, TextView textView, ConstraintLayout constraintLayout2, FlexImageView flexImageView, TextView textView2) {
        this.rootView = constraintLayout;
        this.bodyText = textView;
        this.rowLayout = constraintLayout2;
        this.icon = flexImageView;
        this.rightDetail = textView2;
    }

    @NonNull
    public static LevelupItemTableRow7Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // The result has no parent, so no parent supplies layout params for its root.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LevelupItemTableRow7Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.levelup_item_table_row_7, viewGroup, false);
        // The view is added only after it was inflated unattached; a true attachToParent requires
        // a non-null viewGroup.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        int i = R.id.body_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.body_text);
        if (textView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            // Updated before each lookup so the thrown message names the ID just searched; with
            // body_text and icon present but right_detail absent, it names right_detail.
            i = R.id.icon;
            FlexImageView flexImageView = (FlexImageView) ViewBindings.findChildViewById(inflate, R.id.icon);
            if (flexImageView != null) {
                i = R.id.right_detail;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.right_detail);
                if (textView2 != null) {
                    return new LevelupItemTableRow7Binding(constraintLayout, textView, constraintLayout, flexImageView, textView2);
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
