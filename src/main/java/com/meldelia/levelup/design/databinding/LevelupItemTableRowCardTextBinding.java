/*
 * Binds a card-text table row whose root ConstraintLayout holds four text labels: primary,
 * secondary, tertiary and quaternary. The inflate methods cast the root first, then look up the
 * labels in the order primary, quaternary, secondary, tertiary. They throw naming the first absent
 * label, and return a binding only when all four exist.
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

public final class LevelupItemTableRowCardTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Same object as rootView.
     */
    public final ConstraintLayout rowLayout;
    public final TextView primary;
    public final TextView quaternary;
    public final TextView secondary;
    public final TextView tertiary;

    /**
     * Argument order is primary, quaternary, secondary, tertiary, which matches the lookup order
     * in inflate rather than the ordinal names; swapping two TextView arguments still compiles but
     * binds the wrong labels.
     */
    public LevelupItemTableRowCardTextBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = constraintLayout;
        this.rowLayout = constraintLayout2;
        this.primary = textView;
        this.quaternary = textView2;
        this.secondary = textView3;
        this.tertiary = textView4;
    }

    @NonNull
    public static LevelupItemTableRowCardTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LevelupItemTableRowCardTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens next if asked, and then
        // viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.levelup_item_table_row_card_text, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even if every label exists.
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // i names the lookup in progress; for a layout with primary and quaternary but no
        // secondary, the exception names secondary.
        int i = R.id.primary;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.primary);
        if (textView != null) {
            i = R.id.quaternary;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.quaternary);
            if (textView2 != null) {
                i = R.id.secondary;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.secondary);
                if (textView3 != null) {
                    i = R.id.tertiary;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tertiary);
                    if (textView4 != null) {
                        return new LevelupItemTableRowCardTextBinding(constraintLayout, constraintLayout, textView, textView2, textView3, textView4);
                    }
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
