/*
 * Inflates the levelup_item_delivered_by_grubhub layout, whose root is a ConstraintLayout, and
 * keeps only that root. inflate requires a FlexImageView child with id topText before it builds
 * the binding. That child is only checked, not stored, and if it is absent inflate throws a
 * NullPointerException naming topText.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.image.FlexImageView;

import androidx.viewbinding.ViewBinding;

public final class LevelupItemDeliveredByGrubhubBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public LevelupItemDeliveredByGrubhubBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static LevelupItemDeliveredByGrubhubBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LevelupItemDeliveredByGrubhubBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.levelup_item_delivered_by_grubhub, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        int i2 = R.id.topText;
        // A view with id topText that is not a FlexImageView fails the cast with
        // ClassCastException instead of taking the null path.
        if (((FlexImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.topText)) != null) {
            return new LevelupItemDeliveredByGrubhubBinding((ConstraintLayout) inflate);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
