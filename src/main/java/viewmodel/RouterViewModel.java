/*
 * Holds the ResultHandler for navigation events and a replaceable listener for PaymentAction
 * events. The listener starts as EmptyStateListener, which checks the event and does nothing else,
 * so stateListener can be called before a real listener is set.
 */
package viewmodel;

import app.navigation.NavigationEvent;
import app.navigation.events.ResultHandler;
import app.telterex.PaymentAction;
import app.ui.base2.EventListener2;

import kotlin.jvm.internal.Intrinsics;

public final class RouterViewModel {
    public final ResultHandler<NavigationEvent> navigationRouter;
    /**
     * Public and reassignable; whatever listener is stored here at the moment of a call receives
     * that PaymentAction.
     */
    public EventListener2<PaymentAction> stateListener = EmptyStateListener.INSTANCE;

    public static final class EmptyStateListener implements EventListener2<PaymentAction> {
        public static final EmptyStateListener INSTANCE = new EmptyStateListener();

        @Override
        public final void onEvent(PaymentAction event) {
            // A null event throws; any other event is accepted and ignored.
            Intrinsics.checkNotNullParameter(event, "it");
        }
    }

    public RouterViewModel(ResultHandler<NavigationEvent> navigationRouter) {
        // Throws when no handler is given, so navigationRouter is never null after construction.
        Intrinsics.checkNotNullParameter(navigationRouter, "navigationRouter");
        this.navigationRouter = navigationRouter;
    }
}
