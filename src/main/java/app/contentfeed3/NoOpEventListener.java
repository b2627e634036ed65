/*
 * Event listener that discards every event. FragmentViewModelLazy passes this single shared
 * instance as its second parameter.
 */
package app.contentfeed3;

import app.ui.base2.EventListener2;

public final class NoOpEventListener implements EventListener2<Object> {
    public static final NoOpEventListener INSTANCE = new NoOpEventListener();

    @Override // app.ui.base2.EventListener2
    public final void onEvent(Object obj) {
    }
}
