/*
 * Inflates the rewards-available header menu, a ConstraintLayout, and requires three views in
 * order: the settings click target, the settings item image and its background. Whichever one is
 * absent first ends the labeled block with its id recorded, which leads to a NullPointerException
 * naming it. The binding keeps the root and the settings click view.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.image.FlexImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LevelupRewardsAvailableHeaderMenuBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView settingsClick;

  public LevelupRewardsAvailableHeaderMenuBinding(ConstraintLayout rootView,
      ImageView settingsClick) {
    this.rootView = rootView;
    this.settingsClick = settingsClick;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupRewardsAvailableHeaderMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupRewardsAvailableHeaderMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent must be non-null when attachToParent is true, since addView is
    // then called on it.
    View root = inflater.inflate(R.layout.levelup_rewards_available_header_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    int id;
    missingId: {
      id = R.id.settings_click;
      ImageView settingsClick = (ImageView) ViewBindings.findChildViewById(root, R.id.settings_click);
      if (settingsClick == null) {
        break missingId;
      }

      // settings_item is cast to FlexImageView, so a view of another class under that id fails
      // with ClassCastException rather than the missing-id error.
      id = R.id.settings_item;
      FlexImageView settingsItem = (FlexImageView) ViewBindings.findChildViewById(root, R.id.settings_item);
      if (settingsItem == null) {
        break missingId;
      }

      id = R.id.settings_item_background;
      ImageView settingsItemBackground =
          (ImageView) ViewBindings.findChildViewById(root, R.id.settings_item_background);
      if (settingsItemBackground == null) {
        break missingId;
      }

      // Reached only once all three lookups return non-null values; of the three, only
      // settingsClick is passed to the binding.
      return new LevelupRewardsAvailableHeaderMenuBinding((ConstraintLayout) root,
          settingsClick);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
