/*
 * Inflates the tip-choice option layout, whose root is a single TextView, and wraps that view in a
 * binding. There are no child lookups, so the root is the only thing the binding exposes.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for {@code levelup_order_ahead_review_order_tip_choice_option.xml}
 */
@SuppressWarnings("all")
public final class LevelupIxleTraReviewOrderTipChoiceOptionBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LevelupIxleTraReviewOrderTipChoiceOptionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupIxleTraReviewOrderTipChoiceOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupIxleTraReviewOrderTipChoiceOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.levelup_order_ahead_review_order_tip_choice_option, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // The root is the whole layout, so this null check takes the place of the per-child ID checks
    // the container layouts make.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout root is not a TextView.
    return new LevelupIxleTraReviewOrderTipChoiceOptionBinding((TextView) rootView);
  }
}
