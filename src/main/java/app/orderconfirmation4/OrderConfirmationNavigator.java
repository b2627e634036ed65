/*
 * Handles an OrderConfirmationNavigationEvent by starting, through the given Navigator, an
 * OrderConfirmationSupportFlow built from the event's order, courier and phone. Only the flow is
 * given to NavigatorDefaults.startFlow; the other arguments stay at their defaults. Passing any
 * other object to handle throws ClassCastException.
 */
package app.orderconfirmation4;

import app.navigation.events.ResultHandler;
import app.navigation.navigator.Navigator;
import app.flow.OrderConfirmationSupportFlow;

import kotlin.jvm.internal.Intrinsics;

public final class OrderConfirmationNavigator implements ResultHandler {
    public final Navigator navigator;

    public OrderConfirmationNavigator(Navigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
    }

    @Override // app.navigation.events.ResultHandler
    public final void handle(Object obj) {
        OrderConfirmationNavigationEvent orderConfirmationNavigationEvent = (OrderConfirmationNavigationEvent) obj;
        Intrinsics.checkNotNullParameter(orderConfirmationNavigationEvent, "navigationEvent");
        Navigator.NavigatorDefaults.startFlow(this.navigator, new OrderConfirmationSupportFlow(orderConfirmationNavigationEvent.order, orderConfirmationNavigationEvent.courier, orderConfirmationNavigationEvent.phone), null, 2, null);
    }
}
