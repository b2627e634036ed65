/*
 * Feeds each SettingsEvent into the events field of the settings view model through onNext, after
 * rejecting null.
 */
package com.meldelia.levelup.ui.screen.settings.view;

import app.ui.base2.EventListener2;

import settings.SettingsEvent;

import settingsmodel.SettingsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements EventListener2<SettingsEvent> {
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onEvent(SettingsEvent settingsEvent) {
        Intrinsics.checkNotNullParameter(settingsEvent, "it");
        // If the fragment returns an object that is not a SettingsViewModel, this cast throws
        // ClassCastException and the event is not pushed.
        SettingsViewModel value = (SettingsViewModel) this.fragment.getViewModel();
        value.events.onNext(settingsEvent);
    }
}
