/*
 * Inflates the delivery status map layout and exposes its root, map, address and phone views.
 * Lookups run in a fixed order: map, address, divider, phone. The first absent view stops the
 * search. Its id is turned into a resource name for the exception message, so a failure reports
 * only one missing view.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupDeliveryStatusMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView phone;

  public LevelupDeliveryStatusMapBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MapView map, @NonNull final TextView address, @NonNull final TextView phone) {
    this.rootView = rootView;
    this.map = map;
    this.address = address;
    this.phone = phone;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupDeliveryStatusMapBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupDeliveryStatusMapBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves attachment to the next step, while layout params are still taken from the
    // parent when one is given.
    View root = inflater.inflate(R.layout.levelup_delivery_status_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      // Every lookup below must succeed before the constructor runs, so a returned binding never
      // holds a null view.
      MapView map = (MapView) ViewBindings.findChildViewById(root, R.id.levelup_delivery_status_map);
      if (map == null) {
        id = R.id.levelup_delivery_status_map;
        break missingId;
      }
      TextView address = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_delivery_status_map_address);
      if (address == null) {
        id = R.id.levelup_delivery_status_map_address;
        break missingId;
      }
      // The divider is looked up only to check that it is present; its absence fails inflation
      // just as a missing stored view does.
      View divider = ViewBindings.findChildViewById(root, R.id.levelup_delivery_status_map_divider);
      if (divider == null) {
        id = R.id.levelup_delivery_status_map_divider;
        break missingId;
      }
      TextView phone = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_delivery_status_map_phone);
      if (phone == null) {
        id = R.id.levelup_delivery_status_map_phone;
        break missingId;
      }
      return new LevelupDeliveryStatusMapBinding((ConstraintLayout) root, map, address, phone);
    }
    // getResourceName gives the package-qualified form. For example, when only the phone view is
    // missing, the message ends with id/levelup_delivery_status_map_phone.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
