/*
 * Inflates the modular loyalty layout and holds typed references to eight child views plus the
 * CoordinatorLayout root. The two-argument inflate checks twelve IDs in a fixed order. Four of
 * those views are only required to exist and are not stored: two Guidelines, the content
 * ConstraintLayout and a ProgressGauge. The first lookup that returns null ends the walk and is
 * reported by resource name in a NullPointerException, so a binding returned from inflate has
 * every field non-null.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.ProgressGauge;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentModularLoyaltyBinding implements ViewBinding {
    /**
     * Returned by getRoot; inflate casts the layout's top view to CoordinatorLayout, so a layout
     * with another root type fails with ClassCastException rather than the missing-view error.
     */
    public final CoordinatorLayout rootView;

    public final TextView currentStatus;

    public final TextView progress;

    public final ProgressBar progressBar;

    public final TextView progressResetsAt;

    public final FrameLayout rewardSheet;

    public final TextView spendEarn;

    public final TextView rewardsInfoDescription;

    public final ImageView rewardsInfoIcon;

    /**
     * Stores the views as given, with no checks. The five TextView parameters are easy to swap:
     * textView is the current status, textView2 the progress text, textView3 the reset text,
     * textView4 spend/earn and textView5 the rewards info description.
     */
    public LevelupFragmentModularLoyaltyBinding(CoordinatorLayout coordinatorLayout,
                                                TextView textView, TextView textView2,
                                                ProgressBar progressBar, TextView textView3,
                                                FrameLayout frameLayout, TextView textView4,
                                                TextView textView5, ImageView imageView) {
        this.rootView = coordinatorLayout;
        this.currentStatus = textView;
        this.progress = textView2;
        this.progressBar = progressBar;
        this.progressResetsAt = textView3;
        this.rewardSheet = frameLayout;
        this.spendEarn = textView4;
        this.rewardsInfoDescription = textView5;
        this.rewardsInfoIcon = imageView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so no parent layout params are applied and the view is never
     * attached; the caller adds getRoot itself.
     */
    public static LevelupFragmentModularLoyaltyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LevelupFragmentModularLoyaltyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so when z is true the view is attached by the
        // explicit addView below rather than by the inflater; the parent is still passed so the
        // root gets layout params built for it.
        View inflate = layoutInflater.inflate(R.layout.levelup_fragment_modular_loyalty, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i always holds the ID being checked so that the exception below names exactly that view.
        // For example, if the reward sheet is absent, every earlier lookup succeeds and the walk
        // stops at the FrameLayout check with i equal to
        // R.id.levelup_modular_loyalty_reward_sheet.
        int i = R.id.horizontalCenterGuideline;
        // The lookups search the children below the inflated root, not the root itself. Each
        // result is cast, so a view found under the right ID but of another type throws
        // ClassCastException.
        if (((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.horizontalCenterGuideline)) != null) {
            i = R.id.levelup_fragment_content;
            if (((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_fragment_content)) != null) {
                i = R.id.levelup_loyalty_progress;
                if (((ProgressGauge) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_loyalty_progress)) != null) {
                    i = R.id.levelup_modular_loyalty_current_status;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_modular_loyalty_current_status);
                    if (textView != null) {
                        i = R.id.levelup_modular_loyalty_progress;
                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_modular_loyalty_progress);
                        if (textView2 != null) {
                            i = R.id.levelup_modular_loyalty_progress_bar;
                            ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_modular_loyalty_progress_bar);
                            if (progressBar != null) {
                                i = R.id.levelup_modular_loyalty_progress_resets_at;
                                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_modular_loyalty_progress_resets_at);
                                if (textView3 != null) {
                                    i = R.id.levelup_modular_loyalty_reward_sheet;
                                    FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_modular_loyalty_reward_sheet);
                                    if (frameLayout != null) {
                                        i = R.id.levelup_modular_loyalty_spend_earn;
                                        TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_modular_loyalty_spend_earn);
                                        if (textView4 != null) {
                                            i = R.id.levelup_rewards_info_description;
                                            TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_rewards_info_description);
                                            if (textView5 != null) {
                                                i = R.id.levelup_rewards_info_icon;
                                                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_rewards_info_icon);
                                                if (imageView != null) {
                                                    i = R.id.verticalCenterGuideline;
                                                    if (((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.verticalCenterGuideline)) != null) {
                                                        // Reached only when all twelve lookups succeeded, in
                                                        // this order.
                                                        return new LevelupFragmentModularLoyaltyBinding((CoordinatorLayout) inflate, textView, textView2, progressBar, textView3, frameLayout, textView4, textView5, imageView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here, and only the first gap in the order is
        // reported. getResourceName turns i into the package:type/entry form. If z was true, the
        // view has already been added to the parent when this is thrown.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
