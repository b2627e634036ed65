/*
 * Inflates the not-payment-eligible layout and keeps only its root LinearLayout. It first requires
 * a Button under android.R.id.button1 and a TextView under android.R.id.text1, checked in that
 * order. The first one missing ends inflation with a NullPointerException that names it.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

public final class LevelupFragmentNotPaymentEligibleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LevelupFragmentNotPaymentEligibleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentNotPaymentEligibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentNotPaymentEligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_fragment_not_payment_eligible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = android.R.id.button1;
      // Platform IDs come from the framework's resources, so a failure here is reported as
      // android:id/button1.
      Button button1 = (Button) ViewBindings.findChildViewById(root, android.R.id.button1);
      if (button1 == null) {
        break missingId;
      }

      id = android.R.id.text1;
      // Checked only after button1 is found, so a layout missing both views reports button1.
      TextView text1 = (TextView) ViewBindings.findChildViewById(root, android.R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      // Neither child is stored. The cast requires the layout root to be a LinearLayout.
      return new LevelupFragmentNotPaymentEligibleBinding((LinearLayout) root);
    }
    String missingResourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
