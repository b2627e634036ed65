package com.meldelia.levelup.ui.screen.allevex.view;

import java.util.Objects;

import favorites.orders.AlleVexDomainState;
import favorites.orders.AlleVexViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base2.EventListener2;

/**
 * Feeds each domain state from the view into the view model's domain state subject.
 */
public final class AlleVexActionConsumer implements EventListener2 {
    public AlleVexActionConsumer(AlleVexFragment alleVexFragment) {
        _this = alleVexFragment;
    }

    @Override
    public final void onEvent(Object alleVexDomainState) {
        // Any event that is not a AlleVexDomainState fails here with ClassCastException.
        AlleVexDomainState alleVexDomainState2 = (AlleVexDomainState) alleVexDomainState;
        Intrinsics.checkNotNullParameter(alleVexDomainState2, "it");
        AlleVexFragment alleVexFragment = _this;
        AlleVexViewModel value = alleVexFragment.currentViewModel();
        // Throws NullPointerException before emitting when the lazy view model yields null.
        Objects.requireNonNull(value);
        value.domainStateSubject.onNext(alleVexDomainState2);
    }

    public final AlleVexFragment _this;
}
