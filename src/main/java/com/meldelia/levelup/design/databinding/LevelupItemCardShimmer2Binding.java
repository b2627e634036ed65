/*
 * Inflates a second shimmer placeholder layout and exposes just its ConstraintLayout root. inflate
 * still requires the avatar and title shimmer views to be present, and it throws naming whichever
 * is missing first.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.view.ShimmerView;

import androidx.viewbinding.ViewBinding;

public final class LevelupItemCardShimmer2Binding implements ViewBinding {
  public final ConstraintLayout rootView;

  public LevelupItemCardShimmer2Binding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupItemCardShimmer2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupItemCardShimmer2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.levelup_item_card_shimmer_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id is set before each lookup so the message after the block names the absent view. If both
    // views are missing, only the avatar is reported, since it is checked first.
    int id;
    missingId: {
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

      // The root is cast to ConstraintLayout only after both lookups pass, so a different root
      // type throws ClassCastException here.
      return new LevelupItemCardShimmer2Binding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
