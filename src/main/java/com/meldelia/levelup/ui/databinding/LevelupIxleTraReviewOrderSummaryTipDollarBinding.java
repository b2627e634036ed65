/*
 * Inflates the dollar-tip summary layout, confirms it holds the tip amount field and returns a
 * binding that exposes only its LinearLayout root. Callers use the short inflate for a detached
 * view, or the long one to supply a parent and optionally attach to it.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for {@code levelup_order_ahead_review_order_summary_tip_dollar.xml}
 */
@SuppressWarnings("all")
public final class LevelupIxleTraReviewOrderSummaryTipDollarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LevelupIxleTraReviewOrderSummaryTipDollarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupIxleTraReviewOrderSummaryTipDollarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupIxleTraReviewOrderSummaryTipDollarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.levelup_order_ahead_review_order_summary_tip_dollar, parent, false);
    // parent.addView runs with no null check, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.levelup_order_ahead_review_order_summary_tip_amount;
      // The amount child is cast to EditText, so a view with this ID but of another type throws
      // ClassCastException rather than the missing-view error.
      EditText levelupIxleTraReviewOrderSummaryTipAmount = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraReviewOrderSummaryTipAmount == null) {
        break missingId;
      }

      return new LevelupIxleTraReviewOrderSummaryTipDollarBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the thrown NullPointerException carries the resource name of
    // the absent child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
