/*
 * Inflates the rewards progress layout under a ScrollView root and wraps it in a binding that
 * exposes only that root. The inflate with a parent and a flag confirms, in order, that a
 * LinearLayout under levelup_fragment_content and a RewardsProgressView under
 * levelup_rewards_progress_view exist, then drops them. A missing one throws a
 * NullPointerException naming its ID, and callers reach both children only through getRoot().
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.RewardsProgressView;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentRewardsProgressBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  public LevelupFragmentRewardsProgressBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentRewardsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentRewardsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attachment is manual and fails on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.levelup_fragment_rewards_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.levelup_fragment_content;
      LinearLayout levelupFragmentContent = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_fragment_content);
      if (levelupFragmentContent == null) {
        break missingId;
      }

      id = R.id.levelup_rewards_progress_view;
      // If the found view is not a RewardsProgressView, the cast throws ClassCastException rather
      // than the missing-ID report.
      RewardsProgressView levelupRewardsProgressView = (RewardsProgressView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_rewards_progress_view);
      if (levelupRewardsProgressView == null) {
        break missingId;
      }

      return new LevelupFragmentRewardsProgressBinding((ScrollView) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
