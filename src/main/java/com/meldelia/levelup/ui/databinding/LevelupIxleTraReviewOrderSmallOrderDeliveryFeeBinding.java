/*
 * Binds the small-order delivery fee row: its title and value text views and its arrow image.
 * inflate inflates the layout and passes its root to bind. bind checks arrow, title and value in
 * that order and builds the binding only if all three are found; otherwise it throws with the
 * first missing id.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * Binding for levelup_order_ahead_review_order_small_order_delivery_fee: the fee title, its value and the FAQ arrow.
 */
public final class LevelupIxleTraReviewOrderSmallOrderDeliveryFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView. The generic lookup in bind casts to this type at the assignment, so a
   * layout that gives this id to another view type fails there with ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public final ImageView levelupIxleTraReviewOrderSmallOrderDeliveryFeeArrow;

  @NonNull
  public final TextView levelupIxleTraReviewOrderSmallOrderDeliveryFeeTitle;

  @NonNull
  public final TextView levelupIxleTraReviewOrderSmallOrderDeliveryFeeValue;

  /**
   * Title and value are both TextView, so the compiler cannot catch them being swapped in the call
   * from bind.
   */
  private LevelupIxleTraReviewOrderSmallOrderDeliveryFeeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView levelupIxleTraReviewOrderSmallOrderDeliveryFeeArrow,
      @NonNull TextView levelupIxleTraReviewOrderSmallOrderDeliveryFeeTitle,
      @NonNull TextView levelupIxleTraReviewOrderSmallOrderDeliveryFeeValue) {
    this.rootView = rootView;
    this.levelupIxleTraReviewOrderSmallOrderDeliveryFeeArrow = levelupIxleTraReviewOrderSmallOrderDeliveryFeeArrow;
    this.levelupIxleTraReviewOrderSmallOrderDeliveryFeeTitle = levelupIxleTraReviewOrderSmallOrderDeliveryFeeTitle;
    this.levelupIxleTraReviewOrderSmallOrderDeliveryFeeValue = levelupIxleTraReviewOrderSmallOrderDeliveryFeeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupIxleTraReviewOrderSmallOrderDeliveryFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupIxleTraReviewOrderSmallOrderDeliveryFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the root gets layout params suited to that parent even when it is not
    // attached. Passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.levelup_order_ahead_review_order_small_order_delivery_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelupIxleTraReviewOrderSmallOrderDeliveryFeeBinding bind(@NonNull View rootView) {
    // A missing view fails here, naming its id.
    int id;
    // A null lookup breaks out with id on that view. For example, with the arrow present and the
    // title missing, id is the title id, value is skipped, and the message names the title.
    missingId: {
      id = R.id.levelup_order_ahead_review_order_small_order_delivery_fee_arrow;
      ImageView levelupIxleTraReviewOrderSmallOrderDeliveryFeeArrow = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraReviewOrderSmallOrderDeliveryFeeArrow == null) {
        break missingId;
      }

      id = R.id.levelup_order_ahead_review_order_small_order_delivery_fee_title;
      TextView levelupIxleTraReviewOrderSmallOrderDeliveryFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraReviewOrderSmallOrderDeliveryFeeTitle == null) {
        break missingId;
      }

      id = R.id.levelup_order_ahead_review_order_small_order_delivery_fee_value;
      TextView levelupIxleTraReviewOrderSmallOrderDeliveryFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraReviewOrderSmallOrderDeliveryFeeValue == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all three lookups, so a wrong root type is reported only
      // once every child is present.
      return new LevelupIxleTraReviewOrderSmallOrderDeliveryFeeBinding((LinearLayout) rootView, levelupIxleTraReviewOrderSmallOrderDeliveryFeeArrow, levelupIxleTraReviewOrderSmallOrderDeliveryFeeTitle, levelupIxleTraReviewOrderSmallOrderDeliveryFeeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
