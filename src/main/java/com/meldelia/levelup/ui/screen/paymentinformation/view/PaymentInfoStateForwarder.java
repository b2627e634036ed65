/*
 * Passes payment info events on to the fragment's result listener and drops every other object,
 * null included.
 */
package com.meldelia.levelup.ui.screen.paymentinformation.view;

import app.ui.base2.EventListener2;

import payment.info.PaymentInfoEvent;

public final class PaymentInfoStateForwarder implements EventListener2<Object> {
    public final PaymentInfoFragment fragment;

    public PaymentInfoStateForwarder(PaymentInfoFragment paymentInfoFragment) {
        this.fragment = paymentInfoFragment;
    }

    @Override
    public final void onEvent(Object obj) {
        if (obj instanceof PaymentInfoEvent) {
            // The listener field is read at each event, so it has to be set on the fragment before
            // the first event arrives.
            this.fragment.resultListener.onEvent((PaymentInfoEvent) obj);
        }
    }
}
