/*
 * Binds a rewards store card layout rooted in a CardView. The inflate method creates the view and
 * optionally adds it to a parent. It then confirms, one after another, that the cost button,
 * network image, description and title are present. On the first absent view it throws and names
 * that view; otherwise it returns a binding that holds only the card.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;
import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupRewardsStoreItemBinding implements ViewBinding {
    public final CardView rootView;

    public LevelupRewardsStoreItemBinding(CardView cardView) {
        this.rootView = cardView;
    }

    public static LevelupRewardsStoreItemBinding inflate(LayoutInflater layoutInflater) {
        // Has the same effect as calling the three-argument inflate with a null parent and no
        // attachment.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LevelupRewardsStoreItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.levelup_rewards_store_item, viewGroup, false);
        // The view is added before the checks below, so if a check fails it stays in viewGroup.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Each check rewrites missingId first. For example, with the cost button present but the
        // image absent, the throw reports the image id.
        int missingId = R.id.levelup_reward_store_card_cost;
        if (((Button) ViewBindings.findChildViewById(inflate, R.id.levelup_reward_store_card_cost)) != null) {
            missingId = R.id.levelup_reward_store_card_image;
            if (((NetworkImageView) ViewBindings.findChildViewById(inflate, R.id.levelup_reward_store_card_image)) != null) {
                missingId = R.id.levelup_rewards_store_card_description;
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.levelup_rewards_store_card_description)) != null) {
                    missingId = R.id.levelup_rewards_store_card_title;
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.levelup_rewards_store_card_title)) != null) {
                        // A root that is not a CardView raises ClassCastException here, not the
                        // NullPointerException below.
                        return new LevelupRewardsStoreItemBinding((CardView) inflate);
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
