/*
 * Binds the levelup_fragment_rewards_store_detail_header layout to typed references for an image
 * view and a scrim view under a ConstraintLayout root. The inflate methods inflate the layout and
 * optionally attach it. They look up both children and throw a NullPointerException naming the
 * first missing ID. getRoot returns the root.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.image.FlexImageView;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentFensaRiaHeaderBinding implements ViewBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final FlexImageView image;

  @NonNull
  public final View scrim;

  public LevelupFragmentFensaRiaHeaderBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull FlexImageView image, @NonNull View scrim) {
    this.rootView = rootView;
    this.image = image;
    this.scrim = scrim;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static LevelupFragmentFensaRiaHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentFensaRiaHeaderBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true and parent is null,
    // addView throws.
    View root = inflater
        .inflate(R.layout.levelup_fragment_rewards_store_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each required view; a missing one breaks out with its ID.
    int id;
    // image is checked before scrim, so if both are missing the exception names image.
    missingId: {
      id = R.id.image;
      FlexImageView image = (FlexImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.scrim;
      View scrim = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (scrim == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new LevelupFragmentFensaRiaHeaderBinding(
          (androidx.constraintlayout.widget.ConstraintLayout) root, image, scrim);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
