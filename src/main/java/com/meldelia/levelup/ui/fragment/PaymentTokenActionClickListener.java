/*
 * Reads the fragment's token at click time, not when the listener is made, so a newer token is
 * seen. A matching action opens setup in one of two ways, picked by the configured payment info
 * flow setting.
 */
package com.meldelia.levelup.ui.fragment;

import android.view.View;

import app.config.FlowConfiguration;
import app.flow.PaymentInfoFlow;
import app.levelup.helpers.AppHelpers;
import app.navigation.navigator.Navigator;
import intents.IntentFactory;
import ui.NavigationViewModelsKt;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.PaymentToken;

/**
 * Click on the payment token message: a token whose action is "add_payment_method" opens payment
 * setup (case 3 of the merged ViewClickHandler). Without a token or action the click is ignored.
 */
public final class PaymentTokenActionClickListener implements View.OnClickListener {
    public final PaymentTokenMessageFragment fragment;

    public PaymentTokenActionClickListener(final PaymentTokenMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        final PaymentToken paymentToken = fragment.mToken;
        if (paymentToken == null) {
            return;
        }
        final String action = paymentToken.getAction();
        // Matched ignoring case, so "ADD_PAYMENT_METHOD" also opens setup; any other action does
        // nothing.
        if (action == null || !"add_payment_method".equalsIgnoreCase(action)) {
            return;
        }
        // Only the exact value "payment_info" starts the in-app flow on the content container; any
        // other value falls through to the select-payment-type activity.
        if (((FlowConfiguration) AppHelpers.resolveKoinDependency(FlowConfiguration.class, null, null)).getPaymentInfoFlow().equals("payment_info")) {
            final Navigator navigator = NavigationViewModelsKt.lazyFragmentViewModel(fragment, R.id.levelup_activity_content);
            navigator.startFlow(new PaymentInfoFlow(false, true), null);
            return;
        }
        fragment.startActivity(IntentFactory.createIntent(fragment.requireContext(), R.string.levelup_activity_select_payment_type));
    }
}
