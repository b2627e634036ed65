package app.mapdetails;

import app.ui.base.EventListener;

/**
 * Discards every event. It keeps no state, so one INSTANCE is shared.
 */
public final class NoOpEventListener implements EventListener<Object> {
    public static final NoOpEventListener INSTANCE = new NoOpEventListener();

    public void onEvent(Object obj) {
    }
}
