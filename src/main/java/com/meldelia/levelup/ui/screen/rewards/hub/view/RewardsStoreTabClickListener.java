/*
 * Relays each InitialEvent to the tab view model of RewardsStoreTabFragment through dispatch,
 * after a null check.
 */
package com.meldelia.levelup.ui.screen.rewards.hub.view;

import app.ui.base2.EventListener2;

import app.rewards.detail.InitialEvent;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsStoreTabClickListener implements EventListener2<InitialEvent> {
    public final RewardsStoreTabFragment fragment;

    public RewardsStoreTabClickListener(RewardsStoreTabFragment rewardsStoreTabFragment) {
        this.fragment = rewardsStoreTabFragment;
    }

    @Override
    public final void onEvent(InitialEvent initialEvent) {
        // Throws on null with the parameter named "it", so dispatch is never called with null.
        Intrinsics.checkNotNullParameter(initialEvent, "it");
        this.fragment.getTabViewModel().dispatch(initialEvent);
    }
}
