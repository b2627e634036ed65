/*
 * Forwards each PromoCodeEvent the listener receives onto the event subject of the view model that
 * the fragment's static getPresenterOf returns.
 */
package com.meldelia.levelup.ui.screen.promocode.view;

import app.ui.base2.EventListener2;

import promocode2.PromoCodeEvent;
import promocode2.PromoCodeViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PromoCodeEventForwarder implements EventListener2 {
    public final PromoCodeFragment fragment;

    public PromoCodeEventForwarder(PromoCodeFragment promoCodeFragment) {
        this.fragment = promoCodeFragment;
    }

    @Override
    public final void onEvent(Object obj) {
        PromoCodeEvent promoCodeEvent = (PromoCodeEvent) obj;
        Intrinsics.checkNotNullParameter(promoCodeEvent, "it");
        // The model is looked up at each event, and a null result stops at requireNonNull before
        // onNext.
        PromoCodeViewModel presenterOf = PromoCodeFragment.getPresenterOf(this.fragment);
        Objects.requireNonNull(presenterOf);
        presenterOf.eventSubject.onNext(promoCodeEvent);
    }
}
