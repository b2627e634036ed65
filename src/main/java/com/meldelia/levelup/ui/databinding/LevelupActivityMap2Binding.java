/*
 * Inflates the second map layout and binds its CoordinatorLayout root plus a
 * LocationsMapSlidingSheet, a floating action button and a search button. The three-argument
 * inflate looks up five ids in a fixed order inside a labeled block. The first missing id sets id
 * and breaks out to the throw. Success returns from inside the block, so the throw is reached only
 * through a break.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.LocationsMapSlidingSheet;

import androidx.viewbinding.ViewBinding;

public final class LevelupActivityMap2Binding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LocationsMapSlidingSheet bottomSheet;

  @NonNull
  public final FloatingActionButton centerOnUserFab;

  @NonNull
  public final Button searchThisArea;

  public LevelupActivityMap2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull LocationsMapSlidingSheet bottomSheet,
      @NonNull FloatingActionButton centerOnUserFab, @NonNull Button searchThisArea) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.centerOnUserFab = centerOnUserFab;
    this.searchThisArea = searchThisArea;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupActivityMap2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupActivityMap2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_activity_map_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of checks decides which id is reported. If both center_on_user_fab and
    // search_this_area are absent, the break at center_on_user_fab happens first, and only that
    // name appears in the message.
    missingId: {
      LocationsMapSlidingSheet bottomSheet = (LocationsMapSlidingSheet) ViewBindings.findChildViewById(root, R.id.bottom_sheet);
      if (bottomSheet == null) {
        id = R.id.bottom_sheet;
        break missingId;
      }

      // bottom_sheet_content and google_logo are required but not stored. A layout lacking either
      // fails at inflation with that id in the message.
      if ((FrameLayout) ViewBindings.findChildViewById(root, R.id.bottom_sheet_content) == null) {
        id = R.id.bottom_sheet_content;
        break missingId;
      }

      FloatingActionButton centerOnUserFab = (FloatingActionButton) ViewBindings.findChildViewById(root, R.id.center_on_user_fab);
      if (centerOnUserFab == null) {
        id = R.id.center_on_user_fab;
        break missingId;
      }

      if ((ImageView) ViewBindings.findChildViewById(root, R.id.google_logo) == null) {
        id = R.id.google_logo;
        break missingId;
      }

      Button searchThisArea = (Button) ViewBindings.findChildViewById(root, R.id.search_this_area);
      if (searchThisArea == null) {
        id = R.id.search_this_area;
        break missingId;
      }

      // The root cast requires the layout's top view to be a CoordinatorLayout. Any other type
      // raises ClassCastException here, after all five checks have passed.
      return new LevelupActivityMap2Binding((CoordinatorLayout) root, bottomSheet,
          centerOnUserFab, searchThisArea);
    }
    // getResourceName turns the numeric id into its full resource name, so the message ends in a
    // form like id/search_this_area rather than a bare integer.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
