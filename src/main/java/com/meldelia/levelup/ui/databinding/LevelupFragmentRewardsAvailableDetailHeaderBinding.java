/*
 * Inflates the reward detail header layout and returns a binding that holds its ConstraintLayout
 * root and a single FlexImageView found under the image ID. The one-argument inflate calls the
 * flagged version with no parent and no attach. If the image child is absent, it throws a
 * NullPointerException with that ID's resource name.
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

public final class LevelupFragmentRewardsAvailableDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FlexImageView image;

  public LevelupFragmentRewardsAvailableDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentRewardsAvailableDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentRewardsAvailableDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is manual; with attachToParent true the parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.levelup_fragment_rewards_available_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast happens before the image lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any missing-ID message.
    ConstraintLayout rootLayout = (ConstraintLayout) root;
    // The image view is required; otherwise its ID is reported.
    int id;
    missingId: {
      id = R.id.image;
      // This cast also throws if the view under image is not a FlexImageView.
      FlexImageView image = (FlexImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.image);
      if (image == null) {
        break missingId;
      }

      return new LevelupFragmentRewardsAvailableDetailHeaderBinding(rootLayout,
          image);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
