/*
 * Binds the levelup_fragment_rewards_status layout: a ConstraintLayout root holding a loading
 * indicator and a RecyclerView. Callers build it through the static inflate methods. These look up
 * the progress view and the list by ID, wrap the progress view in a LevelupViewLoadingLargeBinding
 * and pass both to the constructor. A missing view stops the method with a NullPointerException
 * naming its resource.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentRewardsStatusBinding implements ViewBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Nested binding built from the view with the platform ID android.R.id.progress.
   */
  @NonNull
  public final LevelupViewLoadingLargeBinding loading;

  @NonNull
  public final RecyclerView recyclerView;

  public LevelupFragmentRewardsStatusBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull LevelupViewLoadingLargeBinding loading,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loading = loading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentRewardsStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must place the root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentRewardsStatusBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false for attachment so parent only supplies layout params. Attaching with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.levelup_fragment_rewards_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each required view; a missing one breaks out with its ID.
    int id;
    // The progress view is checked before recycler_view, so if both are absent the message names
    // the progress ID.
    missingId: {
      id = android.R.id.progress;
      View loading = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (loading == null) {
        break missingId;
      }
      // The nested bind runs before recycler_view is checked, so it still runs when the method
      // later throws for a missing list.
      LevelupViewLoadingLargeBinding binding_loading = LevelupViewLoadingLargeBinding.bind(loading);

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws a ClassCastException.
      return new LevelupFragmentRewardsStatusBinding((androidx.constraintlayout.widget.ConstraintLayout) root,
          binding_loading, recyclerView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
