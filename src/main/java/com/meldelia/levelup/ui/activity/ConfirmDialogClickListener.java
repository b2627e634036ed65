/*
 * Routes a dialog button click to one of three actions chosen by the integer given at
 * construction, casting the stored target to the type that action needs. Action 0 finishes the
 * activity hosting the phone verification retry dialog, action 1 calls G(false, false) on the
 * preload confirmation fragment, and every other value runs the target as a Function0.
 */
package com.meldelia.levelup.ui.activity;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.meldelia.levelup.ui.fragment.SelectPaymentPreferenceAutoReloadFragment;

import kotlin.jvm.functions.Function0;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
  public final int action;

  public final Object target;

  public ConfirmDialogClickListener(final Object target, final int action) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void onClick(@NonNull final DialogInterface dialog, final int which) {
    switch (this.action) {
      case 0: {
        final GiftCardOrderActivity.PhoneVerificationRetryDialog target =
            (GiftCardOrderActivity.PhoneVerificationRetryDialog) this.target;
        target.requireActivity().finish();
      }
      break;

      case 1: {
        final DialogFragment target =
            (SelectPaymentPreferenceAutoReloadFragment.PreloadConfirmationFragment) this.target;
        target.G(false, false);
      }
      break;
      // Any action other than 0 or 1 ends here, so the target must be a Function0 or the cast
      // throws ClassCastException.
      default: {
        ((Function0) this.target).invoke();
      }
      break;
    }
  }
}
