/*
 * Inflates one location row for the map list and verifies that its eight required views exist:
 * name, three address lines, distance, phone, and the directions and menu buttons. The checks run
 * in a fixed order and stop at the first missing view, whose id is reported in the exception. Only
 * the LinearLayout root is stored in the binding. Rows can be inflated detached or added to a
 * parent in one call.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBindings;

public final class LevelupMapListItemLocationBinding implements ViewBinding {
  public final LinearLayout rootView;

  public LevelupMapListItemLocationBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LevelupMapListItemLocationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the list container as parent with attachToParent false gives the row matching layout
   * parameters while leaving attachment to the caller.
   */
  public static LevelupMapListItemLocationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_map_list_item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each step writes id before its lookup, so the break needs no extra assignment. With address1
    // and address2 present but address3 missing, the exception names
    // levelup_map_item_location_address3.
    missingId: {
      id = R.id.levelup_map_item_location_address1;
      TextView levelupMapItemLocationAddress1View = (TextView) ViewBindings.findChildViewById(root, id);
      if (levelupMapItemLocationAddress1View == null) {
        break missingId;
      }

      id = R.id.levelup_map_item_location_address2;
      TextView levelupMapItemLocationAddress2View = (TextView) ViewBindings.findChildViewById(root, id);
      if (levelupMapItemLocationAddress2View == null) {
        break missingId;
      }

      id = R.id.levelup_map_item_location_address3;
      TextView levelupMapItemLocationAddress3View = (TextView) ViewBindings.findChildViewById(root, id);
      if (levelupMapItemLocationAddress3View == null) {
        break missingId;
      }

      id = R.id.levelup_map_item_location_directions_button;
      // The Button casts mean the directions and menu ids must refer to Button views or a
      // subclass; another view type throws ClassCastException rather than the missing-view error.
      Button levelupMapItemLocationDirectionsButton = (Button) ViewBindings.findChildViewById(root, id);
      if (levelupMapItemLocationDirectionsButton == null) {
        break missingId;
      }

      id = R.id.levelup_map_item_location_distance;
      TextView levelupMapItemLocationDistanceView = (TextView) ViewBindings.findChildViewById(root, id);
      if (levelupMapItemLocationDistanceView == null) {
        break missingId;
      }

      id = R.id.levelup_map_item_location_menu_button;
      Button levelupMapItemLocationMenuButton = (Button) ViewBindings.findChildViewById(root, id);
      if (levelupMapItemLocationMenuButton == null) {
        break missingId;
      }

      id = R.id.levelup_map_item_location_name;
      TextView levelupMapItemLocationNameView = (TextView) ViewBindings.findChildViewById(root, id);
      if (levelupMapItemLocationNameView == null) {
        break missingId;
      }

      id = R.id.levelup_map_item_location_phone;
      TextView levelupMapItemLocationPhoneView = (TextView) ViewBindings.findChildViewById(root, id);
      if (levelupMapItemLocationPhoneView == null) {
        break missingId;
      }

      return new LevelupMapListItemLocationBinding((LinearLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
