/*
 * Forwards each event it receives, cast to RewardsEvent, onto the domainState stream of the view
 * model that the bound fragment holds in lazyCart.
 */
package com.meldelia.levelup.ui.screen.brivibex.view;

import java.util.Objects;

import app.rewards7.RewardsEvent;
import app.rewards7.BriviBexViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base2.EventListener2;

public final class BriviBexActionConsumer implements EventListener2 {
    public BriviBexActionConsumer(BriviBexFragment briviBexFragment) {
        this.fragment = briviBexFragment;
    }

    @Override
    public final void onEvent(Object briviBexAction) {
        // Any event that is not a BriviBexAction fails here with ClassCastException.
        RewardsEvent briviBexAction2 = (RewardsEvent) briviBexAction;
        Intrinsics.checkNotNullParameter(briviBexAction2, "it");
        // Fetched from lazyCart on every event rather than kept in this object.
        BriviBexViewModel value = (BriviBexViewModel) fragment.lazyCart.getValue();
        // A null view model stops the event with NullPointerException before onNext.
        Objects.requireNonNull(value);
        value.domainState.onNext(briviBexAction2);
    }

    public final BriviBexFragment fragment;
}
