package app.navigation;

import app.analytics.AddPaymentMethodStarted;
import app.analytics.AnalyticsBridge;
import app.analytics.OrderReviewEvent;

import app.flow.AddCardFlow;

import app.navigation.events.ResultHandler;

import app.navigation.navigator.Navigator;

import app.ui.snackbar.SnackbarPresenter;

import app.wallet2.RequestCodes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles [NavigationEvent]s.
 * 
 */
public final class NavigationEventHandler implements ResultHandler {
    public final Navigator navigator;
    public final SnackbarPresenter snackbarHost;

    public NavigationEventHandler(Navigator navigator, SnackbarPresenter snackbarPresenter) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
        this.snackbarHost = snackbarPresenter;
    }

    /**
     * handle a [NavigationEvent].
     * @param obj the event to handle.
     */
    @Override 
    public final void handle(Object obj) {
        // The cast runs before the null check, so a non-navigation object throws
        // ClassCastException and null fails the check that follows.
        NavigationEvent navigationEvent = (NavigationEvent) obj;
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        if (Intrinsics.areEqual(navigationEvent, NavigationEvent.Close.instance)) {
            // The flow is started under the save request code before the analytics event is
            // logged.
            this.navigator.startFlow(AddCardFlow.instance, RequestCodes.saveRequestCode);
            AnalyticsBridge.logEvent(new AddPaymentMethodStarted(OrderReviewEvent.INSTANCE));
        } else if (navigationEvent instanceof NavigationEvent.ShowSnackbar) {
            this.snackbarHost.show(((NavigationEvent.ShowSnackbar) navigationEvent).snackbarEvent);
        }
    }
}
