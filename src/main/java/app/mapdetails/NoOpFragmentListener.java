package app.mapdetails;

import app.ui.base2.EventListener2;

/**
 * Singleton EventListener2 that discards every event, for a caller that needs a listener instance
 * but no callbacks.
 */
public final class NoOpFragmentListener implements EventListener2<Object> {
    public static final NoOpFragmentListener INSTANCE = new NoOpFragmentListener();

    public void onEvent(Object obj) {
    }
}
