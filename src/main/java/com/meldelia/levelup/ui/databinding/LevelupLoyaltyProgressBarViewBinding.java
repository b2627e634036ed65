/*
 * Binds the progress bar variant of the loyalty progress view, whose content is inflated directly
 * into a caller-supplied parent rather than under a root of its own. After inflating, it checks
 * that the ProgressBar and four text views, including the zero baseline and spend amount, can be
 * found under the parent. It then wraps the parent itself as the binding root.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;

public final class LevelupLoyaltyProgressBarViewBinding implements ViewBinding {
  public final View rootView;

  public LevelupLoyaltyProgressBarViewBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LevelupLoyaltyProgressBarViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is mandatory because the inflated views are attached to it; a null parent throws
    // NullPointerException with the message parent before inflation starts.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this two-argument inflate attaches the inflated views to the parent,
    // so the lookups below search the parent rather than a returned root.
    inflater.inflate(R.layout.levelup_loyalty_progress_bar_view, parent);
    int id;
    missingId: {
      id = R.id.levelup_loyalty_progress_bar_view_progress;
      ProgressBar levelupLoyaltyProgressBarViewProgress = (ProgressBar) ViewBindings.findChildViewById(parent, id);
      if (levelupLoyaltyProgressBarViewProgress == null) {
        break missingId;
      }

      id = R.id.levelup_loyalty_progress_bar_view_remaining_until_unlock;
      TextView levelupLoyaltyProgressBarViewRemainingUntilUnlock = (TextView) ViewBindings.findChildViewById(parent, id);
      if (levelupLoyaltyProgressBarViewRemainingUntilUnlock == null) {
        break missingId;
      }

      id = R.id.levelup_loyalty_progress_bar_view_savings_and_visits;
      TextView levelupLoyaltyProgressBarViewSavingsAndVisits = (TextView) ViewBindings.findChildViewById(parent, id);
      if (levelupLoyaltyProgressBarViewSavingsAndVisits == null) {
        break missingId;
      }

      id = R.id.levelup_loyalty_progress_bar_view_spend_amount;
      TextView levelupLoyaltyProgressBarViewSpendAmount = (TextView) ViewBindings.findChildViewById(parent, id);
      if (levelupLoyaltyProgressBarViewSpendAmount == null) {
        break missingId;
      }

      id = R.id.levelup_loyalty_progress_bar_view_spend_baseline_zero;
      TextView levelupLoyaltyProgressBarViewSpendBaselineZero = (TextView) ViewBindings.findChildViewById(parent, id);
      if (levelupLoyaltyProgressBarViewSpendBaselineZero == null) {
        break missingId;
      }

      // The parent, not a view from the layout, becomes the view returned by getRoot.
      return new LevelupLoyaltyProgressBarViewBinding(parent);
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
