/*
 * EventListener2 that ignores every event; ActivityListenerProvider passes it where a listener is
 * required.
 */
package app.mapdetails;

import app.ui.base2.EventListener2;

public final class NoOpListener implements EventListener2<Object> {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public void onEvent(Object obj) {
    }
}
