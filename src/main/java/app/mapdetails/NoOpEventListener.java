package app.mapdetails;

import app.ui.base2.EventListener2;

/**
 * Singleton listener that discards every event. FragmentActivityWithListenerProvider passes it as
 * the router's listener parameter.
 */
public final class NoOpEventListener implements EventListener2<Object> {
    public static final NoOpEventListener INSTANCE = new NoOpEventListener();

    public void onEvent(Object obj) {
    }
}
