/*
 * Inflates the loyalty section merge layout into a caller-supplied parent and returns a binding
 * whose root is that parent, after confirming a LoyaltyProgressBarView was added.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.LoyaltyProgressBarView;

import androidx.viewbinding.ViewBinding;

public final class LevelupMergeLoyaltySectionBinding implements ViewBinding {
  public final View rootView;

  public LevelupMergeLoyaltySectionBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent or with an attach flag: a merge layout has no root of
   * its own, so a non-null parent is required and is always attached to.
   */
  public static LevelupMergeLoyaltySectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Merge layout: inflated directly into the parent, which becomes the root
    inflater.inflate(R.layout.levelup_merge_loyalty_section, parent);
    int id;
    missingId: {
      id = R.id.levelup_loyalty_view_progress_bar;
      // The search runs on parent, so a progress bar already in parent before this call would also
      // satisfy the check.
      LoyaltyProgressBarView levelupLoyaltyViewProgressBar = androidx.viewbinding.ViewBindings.findChildViewById(parent, id);
      if (levelupLoyaltyViewProgressBar == null) {
        break missingId;
      }

      return new LevelupMergeLoyaltySectionBinding(parent);
    }
    // Resources come from parent because there is no separate inflated root.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
