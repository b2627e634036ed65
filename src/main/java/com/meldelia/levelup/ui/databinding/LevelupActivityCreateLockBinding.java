/*
 * Inflates the levelup_activity_create_lock layout and wraps its root as a plain View, so any root
 * type is accepted and no children are checked.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

public final class LevelupActivityCreateLockBinding implements ViewBinding {
  public final View rootView;

  public LevelupActivityCreateLockBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupActivityCreateLockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params; when attachToParent is true, addView is called on it,
   * which needs a non-null parent.
   */
  public static LevelupActivityCreateLockBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_activity_create_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    Objects.requireNonNull(root, "rootView");
    return new LevelupActivityCreateLockBinding(root);
  }
}
