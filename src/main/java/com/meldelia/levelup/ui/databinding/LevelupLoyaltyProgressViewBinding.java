/*
 * Binds the gauge variant of the loyalty progress view by inflating its layout straight into a
 * required parent and confirming that six views exist under it. These are four text views for
 * credit, current spend, earnings and spend total, plus the ProgressGauge and the RelativeLayout
 * around it. The parent doubles as the binding root, and only the parent is stored.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.ProgressGauge;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;

public final class LevelupLoyaltyProgressViewBinding implements ViewBinding {
  public final View rootView;

  public LevelupLoyaltyProgressViewBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LevelupLoyaltyProgressViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the layout's views to it, which is
    // why every lookup below uses parent.
    inflater.inflate(R.layout.levelup_loyalty_progress_view, parent);
    int id;
    missingId: {
      id = R.id.loyalty_available_credit;
      TextView loyaltyAvailableCredit = (TextView) ViewBindings.findChildViewById(parent, id);
      if (loyaltyAvailableCredit == null) {
        break missingId;
      }

      id = R.id.loyalty_progress_current_spend;
      TextView loyaltyProgressCurrentSpend = (TextView) ViewBindings.findChildViewById(parent, id);
      if (loyaltyProgressCurrentSpend == null) {
        break missingId;
      }

      id = R.id.loyalty_progress_earn;
      TextView loyaltyProgressEarn = (TextView) ViewBindings.findChildViewById(parent, id);
      if (loyaltyProgressEarn == null) {
        break missingId;
      }

      // The gauge is checked before its surrounding layout, so if both are absent the exception
      // reports loyalty_progress_gauge.
      id = R.id.loyalty_progress_gauge;
      ProgressGauge loyaltyProgressGauge = (ProgressGauge) ViewBindings.findChildViewById(parent, id);
      if (loyaltyProgressGauge == null) {
        break missingId;
      }

      id = R.id.loyalty_progress_gauge_layout;
      RelativeLayout loyaltyProgressGaugeLayout = (RelativeLayout) ViewBindings.findChildViewById(parent, id);
      if (loyaltyProgressGaugeLayout == null) {
        break missingId;
      }

      id = R.id.loyalty_progress_spend_total;
      TextView loyaltyProgressSpendTotal = (TextView) ViewBindings.findChildViewById(parent, id);
      if (loyaltyProgressSpendTotal == null) {
        break missingId;
      }

      return new LevelupLoyaltyProgressViewBinding(parent);
    }
    // The resource name of whichever id was set last before the break goes into the exception
    // message.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
