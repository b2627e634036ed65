/*
 * Inflates the my-rewards tab layout into a ConstraintLayout root and keeps a RecyclerView plus a
 * nested LevelupEmptyState1Binding. inflate finds the nested section's root by its container ID
 * and passes it to LevelupEmptyState1Binding.bind. Only after that does it check a guideline and
 * the list. A missing ID stops the walk and is reported by name.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.LevelupEmptyState1Binding;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentMyRewardsTabBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Built from the view found under empty_state_message_container, not from getRoot.
     */
    public final LevelupEmptyState1Binding emptyStateBinding;

    public final RecyclerView rewardList;

    public LevelupFragmentMyRewardsTabBinding(ConstraintLayout constraintLayout,
                                              LevelupEmptyState1Binding levelupEmptyState1Binding, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.emptyStateBinding = levelupEmptyState1Binding;
        this.rewardList = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static LevelupFragmentMyRewardsTabBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LevelupFragmentMyRewardsTabBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false; only the z branch attaches the view.
        View inflate = layoutInflater.inflate(R.layout.levelup_fragment_my_rewards_tab, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        int i = R.id.empty_state_message_container;
        // The container is taken as a plain View with no cast, leaving its type to bind. Because
        // bind runs before the guideline and list checks, any exception it raises comes before
        // theirs.
        View emptyStateView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.empty_state_message_container);
        if (emptyStateView != null) {
            LevelupEmptyState1Binding bind = LevelupEmptyState1Binding.bind(emptyStateView);
            // The guideline must exist but is not kept.
            i = R.id.guideline;
            if (((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.guideline)) != null) {
                i = R.id.reward_list;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.reward_list);
                if (recyclerView != null) {
                    // The root must be a ConstraintLayout for this cast to succeed.
                    return new LevelupFragmentMyRewardsTabBinding((ConstraintLayout) inflate, bind, recyclerView);
                }
            }
        }
        // i names the container, guideline or list, whichever lookup returned null first.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
