/*
 * The observer starts as a shared no-op, so events sent before a real observer is assigned are
 * dropped instead of reaching null. The no-op throws only on a null event.
 */
package state.holders;

import androidx.annotation.NonNull;

import app.funds.AddFundsViewEvent;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base2.EventListener2;

/**
 * Holds the observer of add funds view events.
 */
public final class AddFundsEventHolder {

    /**
     * The observer to receive [AddFundsViewEvent]s.
     */
    @NonNull
    public EventListener2<AddFundsViewEvent> stateObserver = NoOpStateObserver.instance;

    private static final class NoOpStateObserver implements EventListener2<AddFundsViewEvent> {

        /**
         * One instance serves every holder, because the no-op keeps no state.
         */
        @NonNull
        static final NoOpStateObserver instance = new NoOpStateObserver();

        private NoOpStateObserver() {}

        @Override
        public final void onEvent(AddFundsViewEvent it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }
    }
}
