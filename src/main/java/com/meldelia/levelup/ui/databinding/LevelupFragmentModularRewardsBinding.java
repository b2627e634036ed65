/*
 * Inflates the modular rewards layout and keeps the FrameLayout root plus four children: an
 * empty-state CardView, the available-rewards TextView, the empty-list ImageView and the
 * RecyclerView. inflate checks nine IDs in order. Two ConstraintLayouts (content and header
 * section) and three TextViews are required but not stored. The variable i follows the check in
 * progress, so a failure names the first missing ID in a NullPointerException.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentModularRewardsBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final CardView emptyView;

    public final TextView availableRewards;

    public final ImageView emptyListImage;

    public final RecyclerView rewardsList;

    /**
     * Argument order matches the lookup order in inflate: card, text, image, list.
     */
    public LevelupFragmentModularRewardsBinding(FrameLayout frameLayout, CardView cardView,
                                                TextView textView, ImageView imageView, RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.emptyView = cardView;
        this.availableRewards = textView;
        this.emptyListImage = imageView;
        this.rewardsList = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Uses a null parent and no attachment, so the caller adds getRoot to a container itself.
     */
    public static LevelupFragmentModularRewardsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LevelupFragmentModularRewardsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The inflater never attaches; attaching is left to the z branch below.
        View inflate = layoutInflater.inflate(R.layout.levelup_fragment_modular_rewards, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Checking starts with emptyView, so a layout lacking both it and the list reports only
        // emptyView. Fixing one gap can expose the next on the following run.
        int i = R.id.emptyView;
        CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.emptyView);
        if (cardView != null) {
            i = R.id.levelup_fragment_content;
            if (((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_fragment_content)) != null) {
                i = R.id.levelup_modular_rewards_available_rewards;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_modular_rewards_available_rewards);
                if (textView != null) {
                    i = R.id.levelup_modular_rewards_empty_list_image;
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_modular_rewards_empty_list_image);
                    if (imageView != null) {
                        i = R.id.levelup_modular_rewards_header_section;
                        if (((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_modular_rewards_header_section)) != null) {
                            i = R.id.levelup_modular_rewards_header_subtitle;
                            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_modular_rewards_header_subtitle)) != null) {
                                i = R.id.levelup_modular_rewards_list;
                                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_modular_rewards_list);
                                if (recyclerView != null) {
                                    // These two TextViews must exist but no field exposes them, so
                                    // code that needs them has to search from getRoot.
                                    i = R.id.textView2;
                                    if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.textView2)) != null) {
                                        i = R.id.textView3;
                                        if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.textView3)) != null) {
                                            // The root cast assumes the layout's top element is a
                                            // FrameLayout; any other type throws
                                            // ClassCastException here.
                                            return new LevelupFragmentModularRewardsBinding((FrameLayout) inflate, cardView, textView, imageView, recyclerView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still names the lookup that failed. If z was true, the view is already in the parent
        // when this is thrown.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
