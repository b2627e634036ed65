/*
 * Event listener that ignores every event. FragmentViewModelProvider passes its one shared
 * instance as a definition parameter.
 */
package app.contentfeed3;

import app.ui.base2.EventListener2;

public final class NoOpEventConsumer implements EventListener2<Object> {
    public static final NoOpEventConsumer INSTANCE = new NoOpEventConsumer();

    @Override
    public final void onEvent(Object obj) {
    }
}
