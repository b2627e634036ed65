/*
 * Inflates the percent-tip summary layout and binds its LinearLayout root after checking for two
 * required children, a tip amount text and a tip picker Spinner. The long inflate overload does
 * the work. The short one passes a null parent and false, so the view is returned detached.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for {@code levelup_order_ahead_review_order_summary_tip_percent.xml}
 */
@SuppressWarnings("all")
public final class LevelupIxleTraReviewOrderSummaryTipPercentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LevelupIxleTraReviewOrderSummaryTipPercentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupIxleTraReviewOrderSummaryTipPercentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupIxleTraReviewOrderSummaryTipPercentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.levelup_order_ahead_review_order_summary_tip_percent, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      LinearLayout root = (LinearLayout) rootView;

      // The dollar-tip layout uses this same ID, but here the view is cast to TextView. Each
      // binding searches only inside its own inflated root.
      id = R.id.levelup_order_ahead_review_order_summary_tip_amount;
      TextView levelupIxleTraReviewOrderSummaryTipAmount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraReviewOrderSummaryTipAmount == null) {
        break missingId;
      }

      // The picker is cast to Spinner. A null result breaks out with id still set to the picker
      // ID, so the message names it.
      id = R.id.levelup_order_ahead_review_order_summary_tip_picker;
      Spinner levelupIxleTraReviewOrderSummaryTipPicker = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraReviewOrderSummaryTipPicker == null) {
        break missingId;
      }

      return new LevelupIxleTraReviewOrderSummaryTipPercentBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
