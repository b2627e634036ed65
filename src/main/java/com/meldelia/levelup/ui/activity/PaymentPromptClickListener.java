/*
 * Handles a dialog button click in one of two ways chosen by the integer given at construction.
 * Action 0 sends the user to add payment: when the configured payment info flow is "payment_info"
 * it starts a PaymentInfoFlow through the fragment navigator for the activity content container.
 * Otherwise it opens the select-payment-type screen by intent. Any other action finishes the map
 * activity stored as the target.
 */
package com.meldelia.levelup.ui.activity;

import android.content.DialogInterface;

import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.screen.map.view.MapActivity;

import app.config.FlowConfiguration;
import app.flow.PaymentInfoFlow;
import app.levelup.helpers.AppHelpers;
import app.navigation.navigator.Navigator;
import app.navigation.navigator.FragmentNavigator;
import intents.IntentFactory;
import ui.NavigationViewModelsKt;

public final class PaymentPromptClickListener implements DialogInterface.OnClickListener {
  public final int action;

  @Nullable
  public final Object target;

  public PaymentPromptClickListener(@Nullable final Object target, final int action) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void onClick(@Nullable final DialogInterface dialog, final int which) {
    switch (this.action) {
      case 0: {
        GiftCardOrderActivity.NotPaymentEligibleDialogFragment target = (GiftCardOrderActivity.NotPaymentEligibleDialogFragment) this.target;
        // Exact string match; any other flow value, including one that differs only in case, takes
        // the intent path.
        boolean isPaymentInfoFlow =
            ((FlowConfiguration) AppHelpers.resolveKoinDependency(FlowConfiguration.class, null,
                null)).getPaymentInfoFlow().equals("payment_info");
        if (!isPaymentInfoFlow) {
          target.startActivity(
              IntentFactory.createIntent(target.requireContext(),
                  R.string.levelup_activity_select_payment_type));
        } else {
          final Navigator navigator = NavigationViewModelsKt.lazyFragmentViewModel(target,
              R.id.levelup_activity_content);
          final PaymentInfoFlow paymentInfoFlow = new PaymentInfoFlow(false, true);
          ((FragmentNavigator) navigator).startFlow(paymentInfoFlow, null);
        }
      }
      break;

      // Here the target must be a non-null MapActivity, since it is cast and finished directly.
      default: {
        ((MapActivity) this.target).finish();
      }
      break;
    }
  }
}
