package app.navevent;

import app.flow.RegistrationFlow;
import app.navigation.events.ResultHandler;
import app.navigation.navigator.Navigator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import requests.RequestCodes;

/**
 * Carries out the QR code screen's navigation events on the fragment's navigator. Signing in is
 * started for a result, so the screen starts over when the user comes back.
 */
public final class NavigationEventRouter implements ResultHandler<NavigationEvent> {
    public final Navigator navigator;

    public NavigationEventRouter(Navigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
    }

    @Override
    public void handle(NavigationEvent navigationEvent) {
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        if (navigationEvent == NavigationEvent.LoggedOut.INSTANCE) {
            navigator.startFlow(new RegistrationFlow(), RequestCodes.REQUEST_CODE_FORCE_UPDATE_STOCK_VALUES);
        } else if (navigationEvent == NavigationEvent.NavigateBack.INSTANCE) {
            navigator.finishRequest(null);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
