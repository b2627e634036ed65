/*
 * Inflates the store tab layout and binds its views into a typed holder exposing the
 * constraint-layout root, an embedded empty-state binding and the reward RecyclerView. The
 * three-argument inflate does the work: it inflates detached, optionally attaches to the parent,
 * then looks up each required child in order inside a labeled block. The binding is built only if
 * every lookup succeeds; the first missing view breaks out and its id is turned into an exception
 * message.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.LevelupEmptyState1Binding;

public final class LevelupFragmentStoreTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LevelupEmptyState1Binding emptyStateMessageContainer;

  @NonNull
  public final RecyclerView rewardList;

  public LevelupFragmentStoreTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull LevelupEmptyState1Binding emptyStateMessageContainer,
      @NonNull RecyclerView rewardList) {
    this.rootView = rootView;
    this.emptyStateMessageContainer = emptyStateMessageContainer;
    this.rewardList = rewardList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentStoreTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentStoreTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from the
    // parent while the attach is done separately below; when attachToParent is true, parent must
    // be non-null or addView throws.
    View rootView = inflater.inflate(R.layout.levelup_fragment_store_tab, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id holds the id of the lookup currently being tried, so after a break it names exactly the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.empty_state_message_container;
      View emptyStateMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMessageContainer == null) {
        break missingId;
      }
      LevelupEmptyState1Binding binding_emptyStateMessageContainer = LevelupEmptyState1Binding.bind(emptyStateMessageContainer);

      // The guideline is checked like the other children, so a layout without it fails here.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.reward_list;
      RecyclerView rewardList = ViewBindings.findChildViewById(rootView, id);
      if (rewardList == null) {
        break missingId;
      }

      return new LevelupFragmentStoreTabBinding((ConstraintLayout) rootView,
          binding_emptyStateMessageContainer, rewardList);
    }
    // Example: if reward_list is absent, id still equals R.id.reward_list and the message reads
    // Missing required view with ID: followed by its full resource name, of the form
    // <package>:id/reward_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
