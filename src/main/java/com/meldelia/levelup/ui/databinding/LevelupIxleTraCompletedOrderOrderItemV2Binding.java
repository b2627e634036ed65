/*
 * Binds one ordered-item row. bind finds four required TextViews under a LinearLayout root, in the
 * order amount, name, options, price, and the binding exposes them as final fields. The inflate
 * overloads create the tree, optionally add it to a parent, and then call bind.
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
 * Binding for levelup_order_ahead_completed_order_order_item_v2: quantity, name, options and price of one ordered item.
 */
public final class LevelupIxleTraCompletedOrderOrderItemV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the four fields is set once by the constructor, from a view that bind has already
   * checked is non-null.
   */
  @NonNull
  public final TextView levelupIxleTraCompletedOrderItemAmount;

  @NonNull
  public final TextView levelupIxleTraCompletedOrderItemName;

  @NonNull
  public final TextView levelupIxleTraCompletedOrderItemOptions;

  @NonNull
  public final TextView levelupIxleTraCompletedOrderItemPrice;

  private LevelupIxleTraCompletedOrderOrderItemV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView levelupIxleTraCompletedOrderItemAmount,
      @NonNull TextView levelupIxleTraCompletedOrderItemName,
      @NonNull TextView levelupIxleTraCompletedOrderItemOptions,
      @NonNull TextView levelupIxleTraCompletedOrderItemPrice) {
    this.rootView = rootView;
    this.levelupIxleTraCompletedOrderItemAmount = levelupIxleTraCompletedOrderItemAmount;
    this.levelupIxleTraCompletedOrderItemName = levelupIxleTraCompletedOrderItemName;
    this.levelupIxleTraCompletedOrderItemOptions = levelupIxleTraCompletedOrderItemOptions;
    this.levelupIxleTraCompletedOrderItemPrice = levelupIxleTraCompletedOrderItemPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupIxleTraCompletedOrderOrderItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row comes back detached, with no layout params from
    // the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupIxleTraCompletedOrderOrderItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching. When parent is non-null, it still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.levelup_order_ahead_completed_order_order_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelupIxleTraCompletedOrderOrderItemV2Binding bind(@NonNull View rootView) {
    // A missing view fails here, naming its id.
    int id;
    // Any lookup that returns null jumps past the return to the throw, so a partly filled binding
    // is never built.
    missingId: {
      id = R.id.levelup_order_ahead_completed_order_item_amount;
      TextView levelupIxleTraCompletedOrderItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraCompletedOrderItemAmount == null) {
        break missingId;
      }

      id = R.id.levelup_order_ahead_completed_order_item_name;
      TextView levelupIxleTraCompletedOrderItemName = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraCompletedOrderItemName == null) {
        break missingId;
      }

      // Example: amount and name are found but options is missing. id holds the options id at the
      // break, and the message is the prefix joined to that id's resource name.
      id = R.id.levelup_order_ahead_completed_order_item_options;
      TextView levelupIxleTraCompletedOrderItemOptions = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraCompletedOrderItemOptions == null) {
        break missingId;
      }

      id = R.id.levelup_order_ahead_completed_order_item_price;
      TextView levelupIxleTraCompletedOrderItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraCompletedOrderItemPrice == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a root of another type fails with a
      // ClassCastException after all four lookups succeed.
      return new LevelupIxleTraCompletedOrderOrderItemV2Binding((LinearLayout) rootView, levelupIxleTraCompletedOrderItemAmount, levelupIxleTraCompletedOrderItemName, levelupIxleTraCompletedOrderItemOptions, levelupIxleTraCompletedOrderItemPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, and the resource name in its message shows
    // which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
