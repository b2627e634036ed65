/*
 * Inflates the main locations map layout and binds its CoordinatorLayout root with six children: a
 * fab, a search-area button, the sliding sheet, a footer TextView, a RecyclerView list and a
 * ViewSwitcher. Eight ids are looked up in a fixed order inside a labeled block, and a missing one
 * breaks out with its id to build the exception message. The details container is also handed to
 * LevelupMapLocationDetailsBinding.bind during this same inflation.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.LocationsMapSlidingSheet;

import androidx.viewbinding.ViewBinding;

public final class LevelupActivityMapBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton locationsMapFab;

  @NonNull
  public final Button locationsMapSearchArea;

  @NonNull
  public final LocationsMapSlidingSheet mapBottomSheet;

  @NonNull
  public final TextView mapFooter;

  @NonNull
  public final RecyclerView mapList;

  @NonNull
  public final ViewSwitcher mapViewSwitcher;

  public LevelupActivityMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton locationsMapFab, @NonNull Button locationsMapSearchArea,
      @NonNull LocationsMapSlidingSheet mapBottomSheet, @NonNull TextView mapFooter,
      @NonNull RecyclerView mapList, @NonNull ViewSwitcher mapViewSwitcher) {
    this.rootView = rootView;
    this.locationsMapFab = locationsMapFab;
    this.locationsMapSearchArea = locationsMapSearchArea;
    this.mapBottomSheet = mapBottomSheet;
    this.mapFooter = mapFooter;
    this.mapList = mapList;
    this.mapViewSwitcher = mapViewSwitcher;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params to
    // the root, while attaching stays under attachToParent.
    View root = inflater.inflate(R.layout.levelup_activity_map, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent cannot reach addView safely, so callers that
      // attach must supply a parent.
      parent.addView(root);
    }
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failing check assigns id before breaking, so id is definitely assigned whenever control
    // reaches the throw after the block.
    missingId: {
      FloatingActionButton locationsMapFab = (FloatingActionButton) ViewBindings.findChildViewById(root, R.id.levelup_locations_map_fab);
      if (locationsMapFab == null) {
        id = R.id.levelup_locations_map_fab;
        break missingId;
      }

      Button locationsMapSearchArea = (Button) ViewBindings.findChildViewById(root, R.id.levelup_locations_map_search_area);
      if (locationsMapSearchArea == null) {
        id = R.id.levelup_locations_map_search_area;
        break missingId;
      }

      LocationsMapSlidingSheet mapBottomSheet = (LocationsMapSlidingSheet) ViewBindings.findChildViewById(root, R.id.levelup_map_bottom_sheet);
      if (mapBottomSheet == null) {
        id = R.id.levelup_map_bottom_sheet;
        break missingId;
      }

      // The container is fetched as a plain View because no field stores it here. Its expected
      // type is left to the nested binding.
      View levelupMapDetailsContainer = ViewBindings.findChildViewById(root, R.id.levelup_map_details_container);
      if (levelupMapDetailsContainer == null) {
        id = R.id.levelup_map_details_container;
        break missingId;
      }
      // bind is called only after the null check above, so it always receives a non-null
      // container.
      LevelupMapLocationDetailsBinding.bind(levelupMapDetailsContainer);

      TextView mapFooter = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_map_footer);
      if (mapFooter == null) {
        id = R.id.levelup_map_footer;
        break missingId;
      }

      RecyclerView mapList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.levelup_map_list);
      if (mapList == null) {
        id = R.id.levelup_map_list;
        break missingId;
      }

      // The logo is required but has no field. A layout without it stops here, with
      // levelup_map_logo named in the message.
      if ((ImageView) ViewBindings.findChildViewById(root, R.id.levelup_map_logo) == null) {
        id = R.id.levelup_map_logo;
        break missingId;
      }

      ViewSwitcher mapViewSwitcher = (ViewSwitcher) ViewBindings.findChildViewById(root, R.id.levelup_map_view_switcher);
      if (mapViewSwitcher == null) {
        id = R.id.levelup_map_view_switcher;
        break missingId;
      }

      // Reached only when all eight lookups found their views. The root cast requires the layout's
      // top view to be a CoordinatorLayout.
      return new LevelupActivityMapBinding((CoordinatorLayout) root, locationsMapFab,
          locationsMapSearchArea, mapBottomSheet, mapFooter, mapList, mapViewSwitcher);
    }
    // For example, a layout missing only the footer produces a message ending in
    // id/levelup_map_footer, because every earlier check passed.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
