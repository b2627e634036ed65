/*
 * Holds the inflated tree of a layout whose root is an androidx ConstraintLayout and which has no
 * required child lookups. Both inflate overloads end in the three-argument form. That form
 * inflates with the given parent for layout params, attaches only when the flag is set, and
 * returns a binding around the cast root.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LevelupActivityTransactionHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LevelupActivityTransactionHistoryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupActivityTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupActivityTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root here, so the addView under attachToParent is the only
    // attach step.
    View root = inflater.inflate(R.layout.levelup_activity_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A null root fails here with the message rootView, and a root of another class fails at the
    // ConstraintLayout cast that follows.
    Objects.requireNonNull(root, "rootView");
    return new LevelupActivityTransactionHistoryBinding((ConstraintLayout) root);
  }
}
