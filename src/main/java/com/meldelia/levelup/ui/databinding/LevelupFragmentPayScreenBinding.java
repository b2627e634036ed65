/*
 * Binds a pay screen with a ConstraintLayout root. inflate requires three body texts, an
 * empty-state container, a header, the progress view, a list, a toolbar and a tutorial group. It
 * wraps the empty-state and progress children in their own bindings. It exposes only those two
 * bindings, the list and the group. Lookups run in a fixed order, and the first absent child ends
 * them with a NullPointerException naming its id.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.LevelupEmptyState1Binding;
import com.meldelia.levelup.design.databinding.SimpleToolbarLayoutBinding;

public final class LevelupFragmentPayScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LevelupEmptyState1Binding emptyState;

  @NonNull
  public final LevelupViewLoadingLargeBinding loading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so callers can
   * show or hide the tutorial content as one unit through this field.
   */
  @NonNull
  public final Group tutorialGroup;

  public LevelupFragmentPayScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LevelupEmptyState1Binding emptyState,
      @NonNull LevelupViewLoadingLargeBinding loading, @NonNull RecyclerView recyclerView,
      @NonNull Group tutorialGroup) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.tutorialGroup = tutorialGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentPayScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentPayScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is explicit and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.levelup_fragment_pay_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // The three body texts and the header must be present for inflate to succeed, but none is
      // kept as a field; callers would reach them through tutorialGroup or the root.
      id = R.id.body1;
      TextView body1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (body1 == null) {
        break missingId;
      }

      id = R.id.body2;
      TextView body2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (body2 == null) {
        break missingId;
      }

      id = R.id.body3;
      TextView body3 = (TextView) ViewBindings.findChildViewById(root, id);
      if (body3 == null) {
        break missingId;
      }

      id = R.id.empty_state_message_container;
      View emptyState = ViewBindings.findChildViewById(root, id);
      if (emptyState == null) {
        break missingId;
      }
      // The empty state is kept as a binding so its message views are reached through that
      // binding's fields.
      LevelupEmptyState1Binding binding_emptyState = LevelupEmptyState1Binding.bind(emptyState);

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(root, id);
      if (header == null) {
        break missingId;
      }

      // The progress child is looked up under the platform id and stored only inside the loading
      // binding.
      id = android.R.id.progress;
      View loading = ViewBindings.findChildViewById(root, id);
      if (loading == null) {
        break missingId;
      }
      LevelupViewLoadingLargeBinding binding_loading = LevelupViewLoadingLargeBinding.bind(loading);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is created and discarded, so this class exposes no toolbar views.
      SimpleToolbarLayoutBinding.bind(toolbar);

      id = R.id.tutorialGroup;
      Group tutorialGroup = (Group) ViewBindings.findChildViewById(root, id);
      if (tutorialGroup == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new LevelupFragmentPayScreenBinding((ConstraintLayout) root, binding_emptyState,
          binding_loading, recyclerView, tutorialGroup);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
