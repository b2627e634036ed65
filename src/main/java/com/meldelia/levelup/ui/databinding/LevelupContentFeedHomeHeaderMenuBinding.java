/*
 * Inflates the home feed header menu, a ConstraintLayout with a locations entry and a settings
 * entry, each made of a background ImageView, a click view and a FlexImageView. The full inflate
 * attaches on request, checks all six children in a fixed order and only then builds the binding,
 * which exposes the two click views. The first missing child stops the checks and is reported in a
 * NullPointerException with its resource name.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.image.FlexImageView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LevelupContentFeedHomeHeaderMenuBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Plain View found at locations_click; the binding keeps it without a narrower type.
   */
  public final View locationsClick;

  public final View settingsClick;

  public LevelupContentFeedHomeHeaderMenuBinding(ConstraintLayout rootView,
      View locationsClick, View settingsClick) {
    this.rootView = rootView;
    this.locationsClick = locationsClick;
    this.settingsClick = settingsClick;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupContentFeedHomeHeaderMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupContentFeedHomeHeaderMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_content_feed_home_header_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The order is locations background, click and item, then the same three for settings; the
      // first gap in that order is the one reported.
      id = R.id.locations_background;
      ImageView locationsBackground = (ImageView) ViewBindings.findChildViewById(root, id);
      if (locationsBackground == null) {
        break missingId;
      }

      // Looked up without a cast, so any view type at this ID is accepted.
      id = R.id.locations_click;
      View locationsClick = ViewBindings.findChildViewById(root, id);
      if (locationsClick == null) {
        break missingId;
      }

      id = R.id.locations_item;
      // Must be a FlexImageView or the cast throws ClassCastException.
      FlexImageView locationsItem = (FlexImageView) ViewBindings.findChildViewById(root, id);
      if (locationsItem == null) {
        break missingId;
      }

      id = R.id.settings_background;
      ImageView settingsBackground = (ImageView) ViewBindings.findChildViewById(root, id);
      if (settingsBackground == null) {
        break missingId;
      }

      id = R.id.settings_click;
      View settingsClick = ViewBindings.findChildViewById(root, id);
      if (settingsClick == null) {
        break missingId;
      }

      id = R.id.settings_item;
      FlexImageView settingsItem = (FlexImageView) ViewBindings.findChildViewById(root, id);
      if (settingsItem == null) {
        break missingId;
      }

      // The constructor receives the root and the two click views.
      return new LevelupContentFeedHomeHeaderMenuBinding((ConstraintLayout) root, locationsClick,
          settingsClick);
    }
    // Example: a layout lacking settings_item passes the first five checks and reports the
    // package-qualified name of settings_item here.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
