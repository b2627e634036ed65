/*
 * Sends each AutoReloadViewEvent to the view model of AutoReloadFragment via handleViewEvent,
 * fetching that view model from the fragment on each event.
 */
package com.meldelia.levelup.ui.screen.wallet.views;

import app.ui.base2.EventListener2;

import app.funds.AutoReloadViewEvent;

import app.funds.AutoReloadViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AutoReloadClickListener implements EventListener2<AutoReloadViewEvent> {
    public final AutoReloadFragment fragment;

    public AutoReloadClickListener(AutoReloadFragment autoReloadFragment) {
        this.fragment = autoReloadFragment;
    }

    @Override
    public final void onEvent(AutoReloadViewEvent autoReloadViewEvent) {
        // A null event throws here, so getViewModel runs only for non-null events.
        Intrinsics.checkNotNullParameter(autoReloadViewEvent, "it");
        AutoReloadViewModel viewModel = this.fragment.getViewModel();
        viewModel.handleViewEvent(autoReloadViewEvent);
    }
}
