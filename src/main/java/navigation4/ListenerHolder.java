package navigation4;

import app.payscreen3.PayScreenInput;
import app.ui.base2.EventListener;
import kotlin.jvm.internal.Intrinsics;

public final class ListenerHolder {

    /**
     * Starts as the no-op listener so that it is not null before a real one is assigned.
     */
    public EventListener<PayScreenInput> listener;

    public ListenerHolder() {
        listener = NoOpListener.INSTANCE;
    }

    /**
     * Default listener that does nothing with the input beyond the call below.
     */
    public static final class NoOpListener implements EventListener<PayScreenInput> {

        public static final NoOpListener INSTANCE = new NoOpListener();

        @Override
        public void onEvent(PayScreenInput payScreenInput) {
            Intrinsics.checkNotNullParameter(payScreenInput, "it");
        }
    }

}
