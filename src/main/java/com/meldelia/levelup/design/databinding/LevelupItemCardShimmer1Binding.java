/*
 * Inflates a shimmer placeholder card layout with a ConstraintLayout root and exposes the root and
 * the shimmer card view. Before building the binding, inflate requires the card and two shimmer
 * views to be found, throwing with the first missing ID.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.view.ShimmerView;

import androidx.viewbinding.ViewBinding;

public final class LevelupItemCardShimmer1Binding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialCardView shimmerCard;

  public LevelupItemCardShimmer1Binding(ConstraintLayout rootView,
      MaterialCardView shimmerCard) {
    this.rootView = rootView;
    this.shimmerCard = shimmerCard;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupItemCardShimmer1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupItemCardShimmer1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params; if attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.levelup_item_card_shimmer_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Lookups run in the order card, avatar, title. id is updated before each one, so a break
    // leaves it at the missing view; for example, a layout lacking the title shimmer makes the
    // message name shimmer_card_title.
    missingId: {
      id = R.id.shimmer_card;
      MaterialCardView shimmerCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.shimmer_card);
      if (shimmerCard == null) {
        break missingId;
      }

      id = R.id.shimmer_card_avatar;
      ShimmerView shimmerCardAvatar = (ShimmerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.shimmer_card_avatar);
      if (shimmerCardAvatar == null) {
        break missingId;
      }

      id = R.id.shimmer_card_title;
      ShimmerView shimmerCardTitle = (ShimmerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.shimmer_card_title);
      if (shimmerCardTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; otherwise ClassCastException is
      // thrown after all three lookups succeed.
      return new LevelupItemCardShimmer1Binding((ConstraintLayout) root, shimmerCard);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
