/*
 * Inflates the modular status layout into a ScrollView root and exposes a steps LinearLayout plus
 * three status TextViews. inflate checks six IDs in order. It requires a ConstraintLayout and the
 * content LinearLayout but does not keep them. It throws a NullPointerException naming the first
 * ID that is not found below the root.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentModularStatusBinding implements ViewBinding {
    public final ScrollView rootView;

    public final LinearLayout stepsContainer;

    public final TextView currentStatusBlurb;

    public final TextView currentStatusExpiration;

    public final TextView currentStatusLabel;

    /**
     * textView is the blurb, textView2 the expiration and textView3 the label, in the same order
     * inflate finds them.
     */
    public LevelupFragmentModularStatusBinding(ScrollView scrollView, LinearLayout linearLayout,
                                               TextView textView, TextView textView2, TextView textView3) {
        this.rootView = scrollView;
        this.stepsContainer = linearLayout;
        this.currentStatusBlurb = textView;
        this.currentStatusExpiration = textView2;
        this.currentStatusLabel = textView3;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment; getRoot must be added to a container by the
     * caller.
     */
    public static LevelupFragmentModularStatusBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LevelupFragmentModularStatusBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the z branch alone decides whether the view joins viewGroup.
        View inflate = layoutInflater.inflate(R.layout.levelup_fragment_modular_status, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i is reassigned before each lookup. If, say, the expiration TextView is missing, the
        // walk stops there with i equal to R.id.levelup_rewards_current_status_expiration, and the
        // label is never checked.
        int i = R.id.constraintLayout;
        if (((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.constraintLayout)) != null) {
            i = R.id.levelup_fragment_content;
            if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_fragment_content)) != null) {
                i = R.id.levelup_modular_rewards_status_steps_container;
                // Only this LinearLayout is kept. The content LinearLayout above is checked for
                // presence and dropped.
                LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_modular_rewards_status_steps_container);
                if (linearLayout != null) {
                    i = R.id.levelup_rewards_current_status_blurb;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_rewards_current_status_blurb);
                    if (textView != null) {
                        i = R.id.levelup_rewards_current_status_expiration;
                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_rewards_current_status_expiration);
                        if (textView2 != null) {
                            i = R.id.levelup_rewards_current_status_label;
                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_rewards_current_status_label);
                            if (textView3 != null) {
                                // Runs only after all six checks pass; a root of another type than
                                // ScrollView fails on this cast.
                                return new LevelupFragmentModularStatusBinding((ScrollView) inflate, linearLayout, textView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName renders i as package:type/entry for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
