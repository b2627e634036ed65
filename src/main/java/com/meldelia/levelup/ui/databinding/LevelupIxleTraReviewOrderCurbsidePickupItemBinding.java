/*
 * Collects the curbside check box, the make, model and colour edit texts, and the LinearLayout
 * with id car_fields into one binding. inflate inflates the layout and hands its root to bind.
 * bind finds all five views under the root in the order colour, fields, make, model, check box,
 * and builds the binding only when every one exists.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * Binding for levelup_order_ahead_review_order_curbside_pickup_item: the curbside check box and the car make, model and colour fields.
 */
public final class LevelupIxleTraReviewOrderCurbsidePickupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText carColor;

  /**
   * Found by id below the root, so it is a different object from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout carFields;

  @NonNull
  public final EditText carMake;

  @NonNull
  public final EditText carModel;

  @NonNull
  public final CheckBox curbsideCheckbox;

  /**
   * Parameters follow alphabetical field order. The three EditText parameters share a type, so
   * mixing up make, model and colour compiles and only shows up at run time.
   */
  private LevelupIxleTraReviewOrderCurbsidePickupItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText carColor,
      @NonNull LinearLayout carFields,
      @NonNull EditText carMake,
      @NonNull EditText carModel,
      @NonNull CheckBox curbsideCheckbox) {
    this.rootView = rootView;
    this.carColor = carColor;
    this.carFields = carFields;
    this.carMake = carMake;
    this.carModel = carModel;
    this.curbsideCheckbox = curbsideCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupIxleTraReviewOrderCurbsidePickupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupIxleTraReviewOrderCurbsidePickupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.levelup_order_ahead_review_order_curbside_pickup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelupIxleTraReviewOrderCurbsidePickupItemBinding bind(@NonNull View rootView) {
    // A missing view fails here, naming its id.
    int id;
    // Exits to the throw on the first missing view. For example, if car_fields is absent, id ends
    // as car_fields even though car_color was found, and make, model and the check box are never
    // looked up.
    missingId: {
      id = R.id.car_color;
      EditText carColor = ViewBindings.findChildViewById(rootView, id);
      if (carColor == null) {
        break missingId;
      }

      id = R.id.car_fields;
      LinearLayout carFields = ViewBindings.findChildViewById(rootView, id);
      if (carFields == null) {
        break missingId;
      }

      id = R.id.car_make;
      EditText carMake = ViewBindings.findChildViewById(rootView, id);
      if (carMake == null) {
        break missingId;
      }

      id = R.id.car_model;
      EditText carModel = ViewBindings.findChildViewById(rootView, id);
      if (carModel == null) {
        break missingId;
      }

      id = R.id.curbside_checkbox;
      CheckBox curbsideCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (curbsideCheckbox == null) {
        break missingId;
      }

      // Reached only with all five views found; the root cast is the last step that can fail.
      return new LevelupIxleTraReviewOrderCurbsidePickupItemBinding((LinearLayout) rootView, carColor, carFields, carMake, carModel, curbsideCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
