/*
 * Pushes each object the listener receives, cast to Companion from app.handlers, into the
 * domain-state stream of the activity's online ordering view model.
 */
package com.meldelia.levelup.ui.screen.selvotec.view;

import app.ui.base2.EventListener2;

import app.handlers.Companion;
import app.handlers.OnlineOrderingViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class OnlineOrderingEventForwarder implements EventListener2 {
    public final SelvoTecActivity activity;

    public OnlineOrderingEventForwarder(SelvoTecActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEvent(Object obj) {
        // Any argument that is not a Companion throws ClassCastException here, and a null passes
        // the cast but is stopped by the check below.
        Companion onlineOrderingEvent = (Companion) obj;
        Intrinsics.checkNotNullParameter(onlineOrderingEvent, "it");
        OnlineOrderingViewModel viewModel = this.activity.getViewModel();
        Objects.requireNonNull(viewModel);
        viewModel.domainState.onNext(onlineOrderingEvent);
    }
}
