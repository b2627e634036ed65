/*
 * Handles back presses on the tip screen by finishing with a result: the tip amount stored in the
 * fragment's navigation arguments, sent through the result handler that the fragment's dependency
 * supplies.
 */
package com.meldelia.levelup.ui.screen.checkout.tip.view;

import app.screen.Destination;
import app.screen.NavigationArgs;
import app.screen.TipScreen;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;

import com.meldelia.levelup.core.model.MonetaryValue;

import navigation6.NavigationEvent;

import app.navigation.events.ResultHandler;

public final class TipBackPressedCallback extends OnBackPressedCallback {

    public final TipFragment fragment;

    public TipBackPressedCallback(TipFragment fragment) {
        // Passing true enables the callback from the start, so it intercepts back presses as soon
        // as it is registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        ResultHandler resultHandler = (ResultHandler) fragment.dependency.getValue();

        Bundle arguments = fragment.getArguments();
        Destination navigationScreen = (arguments != null)
                ? (Destination) arguments.getParcelable(NavigationArgs.navigationScreenKey)
                : null;

        // Both missing arguments and a missing screen entry reach this point and throw instead of
        // finishing.
        if (navigationScreen == null) {
            throw NavigationArgs.newMissingArgumentException(TipScreen.class);
        }

        TipScreen screenData = (TipScreen) navigationScreen;
        MonetaryValue result = screenData.tipAmount;

        resultHandler.handle(new NavigationEvent.FinishWithResult(result));
    }
}
