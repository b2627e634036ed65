/*
 * Binds a layout that consists only of a FrameLayout root. inflate creates it, optionally adds it
 * to the parent, rejects a null result and wraps the cast root.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupItemEmptyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public LevelupItemEmptyBinding(@NonNull FrameLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LevelupItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.levelup_item_empty, parent, false);
    // parent must be non-null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Reports a null inflation result as a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LevelupItemEmptyBinding((FrameLayout) rootView);
  }
}
