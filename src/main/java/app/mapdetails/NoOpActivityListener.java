package app.mapdetails;

import app.ui.base.EventListener;

/**
 * Ignores every event. AppCompatActivityProvider passes it wherever a listener is required.
 */
public final class NoOpActivityListener implements EventListener<Object> {
    public static final NoOpActivityListener INSTANCE = new NoOpActivityListener();

    public void onEvent(Object obj) {
    }
}
