/*
 * Holds typed references to the title and amount text views of one inflated price line. inflate
 * inflates the layout and passes its root to bind, and bind can also be called on a view tree the
 * caller already has. bind looks up both views under the root and builds the object only when both
 * are found, so each field is set once and is never null afterward.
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
 * Binding for levelup_order_ahead_completed_order_price_line: a price line title and amount.
 */
public final class LevelupIxleTraCompletedOrderPriceLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView levelupIxleTraCompletedOrderPriceAmount;

  @NonNull
  public final TextView levelupIxleTraCompletedOrderPriceTitle;

  private LevelupIxleTraCompletedOrderPriceLineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView levelupIxleTraCompletedOrderPriceAmount,
      @NonNull TextView levelupIxleTraCompletedOrderPriceTitle) {
    this.rootView = rootView;
    this.levelupIxleTraCompletedOrderPriceAmount = levelupIxleTraCompletedOrderPriceAmount;
    this.levelupIxleTraCompletedOrderPriceTitle = levelupIxleTraCompletedOrderPriceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupIxleTraCompletedOrderPriceLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToParent false, so a given parent only supplies
   * layout params, and the root is then added by hand when asked. Passing true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static LevelupIxleTraCompletedOrderPriceLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_order_ahead_completed_order_price_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelupIxleTraCompletedOrderPriceLineBinding bind(@NonNull View rootView) {
    // A missing view fails here, naming its id.
    int id;
    missingId: {
      id = R.id.levelup_order_ahead_completed_order_price_amount;
      // findChildViewById searches below the root, so this id must sit on a descendant view, not
      // on the root itself.
      TextView levelupIxleTraCompletedOrderPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraCompletedOrderPriceAmount == null) {
        break missingId;
      }

      id = R.id.levelup_order_ahead_completed_order_price_title;
      TextView levelupIxleTraCompletedOrderPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraCompletedOrderPriceTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups pass, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-view error.
      return new LevelupIxleTraCompletedOrderPriceLineBinding((LinearLayout) rootView, levelupIxleTraCompletedOrderPriceAmount, levelupIxleTraCompletedOrderPriceTitle);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the full
    // package:id/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
