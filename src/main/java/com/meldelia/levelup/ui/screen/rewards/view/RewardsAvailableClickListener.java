/*
 * Routes each RewardsAvailableEvent from RewardsAvailableFragment to that fragment's view model
 * through dispatch, one call per event, with no state of its own beyond the fragment.
 */
package com.meldelia.levelup.ui.screen.rewards.view;

import app.ui.base2.EventListener2;

import rewards2.RewardsAvailableEvent;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsAvailableClickListener implements EventListener2<RewardsAvailableEvent> {
    public final RewardsAvailableFragment fragment;

    public RewardsAvailableClickListener(RewardsAvailableFragment rewardsAvailableFragment) {
        this.fragment = rewardsAvailableFragment;
    }

    @Override
    public final void onEvent(RewardsAvailableEvent rewardsAvailableEvent) {
        // The null check comes first, so a null event throws before getViewModel is reached.
        Intrinsics.checkNotNullParameter(rewardsAvailableEvent, "it");
        this.fragment.getViewModel().dispatch(rewardsAvailableEvent);
    }
}
