package com.meldelia.levelup.ui.activity;

import android.content.DialogInterface;

import com.kurejuicebar.kurejuicebar.android.app.R;

import app.config.FlowConfiguration;
import app.flow.PaymentInfoFlow;
import app.levelup.helpers.AppHelpers;
import app.navigation.navigator.FragmentNavigator;
import app.navigation.navigator.Navigator;
import intents.IntentFactory;
import ui.NavigationViewModelsKt;

/**
 * The gift card screen's "not payment eligible" prompt: its button opens the app's way of adding
 * a payment method.
 */
public final class GiftCardPaymentPromptListener implements DialogInterface.OnClickListener {

    private final GiftCardOrderActivity.NotPaymentEligibleDialogFragment target;

    public GiftCardPaymentPromptListener(final GiftCardOrderActivity.NotPaymentEligibleDialogFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Only the exact value "payment_info" starts the in-place payment flow; any other value
        // opens the payment type screen. A null flow value would throw here.
        boolean isPaymentInfoFlow =
                ((FlowConfiguration) AppHelpers.resolveKoinDependency(FlowConfiguration.class, null,
                        null)).getPaymentInfoFlow().equals("payment_info");
        if (!isPaymentInfoFlow) {
            target.startActivity(IntentFactory.createIntent(target.requireContext(),
                    R.string.levelup_activity_select_payment_type));
        } else {
            // The navigator is scoped to the activity content container.
            final Navigator navigator = NavigationViewModelsKt.lazyFragmentViewModel(target,
                    R.id.levelup_activity_content);
            final PaymentInfoFlow paymentInfoFlow = new PaymentInfoFlow(false, true);
            ((FragmentNavigator) navigator).startFlow(paymentInfoFlow, null);
        }
    }
}
