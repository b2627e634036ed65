/*
 * Inflates the add-funds screen: a ConstraintLayout with a button overlay, a group, a large
 * loading view, a recycler view and a toolbar. Lookups run in that order. The loading view and
 * toolbar are included layouts, so their roots are found by id and passed to their own bind
 * methods. Only the loading binding is kept as a field. The first missing id ends the block and
 * becomes the exception message.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.SimpleToolbarLayoutBinding;
import com.meldelia.levelup.design.view.button.ButtonOverlay;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentAddFundsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonOverlay buttonOverlay;

  @NonNull
  public final Group group;

  /**
   * Nested binding for the included loading layout, whose root is found under the framework id
   * android.R.id.progress.
   */
  @NonNull
  public final LevelupViewLoadingLargeBinding loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  public LevelupFragmentAddFundsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ButtonOverlay buttonOverlay, @NonNull final Group group,
      @NonNull final LevelupViewLoadingLargeBinding loadingView,
      @NonNull final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonOverlay = buttonOverlay;
    this.group = group;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentAddFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentAddFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_fragment_add_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      ButtonOverlay buttonOverlay = (ButtonOverlay) ViewBindings.findChildViewById(root, R.id.buttonOverlay);
      if (buttonOverlay == null) {
        id = R.id.buttonOverlay;
        break missingId;
      }
      Group group = (Group) ViewBindings.findChildViewById(root, R.id.group);
      if (group == null) {
        id = R.id.group;
        break missingId;
      }
      // android.R.id.progress comes from the framework namespace, unlike the other ids in this
      // lookup chain.
      View progress = ViewBindings.findChildViewById(root, android.R.id.progress);
      if (progress == null) {
        id = android.R.id.progress;
        break missingId;
      }
      // The included loading layout is bound here, between the progress and recycler view checks,
      // so this bind call runs even when a later view turns out to be missing.
      LevelupViewLoadingLargeBinding bindingLoadingView = LevelupViewLoadingLargeBinding.bind(progress);
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      View toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // Binds the included toolbar root; this is reached only once all five lookups above have
      // succeeded.
      SimpleToolbarLayoutBinding.bind(toolbar);
      return new LevelupFragmentAddFundsBinding((ConstraintLayout) root, buttonOverlay, group,
          bindingLoadingView, recyclerView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
