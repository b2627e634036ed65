/*
 * Dispatches each campaign event straight to the home view model obtained from the fragment,
 * without filtering or transforming it, and fetches the view model each time.
 */
package com.meldelia.levelup.ui.screen.contentfeed.items.home.view;

import app.home2.CampaignEvent;

import app.ui.base2.EventListener2;

public final class HomeTabEventConsumer implements EventListener2<CampaignEvent> {

    public final HomeTabFragment fragment;

    public HomeTabEventConsumer(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(CampaignEvent it) {
        fragment.getHomeViewModel().dispatch(it);
    }
}
