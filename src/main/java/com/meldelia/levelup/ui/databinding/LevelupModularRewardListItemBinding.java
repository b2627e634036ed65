/*
 * Inflates the reward card list item layout and confirms that five child views exist: container,
 * description, image, switch and title. The children are looked up only to verify them and are not
 * stored. The binding holds just the CardView root that getRoot returns.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupModularRewardListItemBinding implements ViewBinding {
    public final CardView root;

    public LevelupModularRewardListItemBinding(CardView cardView) {
        this.root = cardView;
    }

    public static LevelupModularRewardListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then calls addView when attachToParent is true, which requires a
     * non-null parent in that case.
     */
    public static LevelupModularRewardListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.levelup_modular_reward_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id tracks the view being checked, so the exception reports the first one missing in
        // order. For example, if the switch is absent, id equals the switch ID when execution
        // falls through to the throw. Unlike the banner item, no expiration date view is checked
        // here.
        int id = R.id.levelup_modular_rewards_card_container;
        if (((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.levelup_modular_rewards_card_container)) != null) {
            id = R.id.levelup_modular_rewards_card_description;
            if (((TextView) ViewBindings.findChildViewById(root, R.id.levelup_modular_rewards_card_description)) != null) {
                id = R.id.levelup_modular_rewards_card_image;
                if (((ImageView) ViewBindings.findChildViewById(root, R.id.levelup_modular_rewards_card_image)) != null) {
                    id = R.id.levelup_modular_rewards_card_switch;
                    if (((SwitchCompat) ViewBindings.findChildViewById(root, R.id.levelup_modular_rewards_card_switch)) != null) {
                        id = R.id.levelup_modular_rewards_card_title;
                        if (((TextView) ViewBindings.findChildViewById(root, R.id.levelup_modular_rewards_card_title)) != null) {
                            return new LevelupModularRewardListItemBinding((CardView)root);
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
