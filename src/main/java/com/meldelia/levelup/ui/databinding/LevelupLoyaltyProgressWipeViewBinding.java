/*
 * Binds the wipe variant of the loyalty progress view. It shares four text view ids with the gauge
 * variant and adds two RelativeLayouts, a background ImageView and a LoyaltyProgressWipeImageView.
 * It inflates into a required parent, checks each id under that parent in order, and returns a
 * binding whose root is the parent.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.LoyaltyProgressWipeImageView;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;

public final class LevelupLoyaltyProgressWipeViewBinding implements ViewBinding {
  public final View rootView;

  public LevelupLoyaltyProgressWipeViewBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LevelupLoyaltyProgressWipeViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Without a parent this throws NullPointerException naming parent before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.levelup_loyalty_progress_wipe_view, parent);
    int id;
    // Eight lookups run in sequence and the first null stops the rest. For instance, if the four
    // text views are present but loyalty_progress_wipe is absent, id still holds
    // loyalty_progress_wipe when the block is left, and the later wipe layout and image checks
    // never run.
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

      id = R.id.loyalty_progress_spend_total;
      TextView loyaltyProgressSpendTotal = (TextView) ViewBindings.findChildViewById(parent, id);
      if (loyaltyProgressSpendTotal == null) {
        break missingId;
      }

      id = R.id.loyalty_progress_wipe;
      RelativeLayout loyaltyProgressWipe = (RelativeLayout) ViewBindings.findChildViewById(parent, id);
      if (loyaltyProgressWipe == null) {
        break missingId;
      }

      id = R.id.loyalty_progress_wipe_layout;
      RelativeLayout loyaltyProgressWipeLayout = (RelativeLayout) ViewBindings.findChildViewById(parent, id);
      if (loyaltyProgressWipeLayout == null) {
        break missingId;
      }

      id = R.id.loyalty_wipe_background_image;
      ImageView loyaltyWipeBackgroundImage = (ImageView) ViewBindings.findChildViewById(parent, id);
      if (loyaltyWipeBackgroundImage == null) {
        break missingId;
      }

      id = R.id.loyalty_wipe_image;
      // The cast requires the view with this id to be a LoyaltyProgressWipeImageView; a plain
      // ImageView there throws ClassCastException instead of the missing-view exception.
      LoyaltyProgressWipeImageView loyaltyWipeImage = (LoyaltyProgressWipeImageView) ViewBindings.findChildViewById(parent, id);
      if (loyaltyWipeImage == null) {
        break missingId;
      }

      return new LevelupLoyaltyProgressWipeViewBinding(parent);
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
