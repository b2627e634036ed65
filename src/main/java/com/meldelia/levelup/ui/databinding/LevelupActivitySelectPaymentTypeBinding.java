/*
 * Typed holder for a layout with a FrameLayout root and no looked-up children, created through
 * either inflate overload. The short overload forwards a null parent and false for attach. The
 * long overload inflates against the parent, optionally adds the root, then checks and casts it.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LevelupActivitySelectPaymentTypeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LevelupActivitySelectPaymentTypeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupActivitySelectPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupActivitySelectPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from parent, while
    // the add below stays under the caller's flag.
    View root = inflater.inflate(R.layout.levelup_activity_select_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This null check keeps the non-null field contract, and a root that is not a FrameLayout
    // fails at the cast on the next line.
    Objects.requireNonNull(root, "rootView");
    return new LevelupActivitySelectPaymentTypeBinding((FrameLayout) root);
  }
}
