/*
 * Pairs a fixed router for checkout navigation events with a replaceable PayScreenEvent listener
 * that defaults to a no-op, so the listener can be invoked before a real one is attached.
 */
package navigation4;

import app.navigation.events.ResultHandler;
import app.payscreen3.PayScreenEvent;
import app.ui.base2.EventListener2;
import checkout.navigation.NavigationEvent;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationHost {

    /**
     * Set once at construction. Only stateListener can be swapped later.
     */
    public final ResultHandler<NavigationEvent> navigationRouter;

    public EventListener2<PayScreenEvent> stateListener;

    public NavigationHost(ResultHandler<NavigationEvent> navigationRouter) {
        this.navigationRouter = navigationRouter;
        stateListener = NoOpStateListener.INSTANCE;
    }

    public static final class NoOpStateListener implements EventListener2<PayScreenEvent> {

        public static final NoOpStateListener INSTANCE = new NoOpStateListener();

        @Override
        public void onEvent(PayScreenEvent pScreenEvent) {
            // A null event throws. Any other event is ignored.
            Intrinsics.checkNotNullParameter(pScreenEvent, "it");
        }
    }

}
