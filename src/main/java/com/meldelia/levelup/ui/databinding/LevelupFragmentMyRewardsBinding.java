/*
 * Inflates the my-rewards layout into a FrameLayout root and keeps an empty-state RelativeLayout
 * and a RecyclerView. inflate requires three child IDs in order, starting with the content
 * FrameLayout, which it does not store. It throws a NullPointerException naming the first ID not
 * found.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentMyRewardsBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final RelativeLayout emptyView;

    public final RecyclerView recyclerView;

    /**
     * The recyclerView2 parameter is stored in the recyclerView field.
     */
    public LevelupFragmentMyRewardsBinding(FrameLayout frameLayout, RelativeLayout relativeLayout,
                                           RecyclerView recyclerView2) {
        this.rootView = frameLayout;
        this.emptyView = relativeLayout;
        this.recyclerView = recyclerView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static LevelupFragmentMyRewardsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LevelupFragmentMyRewardsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflation never attaches; the z branch adds the view to viewGroup.
        View inflate = layoutInflater.inflate(R.layout.levelup_fragment_my_rewards, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // If the empty view is missing, the walk stops with i equal to
        // R.id.levelup_my_rewards_empty_view and the RecyclerView is not checked.
        int i = R.id.levelup_fragment_content;
        if (((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_fragment_content)) != null) {
            i = R.id.levelup_my_rewards_empty_view;
            RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_my_rewards_empty_view);
            if (relativeLayout != null) {
                i = R.id.levelup_my_rewards_recycler_view;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_my_rewards_recycler_view);
                if (recyclerView != null) {
                    // The root cast assumes a FrameLayout at the top of the layout.
                    return new LevelupFragmentMyRewardsBinding((FrameLayout) inflate, relativeLayout, recyclerView);
                }
            }
        }
        // getResourceName turns i into a readable package:type/entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
