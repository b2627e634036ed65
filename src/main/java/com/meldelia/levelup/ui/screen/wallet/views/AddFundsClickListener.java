/*
 * Passes each AddFundsViewEvent to the view model of AddFundsFragment through handleViewEvent,
 * once per event, after a null check.
 */
package com.meldelia.levelup.ui.screen.wallet.views;

import app.ui.base2.EventListener2;

import app.funds.AddFundsViewEvent;

import kotlin.jvm.internal.Intrinsics;

public final class AddFundsClickListener implements EventListener2<AddFundsViewEvent> {
    public final AddFundsFragment fragment;

    public AddFundsClickListener(AddFundsFragment addFundsFragment) {
        this.fragment = addFundsFragment;
    }

    @Override
    public final void onEvent(AddFundsViewEvent addFundsViewEvent) {
        // Throws on a null event before the fragment is touched.
        Intrinsics.checkNotNullParameter(addFundsViewEvent, "it");
        this.fragment.getViewModel().handleViewEvent(addFundsViewEvent);
    }
}
