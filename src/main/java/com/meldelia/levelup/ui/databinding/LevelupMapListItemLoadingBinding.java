/*
 * Wraps the map list loading-row layout, a FrameLayout with no required children, so inflation
 * never throws the missing-view exception.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

public final class LevelupMapListItemLoadingBinding implements ViewBinding {
  public final FrameLayout rootView;

  public LevelupMapListItemLoadingBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Suits callers with no parent at hand; the row then has no parent-derived layout parameters
   * until it is added elsewhere.
   */
  public static LevelupMapListItemLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupMapListItemLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_map_list_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This runs before the cast, and the FrameLayout cast is the only check on the layout's shape.
    Objects.requireNonNull(root, "rootView");
    return new LevelupMapListItemLoadingBinding((FrameLayout) root);
  }
}
