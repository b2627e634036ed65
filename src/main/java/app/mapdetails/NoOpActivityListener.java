package app.mapdetails;

import app.ui.base2.EventListener2;

/**
 * Singleton listener that discards every event. AppCompatActivityProvider passes it as the
 * router's listener parameter.
 */
public final class NoOpActivityListener implements EventListener2<Object> {
    public static final NoOpActivityListener INSTANCE = new NoOpActivityListener();

    public void onEvent(Object obj) {
    }
}
