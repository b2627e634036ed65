/*
 * Inflates a summary-line layout whose root is a LinearLayout and returns a binding holding only
 * that root. The long inflate overload requires both an amount child and a title child before it
 * builds the binding. The short overload delegates with no parent and no attaching.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for {@code levelup_order_ahead_review_order_summary_line.xml}
 */
@SuppressWarnings("all")
public final class LevelupIxleTraReviewOrderSummaryLineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LevelupIxleTraReviewOrderSummaryLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupIxleTraReviewOrderSummaryLineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupIxleTraReviewOrderSummaryLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.levelup_order_ahead_review_order_summary_line, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      // The root is cast before any lookup, so a layout whose root is not a LinearLayout fails
      // with ClassCastException even if both children exist.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.levelup_order_ahead_review_order_summary_line_amount;
      TextView levelupIxleTraReviewOrderSummaryLineAmount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraReviewOrderSummaryLineAmount == null) {
        break missingId;
      }

      // Checks run in order, so if both children are absent the exception names the amount ID, the
      // first one tried.
      id = R.id.levelup_order_ahead_review_order_summary_line_title;
      TextView levelupIxleTraReviewOrderSummaryLineTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraReviewOrderSummaryLineTitle == null) {
        break missingId;
      }

      return new LevelupIxleTraReviewOrderSummaryLineBinding(root);
    }
    // getResourceName turns the numeric ID into its full resource name, in package:type/entry
    // form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
