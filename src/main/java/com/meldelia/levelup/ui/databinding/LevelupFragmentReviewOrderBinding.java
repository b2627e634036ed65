/*
 * Inflates the review-order layout into a binding that exposes its ConstraintLayout root, a
 * ButtonOverlay, a RecyclerView and a loading sub-binding. The inflate that takes a parent and a
 * flag looks up five children in order and fails with a NullPointerException naming the first ID
 * not found. The loading sub-binding is built by hand from the progress view, and the toolbar
 * child is passed to its own bind call, so both included layouts are handled in this one lookup
 * pass.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.LevelupViewLoadingLinearBinding;
import com.meldelia.levelup.design.databinding.SimpleToolbarLayoutBinding;
import com.meldelia.levelup.design.view.button.ButtonOverlay;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentReviewOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonOverlay overlay;

  /**
   * Built from the view with android.R.id.progress, not from a layout-specific ID.
   */
  @NonNull
  public final LevelupViewLoadingLinearBinding loading;

  @NonNull
  public final RecyclerView recyclerView;

  public LevelupFragmentReviewOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonOverlay overlay, @NonNull LevelupViewLoadingLinearBinding loading,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.loading = loading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentReviewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentReviewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment is manual and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.levelup_fragment_review_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.buttonOverlay;
      ButtonOverlay buttonOverlay = (ButtonOverlay) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.buttonOverlay);
      if (buttonOverlay == null) {
        break missingId;
      }

      id = android.R.id.progress;
      View progress = androidx.viewbinding.ViewBindings.findChildViewById(root, android.R.id.progress);
      if (progress == null) {
        break missingId;
      }
      // This cast is checked only by Java itself: a progress view of another type throws
      // ClassCastException instead of the missing-ID report.
      LinearProgressIndicator indicator = (LinearProgressIndicator) progress;
      // The same indicator is passed for both constructor arguments, so each slot of the loading
      // binding holds that one view.
      LevelupViewLoadingLinearBinding loading = new LevelupViewLoadingLinearBinding(indicator, indicator);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.shadow);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Binds the toolbar layout found above; this binding has no field for it, so callers reach
      // the toolbar only through the view tree.
      SimpleToolbarLayoutBinding.bind(toolbar);

      return new LevelupFragmentReviewOrderBinding((ConstraintLayout) root, buttonOverlay,
          loading, recyclerView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
