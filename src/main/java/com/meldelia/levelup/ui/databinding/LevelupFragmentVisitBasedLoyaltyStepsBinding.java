/*
 * Inflates the loyalty-steps layout and wraps its ScrollView root. There are no child lookups, so
 * the only checks are the null check and the cast on the root.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentVisitBasedLoyaltyStepsBinding implements ViewBinding {
    public final ScrollView rootView;

    public LevelupFragmentVisitBasedLoyaltyStepsBinding(ScrollView scrollView) {
        this.rootView = scrollView;
    }

    public static LevelupFragmentVisitBasedLoyaltyStepsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LevelupFragmentVisitBasedLoyaltyStepsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.levelup_fragment_visit_based_loyalty_steps, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Throws NullPointerException with the message rootView if the inflater returned null,
        // before the ScrollView cast; a root of any other type fails that cast with
        // ClassCastException.
        Objects.requireNonNull(inflate, "rootView");
        return new LevelupFragmentVisitBasedLoyaltyStepsBinding((ScrollView) inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
