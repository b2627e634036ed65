/*
 * Passes each event, cast to HomeEvent, straight to dispatchEvent on the bound fragment's
 * presenter.
 */
package com.meldelia.levelup.ui.screen.home.view;

import home2.HomeEvent;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base2.EventListener2;

public final class HomeSelectionConsumer implements EventListener2 {
    public HomeSelectionConsumer(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onEvent(Object homeEvent) {
        HomeEvent homeEvent2 = (HomeEvent) homeEvent;
        Intrinsics.checkNotNullParameter(homeEvent2, "it");
        HomeFragment.Companion companion = HomeFragment.Companion;
        // The presenter is not null-checked first; a null presenter throws NullPointerException at
        // this call.
        fragment.getPresenter().dispatchEvent(homeEvent2);
    }

    public final HomeFragment fragment;
}
