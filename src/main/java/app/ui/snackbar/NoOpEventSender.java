/*
 * Shared event listener that ignores every event; SnackbarPresenter's flag constructor substitutes
 * it for the event sender when bit 4 is set.
 */
package app.ui.snackbar;

import app.ui.base2.EventListener2;

public final class NoOpEventSender implements EventListener2<Object> {
    public static final NoOpEventSender instance;

    static {
        instance = new NoOpEventSender();
    }

    @Override
    public void onEvent(final Object t) {

    }
}
