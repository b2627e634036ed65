/*
 * Holds the root of an inflated layout that has no required child views, so building it needs no
 * lookups. The one-argument inflate delegates with no parent and no attachment, and the root is
 * stored as a plain View without a cast.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LevelupActivityScanBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public LevelupActivityScanBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params from it, while attaching happens only below
    // and only when the flag is true.
    View root = inflater.inflate(R.layout.levelup_activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Keeps the constructor's non-null contract, so a null root fails here with the message
    // rootView.
    Objects.requireNonNull(root, "rootView");
    return new LevelupActivityScanBinding(root);
  }
}
