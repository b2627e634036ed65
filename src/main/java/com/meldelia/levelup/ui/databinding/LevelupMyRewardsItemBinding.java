/*
 * Inflates the my-rewards item layout and checks six children: description, expiration date, a
 * Volley NetworkImageView, switch, switch title and title. The binding keeps only the CardView
 * root. The children are found once to confirm the layout is complete, and any missing one stops
 * inflation with an exception.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;
import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupMyRewardsItemBinding implements ViewBinding {
    public final CardView root;

    public LevelupMyRewardsItemBinding(CardView cardView) {
        this.root = cardView;
    }

    public static LevelupMyRewardsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach set to false and adding afterward lets parent supply layout parameters
     * while keeping attachment optional. parent must be non-null when attachToParent is true.
     */
    public static LevelupMyRewardsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.levelup_my_rewards_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id advances ahead of each lookup, so the message points at the first gap. For example,
        // if only the switch title is missing, the first four checks pass and the throw reports
        // the switch title ID.
        int id = R.id.levelup_my_rewards_item_description;
        if (((TextView) ViewBindings.findChildViewById(root, R.id.levelup_my_rewards_item_description)) != null) {
            id = R.id.levelup_my_rewards_item_expiration_date;
            if (((TextView) ViewBindings.findChildViewById(root, R.id.levelup_my_rewards_item_expiration_date)) != null) {
                id = R.id.levelup_my_rewards_item_image;
                // A view found under this ID must be a NetworkImageView, or the cast throws
                // ClassCastException.
                if (((NetworkImageView) ViewBindings.findChildViewById(root, R.id.levelup_my_rewards_item_image)) != null) {
                    id = R.id.levelup_my_rewards_item_switch;
                    if (((SwitchCompat) ViewBindings.findChildViewById(root, R.id.levelup_my_rewards_item_switch)) != null) {
                        id = R.id.levelup_my_rewards_item_switch_title;
                        if (((TextView) ViewBindings.findChildViewById(root, R.id.levelup_my_rewards_item_switch_title)) != null) {
                            id = R.id.levelup_my_rewards_item_title;
                            if (((TextView) ViewBindings.findChildViewById(root, R.id.levelup_my_rewards_item_title)) != null) {
                                return new LevelupMyRewardsItemBinding((CardView)root);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
