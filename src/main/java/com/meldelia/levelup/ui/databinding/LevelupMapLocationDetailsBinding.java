/*
 * Binds the location details screen, which adds to the list row's ids a call button, a favorite
 * CheckedTextView, open hours, a proximate distance, a scroll container and the platform progress
 * id. It splits inflation from checking. inflate only builds and optionally attaches the view,
 * then hands it to bind, which can also be called directly on a view inflated elsewhere. bind
 * checks fourteen views in order and stops at the first one missing.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.OpenHoursView;

import androidx.viewbinding.ViewBindings;

public final class LevelupMapLocationDetailsBinding implements ViewBinding {
  public final LinearLayout rootView;

  public LevelupMapLocationDetailsBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LevelupMapLocationDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupMapLocationDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_map_location_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegating to bind keeps one set of presence checks for both freshly inflated views and
    // views supplied by callers.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing every required id. A missing id throws
   * NullPointerException naming it, and a different root type throws ClassCastException once the
   * scroll container has been found.
   */
  public static LevelupMapLocationDetailsBinding bind(View rootView) {
    int id;
    missingId: {
      // Unlike the later steps, this first lookup assigns id only on failure; the result is the
      // same because the break follows right after.
      NestedScrollView levelupFragmentContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.levelup_fragment_content);
      if (levelupFragmentContent == null) {
        id = R.id.levelup_fragment_content;
        break missingId;
      }
      // The cast happens after the first check, so a layout without levelup_fragment_content
      // reports that id even if its root is not a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;
      id = R.id.levelup_map_item_location_address1;
      TextView levelupMapItemLocationAddress1View = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (levelupMapItemLocationAddress1View == null) {
        break missingId;
      }

      id = R.id.levelup_map_item_location_address2;
      TextView levelupMapItemLocationAddress2View = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (levelupMapItemLocationAddress2View == null) {
        break missingId;
      }

      id = R.id.levelup_map_item_location_address3;
      TextView levelupMapItemLocationAddress3View = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (levelupMapItemLocationAddress3View == null) {
        break missingId;
      }

      id = R.id.levelup_map_item_location_call_button;
      Button levelupMapItemLocationCallButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (levelupMapItemLocationCallButton == null) {
        break missingId;
      }

      id = R.id.levelup_map_item_location_directions_button;
      Button levelupMapItemLocationDirectionsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (levelupMapItemLocationDirectionsButton == null) {
        break missingId;
      }

      id = R.id.levelup_map_item_location_distance;
      TextView levelupMapItemLocationDistanceView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (levelupMapItemLocationDistanceView == null) {
        break missingId;
      }

      id = R.id.levelup_map_item_location_favorite_button;
      // The favorite control is looked up as a CheckedTextView, so the id must belong to that
      // class or a subclass.
      CheckedTextView levelupMapItemLocationFavoriteButton = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (levelupMapItemLocationFavoriteButton == null) {
        break missingId;
      }

      id = R.id.levelup_map_item_location_menu_button;
      Button levelupMapItemLocationMenuButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (levelupMapItemLocationMenuButton == null) {
        break missingId;
      }

      id = R.id.levelup_map_item_location_name;
      TextView levelupMapItemLocationNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (levelupMapItemLocationNameView == null) {
        break missingId;
      }

      id = R.id.levelup_map_item_location_open_hours;
      // OpenHoursView is a custom view; a different view at this id throws ClassCastException
      // instead of the missing-view exception.
      OpenHoursView levelupMapItemLocationOpenHours = (OpenHoursView) ViewBindings.findChildViewById(rootView, id);
      if (levelupMapItemLocationOpenHours == null) {
        break missingId;
      }

      id = R.id.levelup_map_item_location_phone;
      TextView levelupMapItemLocationPhoneView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (levelupMapItemLocationPhoneView == null) {
        break missingId;
      }

      id = R.id.levelup_map_item_location_proximate_distance;
      TextView levelupMapItemLocationProximateDistanceView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (levelupMapItemLocationProximateDistanceView == null) {
        break missingId;
      }

      // This is the platform id android.R.id.progress, not an app id, so the layout must declare
      // it in the android namespace, and getResourceName reports it under the android package.
      id = android.R.id.progress;
      ContentLoadingProgressBar levelupMapLocationDetailsProgress = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (levelupMapLocationDetailsProgress == null) {
        break missingId;
      }

      return new LevelupMapLocationDetailsBinding(layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
