/*
 * Binds one location row: a LinearLayout root with five TextViews and a divider view. The inflate
 * overloads inflate the row and hand it to bind, which looks up the six children in a fixed order
 * and stops at the first one that is absent, throwing a NullPointerException that names it; only
 * when all six are found is the root cast and the binding built.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * Binding for levelup_item_map_list_location: one location row of the locations list.
 */
public final class LevelupItemMapListLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressSecondLine;

  @NonNull
  public final TextView distance;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView extendedAddress;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView streetAddress;

  /**
   * Parameter order matches the lookup order in bind; since five of them are TextViews, swapping
   * two arguments would compile but fill the wrong fields.
   */
  private LevelupItemMapListLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressSecondLine,
      @NonNull TextView distance,
      @NonNull View divider,
      @NonNull TextView extendedAddress,
      @NonNull TextView name,
      @NonNull TextView streetAddress) {
    this.rootView = rootView;
    this.addressSecondLine = addressSecondLine;
    this.distance = distance;
    this.divider = divider;
    this.extendedAddress = extendedAddress;
    this.name = name;
    this.streetAddress = streetAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupItemMapListLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupItemMapListLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row itself is returned; a parent only lends layout params
    // unless attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.levelup_item_map_list_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelupItemMapListLocationBinding bind(@NonNull View rootView) {
    // A missing view fails here, naming its id.
    int id;
    missingId: {
      // id is reassigned just before each lookup, so after a break it holds the failing id; if
      // distance and name are both absent, the check stops at distance and only that id is
      // reported.
      id = R.id.address_second_line;
      TextView addressSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (addressSecondLine == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so any view with this id is accepted; the typed lookups around it
      // throw ClassCastException if their view has another type.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.extended_address;
      TextView extendedAddress = ViewBindings.findChildViewById(rootView, id);
      if (extendedAddress == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.street_address;
      TextView streetAddress = ViewBindings.findChildViewById(rootView, id);
      if (streetAddress == null) {
        break missingId;
      }

      return new LevelupItemMapListLocationBinding((LinearLayout) rootView, addressSecondLine, distance, divider, extendedAddress, name, streetAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
