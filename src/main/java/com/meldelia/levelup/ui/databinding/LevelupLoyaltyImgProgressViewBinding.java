/*
 * Inflates the image-based rewards progress layout and confirms, in a fixed order, that its six
 * required child views are present. These are two images and four text fields covering progress,
 * spend and available credit. Only the root LinearLayout is kept in the binding; the children are
 * looked up so the call fails early when the layout lacks one of them.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBindings;

public final class LevelupLoyaltyImgProgressViewBinding implements ViewBinding {
  public final LinearLayout rootView;

  public LevelupLoyaltyImgProgressViewBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LevelupLoyaltyImgProgressViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupLoyaltyImgProgressViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters, and attaching happens separately below.
    View root = inflater.inflate(R.layout.levelup_loyalty_img_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is reassigned before each lookup, so when a lookup returns null the break leaves id
    // holding that view's id. For example, if both images and the current-spend text exist but the
    // earn text does not, the exception names levelup_rewards_progress_earn.
    missingId: {
      id = R.id.levelup_rewards_progress_background_image;
      ImageView levelupRewardsProgressBackgroundImage = (ImageView) ViewBindings.findChildViewById(root, id);
      if (levelupRewardsProgressBackgroundImage == null) {
        break missingId;
      }

      id = R.id.levelup_rewards_progress_current_spend;
      TextView levelupRewardsProgressCurrentSpend = (TextView) ViewBindings.findChildViewById(root, id);
      if (levelupRewardsProgressCurrentSpend == null) {
        break missingId;
      }

      id = R.id.levelup_rewards_progress_earn;
      TextView levelupRewardsProgressEarn = (TextView) ViewBindings.findChildViewById(root, id);
      if (levelupRewardsProgressEarn == null) {
        break missingId;
      }

      id = R.id.levelup_rewards_progress_image;
      ImageView levelupRewardsProgressImage = (ImageView) ViewBindings.findChildViewById(root, id);
      if (levelupRewardsProgressImage == null) {
        break missingId;
      }

      id = R.id.levelup_rewards_progress_spend_total;
      TextView levelupRewardsProgressSpendTotal = (TextView) ViewBindings.findChildViewById(root, id);
      if (levelupRewardsProgressSpendTotal == null) {
        break missingId;
      }

      id = R.id.loyalty_available_credit;
      TextView loyaltyAvailableCredit = (TextView) ViewBindings.findChildViewById(root, id);
      if (loyaltyAvailableCredit == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException here.
      return new LevelupLoyaltyImgProgressViewBinding((LinearLayout) root);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
