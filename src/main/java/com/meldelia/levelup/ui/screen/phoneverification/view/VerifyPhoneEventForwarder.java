/*
 * Forwards each VerifyPhoneAction the listener receives into the event subject of the phone
 * fragment's view model.
 */
package com.meldelia.levelup.ui.screen.phoneverification.view;

import app.ui.base2.EventListener2;

import app.verify.VerifyPhoneAction;
import app.verify.VerifyPhoneViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyPhoneEventForwarder implements EventListener2 {
    public final VerifyPhoneFragment fragment;

    public VerifyPhoneEventForwarder(VerifyPhoneFragment verifyPhoneFragment) {
        this.fragment = verifyPhoneFragment;
    }

    @Override
    public final void onEvent(Object obj) {
        VerifyPhoneAction verifyPhoneAction = (VerifyPhoneAction) obj;
        Intrinsics.checkNotNullParameter(verifyPhoneAction, "it");
        // The view model is fetched again at each event rather than kept, and requireNonNull turns
        // a missing model into NullPointerException before onNext.
        VerifyPhoneViewModel viewModel = this.fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        viewModel.eventSubject.onNext(verifyPhoneAction);
    }
}
