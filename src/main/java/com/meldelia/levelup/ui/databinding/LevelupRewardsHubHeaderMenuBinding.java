/*
 * Inflates the rewards hub header menu, a ConstraintLayout, and requires eight views: the info
 * background, click target, group and item, then the same four for settings. Lookups run in that
 * order and each records its id beforehand, so the first missing view exits the labeled block and
 * is named in a NullPointerException. The binding stores the root, both click views and both
 * Groups; the background and item views are checked but not stored.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.image.FlexImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LevelupRewardsHubHeaderMenuBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Info click target held as a plain View, because its lookup result is not cast, unlike
   * settingsClick, which must be an ImageView.
   */
  public final View infoClick;

  /**
   * ConstraintLayout Group for the info controls; a Group applies shared visibility to the views
   * it references.
   */
  public final Group infoGroup;

  public final ImageView settingsClick;

  public final Group settingsGroup;

  public LevelupRewardsHubHeaderMenuBinding(ConstraintLayout rootView,
      View infoClick, Group infoGroup, ImageView settingsClick,
      Group settingsGroup) {
    this.rootView = rootView;
    this.infoClick = infoClick;
    this.infoGroup = infoGroup;
    this.settingsClick = settingsClick;
    this.settingsGroup = settingsGroup;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupRewardsHubHeaderMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupRewardsHubHeaderMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_rewards_hub_header_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    int id;
    missingId: {
      id = R.id.info_background;
      ImageView infoBackground = (ImageView) ViewBindings.findChildViewById(root, R.id.info_background);
      if (infoBackground == null) {
        break missingId;
      }

      id = R.id.info_click;
      View infoClick = ViewBindings.findChildViewById(root, R.id.info_click);
      if (infoClick == null) {
        break missingId;
      }

      id = R.id.info_group;
      Group infoGroup = (Group) ViewBindings.findChildViewById(root, R.id.info_group);
      if (infoGroup == null) {
        break missingId;
      }

      id = R.id.info_item;
      FlexImageView infoItem = (FlexImageView) ViewBindings.findChildViewById(root, R.id.info_item);
      if (infoItem == null) {
        break missingId;
      }

      // The root is cast only after all four info views are found, so a missing info view is
      // reported ahead of a wrong root type.
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      id = R.id.settings_background;
      ImageView settingsBackground =
          (ImageView) ViewBindings.findChildViewById(root, R.id.settings_background);
      if (settingsBackground == null) {
        break missingId;
      }

      id = R.id.settings_click;
      ImageView settingsClick = (ImageView) ViewBindings.findChildViewById(root, R.id.settings_click);
      if (settingsClick == null) {
        break missingId;
      }

      id = R.id.settings_group;
      Group settingsGroup = (Group) ViewBindings.findChildViewById(root, R.id.settings_group);
      if (settingsGroup == null) {
        break missingId;
      }

      id = R.id.settings_item;
      FlexImageView settingsItem = (FlexImageView) ViewBindings.findChildViewById(root, R.id.settings_item);
      if (settingsItem == null) {
        break missingId;
      }

      // All eight lookups passed; the argument order here must match the constructor's parameter
      // order, because infoGroup and settingsGroup share a type and could be swapped without a
      // compile error.
      return new LevelupRewardsHubHeaderMenuBinding(rootLayout, infoClick,
          infoGroup, settingsClick, settingsGroup);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
