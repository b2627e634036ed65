/*
 * Binds the visit-based status screen, whose root is a ScrollView. The inflate method inflates the
 * layout and optionally attaches it. It then requires three children, checked in order: the status
 * blurb, the status label and the LinearLayout that contains the steps list. Only the root is
 * kept, so the steps container has to be looked up by id to add step rows.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupRewardsVisitBasedStatusBinding implements ViewBinding {
    public final ScrollView rootView;

    public LevelupRewardsVisitBasedStatusBinding(ScrollView scrollView) {
        this.rootView = scrollView;
    }

    public static LevelupRewardsVisitBasedStatusBinding inflate(LayoutInflater layoutInflater) {
        // Builds a detached root with no parent layout params.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LevelupRewardsVisitBasedStatusBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.levelup_rewards_visit_based_status, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // missingId tracks the view being looked for. If the blurb and label are found but the
        // steps container is not, the exception names the container.
        int missingId = R.id.levelup_rewards_current_status_blurb;
        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.levelup_rewards_current_status_blurb)) != null) {
            missingId = R.id.levelup_rewards_current_status_label;
            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.levelup_rewards_current_status_label)) != null) {
                missingId = R.id.levelup_rewards_visit_based_status_steps_list_container;
                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.levelup_rewards_visit_based_status_steps_list_container)) != null) {
                    // Success requires all three children and a ScrollView root.
                    return new LevelupRewardsVisitBasedStatusBinding((ScrollView) inflate);
                }
            }
        }
        // The resource name makes the message readable, for example showing the entry name rather
        // than a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
