/*
 * Binds a layout whose root is a single Space. That same object is stored twice, as root and as
 * spacer, so either field can be used.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupItemSpacerBinding implements ViewBinding {
  @NonNull
  public final Space root;

  @NonNull
  public final Space spacer;

  /**
   * Both parameters receive the same instance from inflate.
   */
  public LevelupItemSpacerBinding(@NonNull Space rootView, @NonNull Space spacer) {
    this.root = rootView;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LevelupItemSpacerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupItemSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the Space itself is returned.
    View rootView = inflater.inflate(R.layout.levelup_item_spacer, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Rejects a null inflation result before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The spacer is the root view itself, not a looked-up child, so no ID check is needed.
    Space spacer = (Space) rootView;

    return new LevelupItemSpacerBinding((Space) rootView, spacer);
  }
}
