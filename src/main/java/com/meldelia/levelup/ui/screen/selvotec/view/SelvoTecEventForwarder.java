package com.meldelia.levelup.ui.screen.selvotec.view;

import app.ui.base2.EventListener2;

import app.handlers.Companion;
import app.handlers.SelvoTecViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Relays view events to the activity's view model, one onNext per event, in the order they arrive.
 */
public final class SelvoTecEventForwarder implements EventListener2 {
    public final SelvoTecActivity activity;

    public SelvoTecEventForwarder(SelvoTecActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEvent(Object obj) {
        // Any other argument type throws ClassCastException.
        Companion selvoTecEvent = (Companion) obj;
        Intrinsics.checkNotNullParameter(selvoTecEvent, "it");
        SelvoTecViewModel viewModel = this.activity.getViewModel();
        // A null view model throws NullPointerException and the event is not pushed.
        Objects.requireNonNull(viewModel);
        viewModel.domainState.onNext(selvoTecEvent);
    }
}
