/*
 * Binds the location card, whose root is a ConstraintLayout. bind looks up six required children
 * and stores them with the root: contact and directions ImageViews, a Google Maps MapView, a
 * divider View, and subtitle and title TextViews. The root is stored twice, as rootView and as
 * levelupIxleTraCompletedOrderView, because it is the layout's own view and not a child. inflate
 * builds the tree without attaching through the inflater, then calls bind.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.maps.MapView;
import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * Binding for levelup_order_ahead_completed_order_location: the location (root, a ConstraintLayout) with map, title, subtitle, call and directions.
 */
public final class LevelupIxleTraCompletedOrderLocationBinding implements ViewBinding {
  /**
   * getRoot returns this typed as ConstraintLayout, so callers can use constraint-specific APIs on
   * it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView levelupIxleTraCompletedOrderLocationContact;

  @NonNull
  public final ImageView levelupIxleTraCompletedOrderLocationDirections;

  /**
   * A MapView draws nothing until its owner forwards lifecycle calls such as onCreate and onResume
   * to it. This binding only holds the reference.
   */
  @NonNull
  public final MapView levelupIxleTraCompletedOrderLocationMap;

  /**
   * The divider is typed as plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View levelupIxleTraCompletedOrderLocationMapDivider;

  @NonNull
  public final TextView levelupIxleTraCompletedOrderLocationSubtitle;

  @NonNull
  public final TextView levelupIxleTraCompletedOrderLocationTitle;

  /**
   * This is the same object as rootView, exposed as a public field so callers can reach the root
   * by name as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout levelupIxleTraCompletedOrderView;

  private LevelupIxleTraCompletedOrderLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView levelupIxleTraCompletedOrderLocationContact,
      @NonNull ImageView levelupIxleTraCompletedOrderLocationDirections,
      @NonNull MapView levelupIxleTraCompletedOrderLocationMap,
      @NonNull View levelupIxleTraCompletedOrderLocationMapDivider,
      @NonNull TextView levelupIxleTraCompletedOrderLocationSubtitle,
      @NonNull TextView levelupIxleTraCompletedOrderLocationTitle,
      @NonNull ConstraintLayout levelupIxleTraCompletedOrderView) {
    this.rootView = rootView;
    this.levelupIxleTraCompletedOrderLocationContact = levelupIxleTraCompletedOrderLocationContact;
    this.levelupIxleTraCompletedOrderLocationDirections = levelupIxleTraCompletedOrderLocationDirections;
    this.levelupIxleTraCompletedOrderLocationMap = levelupIxleTraCompletedOrderLocationMap;
    this.levelupIxleTraCompletedOrderLocationMapDivider = levelupIxleTraCompletedOrderLocationMapDivider;
    this.levelupIxleTraCompletedOrderLocationSubtitle = levelupIxleTraCompletedOrderLocationSubtitle;
    this.levelupIxleTraCompletedOrderLocationTitle = levelupIxleTraCompletedOrderLocationTitle;
    this.levelupIxleTraCompletedOrderView = levelupIxleTraCompletedOrderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupIxleTraCompletedOrderLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupIxleTraCompletedOrderLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent is used only for layout params here. Attaching happens below so that
    // attachToParent controls it.
    View root = inflater.inflate(R.layout.levelup_order_ahead_completed_order_location, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelupIxleTraCompletedOrderLocationBinding bind(@NonNull View rootView) {
    // A missing view fails here, naming its id.
    int id;
    // Lookups run in the order contact, directions, map, divider, subtitle, title. The first null
    // decides which id the exception names.
    missingId: {
      id = R.id.levelup_order_ahead_completed_order_location_contact;
      ImageView levelupIxleTraCompletedOrderLocationContact = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraCompletedOrderLocationContact == null) {
        break missingId;
      }

      id = R.id.levelup_order_ahead_completed_order_location_directions;
      ImageView levelupIxleTraCompletedOrderLocationDirections = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraCompletedOrderLocationDirections == null) {
        break missingId;
      }

      // If a view with this id exists but is not a MapView, the assignment throws a
      // ClassCastException instead of reaching the missing-id path.
      id = R.id.levelup_order_ahead_completed_order_location_map;
      MapView levelupIxleTraCompletedOrderLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraCompletedOrderLocationMap == null) {
        break missingId;
      }

      id = R.id.levelup_order_ahead_completed_order_location_map_divider;
      View levelupIxleTraCompletedOrderLocationMapDivider = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraCompletedOrderLocationMapDivider == null) {
        break missingId;
      }

      id = R.id.levelup_order_ahead_completed_order_location_subtitle;
      TextView levelupIxleTraCompletedOrderLocationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraCompletedOrderLocationSubtitle == null) {
        break missingId;
      }

      id = R.id.levelup_order_ahead_completed_order_location_title;
      TextView levelupIxleTraCompletedOrderLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraCompletedOrderLocationTitle == null) {
        break missingId;
      }

      // The root's own view is not looked up, because findChildViewById searches only the root's
      // children, never the root itself. Instead the root is cast to ConstraintLayout and passed
      // for both root parameters.
      return new LevelupIxleTraCompletedOrderLocationBinding((ConstraintLayout) rootView, levelupIxleTraCompletedOrderLocationContact, levelupIxleTraCompletedOrderLocationDirections, levelupIxleTraCompletedOrderLocationMap, levelupIxleTraCompletedOrderLocationMapDivider, levelupIxleTraCompletedOrderLocationSubtitle, levelupIxleTraCompletedOrderLocationTitle, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
