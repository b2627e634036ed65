/*
 * Forwards each verify-phone event the listener receives to the code fragment's view model by
 * pushing it onto that model's event subject.
 */
package com.meldelia.levelup.ui.screen.phoneverification.view;

import app.ui.base2.EventListener2;

import app.verifyphone.VerifyPhoneViewModel;
import app.verifyphone.VerifyPhoneEvent;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyPhoneCodeEventForwarder implements EventListener2 {
    public final VerifyPhoneCodeFragment fragment;

    public VerifyPhoneCodeEventForwarder(VerifyPhoneCodeFragment verifyPhoneCodeFragment) {
        this.fragment = verifyPhoneCodeFragment;
    }

    @Override
    public final void onEvent(Object obj) {
        // Any argument that is not a VerifyPhoneEvent throws ClassCastException here, and a null
        // passes the cast but is rejected by the check below.
        VerifyPhoneEvent verifyPhoneEvent = (VerifyPhoneEvent) obj;
        Intrinsics.checkNotNullParameter(verifyPhoneEvent, "it");
        VerifyPhoneViewModel viewModel = this.fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        viewModel.eventSubject.onNext(verifyPhoneEvent);
    }
}
