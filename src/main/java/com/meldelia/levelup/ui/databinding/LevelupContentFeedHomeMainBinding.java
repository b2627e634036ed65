/*
 * Inflates the home feed content layout and holds typed references to its frame root and its item
 * list. Callers use one of the two inflate methods. The three-argument form inflates against the
 * parent for layout params, optionally attaches the root, then resolves the required list view. If
 * the list view is absent, it throws with that view's resource name.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupContentFeedHomeMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView itemList;

  public LevelupContentFeedHomeMainBinding(@NonNull final FrameLayout rootView,
      @NonNull final RecyclerView itemList) {
    this.rootView = rootView;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupContentFeedHomeMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupContentFeedHomeMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps control of attachment in this method, while a non-null parent
    // still supplies layout params to the inflated root.
    View root = inflater.inflate(R.layout.levelup_content_feed_home_main, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.item_list);
      if (itemList == null) {
        id = R.id.item_list;
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new LevelupContentFeedHomeMainBinding((FrameLayout) root, itemList);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
