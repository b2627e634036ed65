/*
 * Binds the spend-based status step layout, whose root is a LinearLayout. The inflate method
 * builds the view tree and optionally attaches it to a parent. It then checks that four child
 * views exist, in a fixed order, before it wraps the root. Only the root is stored, so callers
 * reach the description, image, subtitle and title views through it by id.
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

public final class LevelupRewardsSpendBasedStatusStepBinding implements ViewBinding {
    public final LinearLayout rootView;

    public LevelupRewardsSpendBasedStatusStepBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is not attached
     * anywhere.
     */
    public static LevelupRewardsSpendBasedStatusStepBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LevelupRewardsSpendBasedStatusStepBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is always inflated detached, so that addView below controls attachment.
        // Passing viewGroup still lets the root take layout params from it. When attachToParent is
        // true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.levelup_rewards_spend_based_status_step, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // missingId is moved forward before each lookup, so it names the view whose check failed.
        // If the description and image exist but the subtitle is absent, the exception reports the
        // subtitle's resource name.
        int missingId = R.id.levelup_rewards_spend_based_status_step_description;
        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.levelup_rewards_spend_based_status_step_description)) != null) {
            missingId = R.id.levelup_rewards_spend_based_status_step_image;
            if (((WebImageView) ViewBindings.findChildViewById(inflate, R.id.levelup_rewards_spend_based_status_step_image)) != null) {
                missingId = R.id.levelup_rewards_spend_based_status_step_subtitle;
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.levelup_rewards_spend_based_status_step_subtitle)) != null) {
                    missingId = R.id.levelup_rewards_spend_based_status_step_title;
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.levelup_rewards_spend_based_status_step_title)) != null) {
                        // The cast works only when the layout's root is a LinearLayout.
                        return new LevelupRewardsSpendBasedStatusStepBinding((LinearLayout) inflate);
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
