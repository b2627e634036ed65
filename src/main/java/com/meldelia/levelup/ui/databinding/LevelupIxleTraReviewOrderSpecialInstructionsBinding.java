/*
 * Inflates the special-instructions layout and wraps its FrameLayout root in a binding object. The
 * two inflate overloads share one path: the short form delegates with no parent and no attaching.
 * The long form inflates, optionally attaches, checks that the required text child exists and then
 * builds the binding. getRoot hands that root back to callers.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.EditTextWithBackListener;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for {@code levelup_order_ahead_review_order_special_instructions.xml}
 */
@SuppressWarnings("all")
public final class LevelupIxleTraReviewOrderSpecialInstructionsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LevelupIxleTraReviewOrderSpecialInstructionsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupIxleTraReviewOrderSpecialInstructionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupIxleTraReviewOrderSpecialInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View rootView = inflater.inflate(R.layout.levelup_order_ahead_review_order_special_instructions, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Breaking out of this labelled block leaves id set to the child that was not found. The code
    // after the block turns that id into an exception.
    missingId: {
      id = R.id.levelup_order_ahead_review_order_special_instructions_text;
      EditTextWithBackListener levelupIxleTraReviewOrderSpecialInstructionsText = (EditTextWithBackListener) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraReviewOrderSpecialInstructionsText == null) {
        break missingId;
      }

      return new LevelupIxleTraReviewOrderSpecialInstructionsBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
