/*
 * Inflates the lock layout and wraps its FrameLayout root. No child views are checked, so any
 * content is accepted as long as the root is a FrameLayout. The single-argument inflate delegates
 * with no parent and no attachment.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentLockBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LevelupFragmentLockBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater builds layout params from it but does not attach the view;
    // attachment happens only through the flag.
    View rootView = inflater.inflate(R.layout.levelup_fragment_lock, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root element is not a FrameLayout.
    return new LevelupFragmentLockBinding((FrameLayout) rootView);
  }
}
