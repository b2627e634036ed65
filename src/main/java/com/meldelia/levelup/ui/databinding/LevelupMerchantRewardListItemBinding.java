/*
 * Inflates a merchant reward list row and verifies four children in order: the description text, a
 * Volley NetworkImageView, a SwitchCompat and the title text. Only the LinearLayout root is kept
 * in the binding, so the lookups serve as a presence check on the layout. A missing child stops
 * the checks at the first gap and throws NullPointerException with that view's resource name.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.android.volley.toolbox.NetworkImageView;
import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupMerchantRewardListItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public LevelupMerchantRewardListItemBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupMerchantRewardListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupMerchantRewardListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_merchant_reward_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each lookup overwrites id before testing, so id always holds the id of the last attempted
    // view. With the description and image present but the switch missing, the message names the
    // switch.
    missingId: {
      id = R.id.levelup_merchant_rewards_list_item_description;
      TextView levelupMerchantRewardsListItemDescription = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (levelupMerchantRewardsListItemDescription == null) {
        break missingId;
      }

      id = R.id.levelup_merchant_rewards_list_item_image;
      NetworkImageView levelupMerchantRewardsListItemImage = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (levelupMerchantRewardsListItemImage == null) {
        break missingId;
      }

      id = R.id.levelup_merchant_rewards_list_item_switch;
      SwitchCompat levelupMerchantRewardsListItemSwitch = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (levelupMerchantRewardsListItemSwitch == null) {
        break missingId;
      }

      id = R.id.levelup_merchant_rewards_list_item_title;
      TextView levelupMerchantRewardsListItemTitle = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (levelupMerchantRewardsListItemTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views; the root cast assumes a
      // LinearLayout.
      return new LevelupMerchantRewardListItemBinding((LinearLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
