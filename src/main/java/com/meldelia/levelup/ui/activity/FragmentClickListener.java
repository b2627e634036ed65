/*
 * Routes a click on a fragment-hosted dialog to one of four actions picked by the integer given at
 * construction. Each case casts the stored fragment to the one type that action expects, so a
 * mismatched fragment and action throws ClassCastException. The actions open the payment type
 * selection screen, retry the gift card order load, show the auto-reload options, or start a
 * reward transfer.
 */
package com.meldelia.levelup.ui.activity;

import android.content.DialogInterface;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.fragment.SelectPaymentPreferenceAutoReloadFragment;
import com.meldelia.levelup.ui.fragment.rewards.TransferRewardDetailsFragment;

import appintents.AppContexts;

public final class FragmentClickListener implements DialogInterface.OnClickListener {
   public final int action;
   public final Fragment fragment;

   public FragmentClickListener(Fragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(@Nullable DialogInterface dialog, int which) {
      switch(this.action) {
      case 0: {
         AbstractRewardDetailsActivity.NotPaymentEligibleDialogFragment notEligibleDialog = (AbstractRewardDetailsActivity.NotPaymentEligibleDialogFragment)this.fragment;
         // The started intent is built from the dialog's context and the select-payment-type
         // string resource.
         notEligibleDialog.startActivity(AppContexts.requireContext(notEligibleDialog.requireContext(), R.string.levelup_activity_select_payment_type));
         break;
      }
      case 1: {
         GiftCardOrderActivity.PhoneVerificationRetryDialog retryDialog = (GiftCardOrderActivity.PhoneVerificationRetryDialog)this.fragment;
         GiftCardOrderActivity activity = (GiftCardOrderActivity)retryDialog.requireActivity();
         // The activity's disposables are cleared before the order is loaded again, so whatever
         // the earlier attempt added is gone before the new load adds its own.
         activity.disposables.clear();
         activity.loadGiftCardOrder();
         break;
      }
      case 2:
         SelectPaymentPreferenceAutoReloadFragment.PreloadConfirmationFragment.onShowAutoReloadOptions((SelectPaymentPreferenceAutoReloadFragment.PreloadConfirmationFragment)this.fragment);
         break;
      // Any action outside 0 to 2 ends here, so the fragment must be a
      // TransferRewardDetailsFragment; the transfer uses its current activity and reward.
      default: {
         TransferRewardDetailsFragment rewardFragment = (TransferRewardDetailsFragment)this.fragment;
         FragmentActivity activity = rewardFragment.requireActivity();
         rewardFragment.onTransferRequested(activity, rewardFragment.getReward());
      }
      }

   }
}
