/*
 * Inflates the order-ahead processing-order layout and, after checking that five child views
 * exist, keeps only the root ConstraintLayout. The three-argument inflate inflates without
 * attaching and optionally adds the root to the parent. It then runs the ID checks in order and
 * stops at the first missing view with a NullPointerException that names it.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

public final class LevelupFragmentIxleTraProcessingOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LevelupFragmentIxleTraProcessingOrderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentIxleTraProcessingOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentIxleTraProcessingOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_fragment_order_ahead_processing_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast runs before any lookup, so a layout whose root is not a ConstraintLayout fails with
    // ClassCastException even when every child exists.
    ConstraintLayout rootLayout = (ConstraintLayout) root;
    int id;
    // The checks stop at the first missing view, so with two views absent only the earlier one in
    // this order is reported.
    missingId: {
      id = R.id.levelup_processing_order_animation;
      View levelupProcessingOrderAnimation = ViewBindings.findChildViewById(root, R.id.levelup_processing_order_animation);
      if (levelupProcessingOrderAnimation == null) {
        break missingId;
      }
      // A view present under this ID that is not an ImageView throws ClassCastException here
      // instead of the missing-ID error.
      ImageView levelupProcessingOrderAnimationImage = (ImageView) levelupProcessingOrderAnimation;

      id = R.id.levelup_processing_order_dismiss_button;
      Button levelupProcessingOrderDismissButton = (Button) ViewBindings.findChildViewById(root, R.id.levelup_processing_order_dismiss_button);
      if (levelupProcessingOrderDismissButton == null) {
        break missingId;
      }

      id = R.id.levelup_processing_order_error_icon;
      ImageView levelupProcessingOrderErrorIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.levelup_processing_order_error_icon);
      if (levelupProcessingOrderErrorIcon == null) {
        break missingId;
      }

      id = R.id.levelup_processing_order_network_message;
      TextView levelupProcessingOrderNetworkMessage = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_processing_order_network_message);
      if (levelupProcessingOrderNetworkMessage == null) {
        break missingId;
      }

      id = R.id.levelup_processing_order_update_text;
      TextView levelupProcessingOrderUpdateText = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_processing_order_update_text);
      if (levelupProcessingOrderUpdateText == null) {
        break missingId;
      }

      // Only the root is stored. The five children found above are required to exist, but the
      // binding does not keep them.
      return new LevelupFragmentIxleTraProcessingOrderBinding(rootLayout);
    }
    // Example: if only the update text view is missing, the four earlier checks pass and the
    // message names levelup_processing_order_update_text.
    String missingResourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
