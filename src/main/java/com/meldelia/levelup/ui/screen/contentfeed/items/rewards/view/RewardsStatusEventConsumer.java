/*
 * Pushes each rewards action onto the domain-state subject of the fragment's view model, after
 * casting the view model to the rewards type; any other type throws ClassCastException.
 */
package com.meldelia.levelup.ui.screen.contentfeed.items.rewards.view;

import rewards3.RewardsAction;
import rewards3.RewardsViewModel;

import app.ui.base2.EventListener2;

public final class RewardsStatusEventConsumer implements EventListener2<RewardsAction> {

    public final RewardsStatusFragment fragment;

    public RewardsStatusEventConsumer(RewardsStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(RewardsAction it) {
        ((RewardsViewModel) fragment.getViewModel()).domainState.onNext(it);
    }
}
