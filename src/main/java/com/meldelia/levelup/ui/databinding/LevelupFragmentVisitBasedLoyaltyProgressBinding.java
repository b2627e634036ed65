/*
 * Inflates the loyalty-progress layout, whose root is a ScrollView, and keeps only that root.
 * inflate also requires a LinearLayout child with id levelup_fragment_content. If that child is
 * missing, inflate throws a NullPointerException naming the id, so a layout that drops or renames
 * it fails as soon as it is inflated.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentVisitBasedLoyaltyProgressBinding implements ViewBinding {
    public final ScrollView rootView;

    public LevelupFragmentVisitBasedLoyaltyProgressBinding(ScrollView scrollView) {
        this.rootView = scrollView;
    }

    public static LevelupFragmentVisitBasedLoyaltyProgressBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LevelupFragmentVisitBasedLoyaltyProgressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.levelup_fragment_visit_based_loyalty_progress, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        int i2 = R.id.levelup_fragment_content;
        // The found child is only checked, not stored; if a view with this id is not a
        // LinearLayout, the cast throws ClassCastException instead of taking the null path.
        if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_fragment_content)) != null) {
            return new LevelupFragmentVisitBasedLoyaltyProgressBinding((ScrollView) inflate);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
