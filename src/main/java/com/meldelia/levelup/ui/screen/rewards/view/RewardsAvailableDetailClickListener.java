/*
 * Dispatches each RewardsDetailEvent of the rewards2 package, not the app.rewards.detail one, to
 * the detail view model of RewardsAvailableDetailFragment.
 */
package com.meldelia.levelup.ui.screen.rewards.view;

import app.ui.base2.EventListener2;

import rewards2.RewardsDetailEvent;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsAvailableDetailClickListener implements EventListener2<RewardsDetailEvent> {
    public final RewardsAvailableDetailFragment fragment;

    public RewardsAvailableDetailClickListener(RewardsAvailableDetailFragment rewardsAvailableDetailFragment) {
        this.fragment = rewardsAvailableDetailFragment;
    }

    @Override
    public final void onEvent(RewardsDetailEvent rewardsDetailEvent) {
        // A null event throws here naming "it", so getDetailViewModel and dispatch run only for
        // real events.
        Intrinsics.checkNotNullParameter(rewardsDetailEvent, "it");
        this.fragment.getDetailViewModel().dispatch(rewardsDetailEvent);
    }
}
