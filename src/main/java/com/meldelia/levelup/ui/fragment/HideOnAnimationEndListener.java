/*
 * Hides the payment-token message view once its animation finishes; only onAnimationEnd is
 * overridden, and the other callbacks come from the no-op base listener.
 */
package com.meldelia.levelup.ui.fragment;

import android.view.View;
import android.view.animation.Animation;

public final class HideOnAnimationEndListener extends PaymentTokenMessageFragment.NoOpAnimationListener {
    public final PaymentTokenMessageFragment fragment;

    public HideOnAnimationEndListener(PaymentTokenMessageFragment paymentTokenMessageFragment) {
        this.fragment = paymentTokenMessageFragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Once the animation ends the message takes no layout space.
        this.fragment.mMessageView.setVisibility(View.GONE);
    }
}
