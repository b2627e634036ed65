package app.contentfeed3;

import app.binder.EventListener;

/**
 * Discards every event and holds no state, so one shared INSTANCE serves all callers.
 */
public final class NoOpEventConsumer implements EventListener<Object> {
    public static final NoOpEventConsumer INSTANCE = new NoOpEventConsumer();

    @Override
    public final void onEvent(Object obj) {
    }
}
