/*
 * Hands each RewardsDetailEvent from app.rewards.detail to the view model that FensaRiaFragment
 * returns from getDetailViewModel, by way of dispatch.
 */
package com.meldelia.levelup.ui.screen.rewards.store.view;

import app.ui.base2.EventListener2;

import app.rewards.detail.RewardsDetailEvent;

import kotlin.jvm.internal.Intrinsics;

public final class FensaRiaClickListener implements EventListener2<RewardsDetailEvent> {
    /**
     * Fixed at construction; the view model is fetched from it on each event rather than held
     * here.
     */
    public final FensaRiaFragment fragment;

    public FensaRiaClickListener(FensaRiaFragment fensaRiaFragment) {
        this.fragment = fensaRiaFragment;
    }

    @Override
    public final void onEvent(RewardsDetailEvent rewardsDetailEvent) {
        Intrinsics.checkNotNullParameter(rewardsDetailEvent, "it");
        this.fragment.getDetailViewModel().dispatch(rewardsDetailEvent);
    }
}
