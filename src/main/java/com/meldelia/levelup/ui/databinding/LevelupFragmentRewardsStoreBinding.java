/*
 * Binds the levelup_fragment_rewards_store layout, whose root is a FrameLayout, and exposes a
 * header TextView and a RecyclerView. inflate checks three IDs in order: levelup_fragment_content,
 * the header and the recycler view. It builds the binding only when all three are found and names
 * the first absent one in a NullPointerException.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentRewardsStoreBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  /**
   * Found under R.id.levelup_rewards_store_header.
   */
  @NonNull
  public final TextView header;

  /**
   * Found under R.id.levelup_rewards_store_recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public LevelupFragmentRewardsStoreBinding(@NonNull FrameLayout rootView,
      @NonNull TextView header, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentRewardsStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentRewardsStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. If attachToParent is true with a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.levelup_fragment_rewards_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each required view; a missing one breaks out with its ID.
    int id;
    missingId: {
      // The layout must contain a FrameLayout under this ID, or the method throws naming it before
      // the header is looked up.
      id = R.id.levelup_fragment_content;
      FrameLayout levelupFragmentContent = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (levelupFragmentContent == null) {
        break missingId;
      }

      id = R.id.levelup_rewards_store_header;
      TextView header = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.levelup_rewards_store_recycler_view;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws a ClassCastException.
      return new LevelupFragmentRewardsStoreBinding((FrameLayout) root, header, recyclerView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
