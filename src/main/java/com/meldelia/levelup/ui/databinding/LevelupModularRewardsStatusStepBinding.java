/*
 * Inflates one status step layout and checks for six child views: a guideline, description, image,
 * subtitle, title and text container. Only the ConstraintLayout root is kept and returned by
 * getRoot. The lookups make a layout that is missing any of these views fail at inflation time
 * instead of later.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupModularRewardsStatusStepBinding implements ViewBinding {
    /**
     * Root of the step layout, which the inflate factory requires to be a ConstraintLayout.
     */
    public final ConstraintLayout root;

    public LevelupModularRewardsStatusStepBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    public static LevelupModularRewardsStatusStepBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the new view is added to parent after inflation, so parent must
     * then be non-null.
     */
    public static LevelupModularRewardsStatusStepBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.levelup_modular_rewards_status_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each check sets id first, so the exception names the first absent view. A layout with
        // every view except textContainer passes five checks and throws with the textContainer
        // name.
        int id = R.id.guideline;
        if (((Guideline) ViewBindings.findChildViewById(root, R.id.guideline)) != null) {
            id = R.id.levelup_modular_rewards_status_step_description;
            if (((TextView) ViewBindings.findChildViewById(root, R.id.levelup_modular_rewards_status_step_description)) != null) {
                id = R.id.levelup_modular_rewards_status_step_image;
                if (((ImageView) ViewBindings.findChildViewById(root, R.id.levelup_modular_rewards_status_step_image)) != null) {
                    id = R.id.levelup_modular_rewards_status_step_subtitle;
                    if (((TextView) ViewBindings.findChildViewById(root, R.id.levelup_modular_rewards_status_step_subtitle)) != null) {
                        id = R.id.levelup_modular_rewards_status_step_title;
                        if (((TextView) ViewBindings.findChildViewById(root, R.id.levelup_modular_rewards_status_step_title)) != null) {
                            id = R.id.textContainer;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.textContainer)) != null) {
                                return new LevelupModularRewardsStatusStepBinding((ConstraintLayout)root);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
