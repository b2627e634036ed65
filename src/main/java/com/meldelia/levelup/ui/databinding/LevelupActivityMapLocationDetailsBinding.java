/*
 * Inflates the map location details layout and validates it without binding any child; the
 * resulting object holds only the FrameLayout root. Eleven ids are checked in order inside a
 * labeled block, covering text fields, buttons, a checkbox, an OpenHoursView and a progress bar.
 * The first absent id breaks out, and the exception names it. Each cast also means a view with the
 * right id but the wrong class raises ClassCastException instead.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.OpenHoursView;

import androidx.viewbinding.ViewBinding;

public final class LevelupActivityMapLocationDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LevelupActivityMapLocationDetailsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupActivityMapLocationDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupActivityMapLocationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_activity_map_location_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If address1 and order_ahead are both missing, only address1 is reported, because the checks
    // run top to bottom and stop at the first break.
    missingId: {
      if ((TextView) ViewBindings.findChildViewById(root, R.id.levelup_map_details_address1) == null) {
        id = R.id.levelup_map_details_address1;
        break missingId;
      }

      if ((TextView) ViewBindings.findChildViewById(root, R.id.levelup_map_details_address2) == null) {
        id = R.id.levelup_map_details_address2;
        break missingId;
      }

      if ((TextView) ViewBindings.findChildViewById(root, R.id.levelup_map_details_address3) == null) {
        id = R.id.levelup_map_details_address3;
        break missingId;
      }

      if ((Button) ViewBindings.findChildViewById(root, R.id.levelup_map_details_call) == null) {
        id = R.id.levelup_map_details_call;
        break missingId;
      }

      if ((Button) ViewBindings.findChildViewById(root, R.id.levelup_map_details_directions) == null) {
        id = R.id.levelup_map_details_directions;
        break missingId;
      }

      if ((TextView) ViewBindings.findChildViewById(root, R.id.levelup_map_details_distance) == null) {
        id = R.id.levelup_map_details_distance;
        break missingId;
      }

      if ((CheckBox) ViewBindings.findChildViewById(root, R.id.levelup_map_details_favorite) == null) {
        id = R.id.levelup_map_details_favorite;
        break missingId;
      }

      if ((TextView) ViewBindings.findChildViewById(root, R.id.levelup_map_details_name) == null) {
        id = R.id.levelup_map_details_name;
        break missingId;
      }

      // OpenHoursView is an app class, so this cast ties the layout to that exact view type at
      // this id.
      if ((OpenHoursView) ViewBindings.findChildViewById(root, R.id.levelup_map_details_open_hours) == null) {
        id = R.id.levelup_map_details_open_hours;
        break missingId;
      }

      if ((Button) ViewBindings.findChildViewById(root, R.id.levelup_map_details_order_ahead) == null) {
        id = R.id.levelup_map_details_order_ahead;
        break missingId;
      }

      // This id comes from the platform's android.R rather than the app's R. If the progress bar
      // is missing, the message reads android:id/progress.
      if ((ContentLoadingProgressBar) ViewBindings.findChildViewById(root, android.R.id.progress) == null) {
        id = android.R.id.progress;
        break missingId;
      }

      // Children are validated but not stored, so any of them must be found through the root
      // returned by getRoot().
      return new LevelupActivityMapLocationDetailsBinding((FrameLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
