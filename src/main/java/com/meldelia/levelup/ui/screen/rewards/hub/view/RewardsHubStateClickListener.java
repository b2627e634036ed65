/*
 * Pushes each SessionState it receives into the session view model of MineTecTabContainerFragment
 * by calling onNext on that model's sessionStatus field, so the state enters that stream in the
 * order events arrive.
 */
package com.meldelia.levelup.ui.screen.rewards.hub.view;

import app.ui.base2.EventListener2;

import rewardshub.RewardsHubSessionViewModel;

import rewardshub.SessionState;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsHubStateClickListener implements EventListener2<SessionState> {
    public final MineTecTabContainerFragment fragment;

    public RewardsHubStateClickListener(MineTecTabContainerFragment mineTecTabContainerFragment) {
        this.fragment = mineTecTabContainerFragment;
    }

    @Override
    public final void onEvent(SessionState sessionState) {
        // A null state throws here, before getContainerViewModel is called.
        Intrinsics.checkNotNullParameter(sessionState, "it");
        RewardsHubSessionViewModel value = this.fragment.getContainerViewModel();
        value.sessionStatus.onNext(sessionState);
    }
}
