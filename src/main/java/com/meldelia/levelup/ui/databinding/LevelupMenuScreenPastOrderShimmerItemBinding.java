/*
 * Inflates the menu screen's past order shimmer item, requires the ShimmerView with id shimmer1
 * inside it, and returns a binding holding only the ConstraintLayout root.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.view.ShimmerView;

import androidx.viewbinding.ViewBinding;

public final class LevelupMenuScreenPastOrderShimmerItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public LevelupMenuScreenPastOrderShimmerItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupMenuScreenPastOrderShimmerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false and attaches afterwards, so the child lookup below runs on
   * the root whether or not it was added to parent.
   */
  public static LevelupMenuScreenPastOrderShimmerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_menu_screen_past_order_shimmer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.shimmer1;
      ShimmerView shimmer1 = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (shimmer1 == null) {
        break missingId;
      }

      return new LevelupMenuScreenPastOrderShimmerItemBinding((ConstraintLayout) root);
    }
    // The break lands here with id equal to the shimmer1 id, which getResourceName turns into its
    // qualified name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
