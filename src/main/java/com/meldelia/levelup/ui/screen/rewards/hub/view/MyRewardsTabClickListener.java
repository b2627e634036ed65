/*
 * Forwards each RewardsAvailableEvent it receives to the view model that MyRewardsTabFragment
 * returns from getHubViewModel, calling dispatch once per event and keeping no state beyond the
 * fragment.
 */
package com.meldelia.levelup.ui.screen.rewards.hub.view;

import app.ui.base2.EventListener2;

import rewards2.RewardsAvailableEvent;

import kotlin.jvm.internal.Intrinsics;

public final class MyRewardsTabClickListener implements EventListener2<RewardsAvailableEvent> {
    /**
     * Set once in the constructor; the view model itself is not held here but is asked of the
     * fragment on every event.
     */
    public final MyRewardsTabFragment fragment;

    public MyRewardsTabClickListener(MyRewardsTabFragment myRewardsTabFragment) {
        this.fragment = myRewardsTabFragment;
    }

    @Override
    public final void onEvent(RewardsAvailableEvent rewardsAvailableEvent) {
        // The event goes through Intrinsics.checkNotNullParameter under the name "it" before it is handed on.
        Intrinsics.checkNotNullParameter(rewardsAvailableEvent, "it");
        this.fragment.getHubViewModel().dispatch(rewardsAvailableEvent);
    }
}
