/*
 * Carries out navigation events. Dismiss opens the home flow at the order destination, Back
 * finishes the screen with a result, Forward opens the home flow at rewards, and ShowSnackbar
 * hands its event to the presenter. The navigator and snackbar presenter are supplied once in the
 * constructor and used for every event.
 */
package campaign.feed.navigation;

import app.navigation.events.ResultHandler;
import app.flow.HomeFlow;
import app.flow.NavDestination;
import app.navigation.navigator.Navigator;
import app.navresult.CustomGalnoVexResult;
import app.ui.snackbar.SnackbarPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationHandler implements ResultHandler {
    public final Navigator navigator;
    public final SnackbarPresenter snackbarHost;

    /**
     * Only the navigator is null-checked; a null snackbarHost fails only when a ShowSnackbar event
     * arrives.
     */
    public NavigationHandler(Navigator navigator, SnackbarPresenter snackbarHost) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
        this.snackbarHost = snackbarHost;
    }

    @Override // app.navigation.events.ResultHandler
    public final void handle(Object obj) {
        NavigationEvent navigationEvent = (NavigationEvent) obj;
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        if (navigationEvent instanceof NavigationEvent.Dismiss) {
            this.navigator.openFlows(new HomeFlow(new NavDestination.OrderDestination(null, 3)));
            return;
        }
        if (navigationEvent instanceof NavigationEvent.Back) {
            this.navigator.finishWithResult(new CustomGalnoVexResult(false, 1, null), -1);
            return;
        }
        // Any other NavigationEvent subtype falls through these checks and is silently ignored.
        if (navigationEvent instanceof NavigationEvent.Forward) {
            this.navigator.openFlows(new HomeFlow(new NavDestination.RewardsDestination(null, 1, null)));
        } else if (navigationEvent instanceof NavigationEvent.ShowSnackbar) {
            this.snackbarHost.show(((NavigationEvent.ShowSnackbar) navigationEvent).snackbarEvent);
        }
    }
}
