/*
 * Checks that the levelup_fragment_merchant_rewards layout contains five required views but keeps
 * only its FrameLayout root. Inflate looks up the empty view, content layout, available-rewards
 * text, empty-list image and list in that order, and throws with the first id that is missing. The
 * casts only act as type checks, because none of the found views is stored.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LevelupFragmentMerchantRewardsBinding implements ViewBinding {
    /**
     * The only field. Inflate confirms that the five child views exist, but the binding exposes
     * none of them.
     */
    public final FrameLayout rootView;

    public LevelupFragmentMerchantRewardsBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override // binding.BindingRoot
    public final View getRoot() {
        return this.rootView;
    }

    public static LevelupFragmentMerchantRewardsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it directly. The
     * root stays attached to parent if a required view is missing.
     */
    public static LevelupFragmentMerchantRewardsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.levelup_fragment_merchant_rewards, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // i holds the id currently looked up, reported if that view is missing
        int i = android.R.id.empty;
        // Each cast result is only compared with null, so these lookups act as presence and type
        // checks and their results are dropped.
        if (((LinearLayout) ViewBindings.findChildViewById(rootView, android.R.id.empty)) != null) {
            i = R.id.levelup_fragment_content;
            if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.levelup_fragment_content)) != null) {
                i = R.id.levelup_merchant_rewards_available_rewards;
                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.levelup_merchant_rewards_available_rewards)) != null) {
                    i = R.id.levleup_merchant_rewards_empty_list_image;
                    if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.levleup_merchant_rewards_empty_list_image)) != null) {
                        i = android.R.id.list;
                        if (((ListView) ViewBindings.findChildViewById(rootView, android.R.id.list)) != null) {
                            // Reached only when all five views exist. The root is cast to
                            // FrameLayout here, so a root of another type throws
                            // ClassCastException.
                            return new LevelupFragmentMerchantRewardsBinding((FrameLayout) rootView);
                        }
                    }
                }
            }
        }
        // If the empty view and content layout exist but the available-rewards text does not, i
        // names levelup_merchant_rewards_available_rewards here.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
