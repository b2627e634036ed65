/*
 * Inflates the menu landing past order shimmer item, whose root is a MaterialCardView with no
 * required children, and wraps that card in a binding.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;
import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupSelbeRenPastOrderShimmerItemBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public LevelupSelbeRenPastOrderShimmerItemBinding(MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupSelbeRenPastOrderShimmerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupSelbeRenPastOrderShimmerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_menu_landing_past_order_shimmer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With no child lookups, the only failure here is a null root, reported as rootView.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a MaterialCardView root; other types throw ClassCastException.
    return new LevelupSelbeRenPastOrderShimmerItemBinding((MaterialCardView) root);
  }
}
