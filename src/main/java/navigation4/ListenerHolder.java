/*
 * Holds a replaceable PayScreenInput listener that starts as a no-op, so it can be invoked before
 * a real listener is assigned.
 */
package navigation4;

import app.payscreen3.PayScreenInput;
import app.ui.base2.EventListener2;
import kotlin.jvm.internal.Intrinsics;

public final class ListenerHolder {

    /**
     * A raw type, so any EventListener2 can be assigned here.
     */
    public EventListener2 listener;

    public ListenerHolder() {
        listener = NoOpListener.INSTANCE;
    }

    public static final class NoOpListener implements EventListener2<PayScreenInput> {

        public static final NoOpListener INSTANCE = new NoOpListener();

        @Override
        public void onEvent(PayScreenInput payScreenInput) {
            // Throws on a null input and otherwise does nothing.
            Intrinsics.checkNotNullParameter(payScreenInput, "it");
        }
    }

}
