/*
 * Casts each incoming object to PayScreenEvent and hands it to the pay screen fragment's view
 * model through dispatchViewEvent.
 */
package com.meldelia.levelup.ui.screen.qrcode.payscreen.views;

import app.ui.base2.EventListener2;

import app.payscreen3.PayScreenEvent;

import kotlin.jvm.internal.Intrinsics;

public final class PayScreenEventForwarder implements EventListener2 {
    public final PayScreenFragment fragment;

    public PayScreenEventForwarder(PayScreenFragment payScreenFragment) {
        this.fragment = payScreenFragment;
    }

    @Override
    public final void onEvent(Object obj) {
        PayScreenEvent payScreenEvent = (PayScreenEvent) obj;
        Intrinsics.checkNotNullParameter(payScreenEvent, "it");
        PayScreenFragment payScreenFragment = this.fragment;
        // The view model gets no explicit null check, so a null one throws NullPointerException at
        // this call.
        payScreenFragment.getViewModel().dispatchViewEvent(payScreenEvent);
    }
}
