/*
 * Binds one step row of the visit-based status list; the root is a LinearLayout. It follows the
 * same pattern as the spend-based step, with its own layout and ids. The inflate method checks for
 * the description, the WebImageView, the subtitle and the title in that order, and throws on the
 * first one absent. The binding returned holds only the row root, so the step's text and image are
 * set by looking them up by id.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.WebImageView;

import androidx.viewbinding.ViewBinding;

public final class LevelupRewardsVisitBasedStatusStepBinding implements ViewBinding {
    public final LinearLayout rootView;

    public LevelupRewardsVisitBasedStatusStepBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static LevelupRewardsVisitBasedStatusStepBinding inflate(LayoutInflater layoutInflater) {
        // A detached inflate, meant for a caller that will add the row itself, for example to the
        // steps container.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LevelupRewardsVisitBasedStatusStepBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.levelup_rewards_visit_based_status_step, viewGroup, false);
        // addView runs only when attachToParent is true, and viewGroup must not be null in that
        // case.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // For example, if only the title is absent, missingId has reached the title id by the time
        // the code throws.
        int missingId = R.id.levelup_rewards_visit_based_status_step_description;
        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.levelup_rewards_visit_based_status_step_description)) != null) {
            missingId = R.id.levelup_rewards_visit_based_status_step_image;
            if (((WebImageView) ViewBindings.findChildViewById(inflate, R.id.levelup_rewards_visit_based_status_step_image)) != null) {
                missingId = R.id.levelup_rewards_visit_based_status_step_subtitle;
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.levelup_rewards_visit_based_status_step_subtitle)) != null) {
                    missingId = R.id.levelup_rewards_visit_based_status_step_title;
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.levelup_rewards_visit_based_status_step_title)) != null) {
                        // The cast assumes that the layout root is a LinearLayout.
                        return new LevelupRewardsVisitBasedStatusStepBinding((LinearLayout) inflate);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
