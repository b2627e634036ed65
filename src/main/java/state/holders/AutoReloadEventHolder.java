/*
 * contentObserver can be replaced and defaults to a no-op, so dispatching works before any real
 * observer is wired. That default throws on a null event and ignores every other event.
 */
package state.holders;

import androidx.annotation.NonNull;

import app.funds.AutoReloadViewEvent;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base2.EventListener2;

/**
 * Holds the observer of auto-reload view events.
 */
public final class AutoReloadEventHolder {

    /**
     * The observer to receive [AutoReloadViewEvent]s.
     */
    @NonNull
    public EventListener2<AutoReloadViewEvent> contentObserver = NoOpContentObserver.instance;

    private static final class NoOpContentObserver implements EventListener2<AutoReloadViewEvent> {

        /**
         * Shared by every holder instance, because the no-op observer has no fields.
         */
        @NonNull
        static final NoOpContentObserver instance = new NoOpContentObserver();

        private NoOpContentObserver() {}

        @Override
        public final void onEvent(AutoReloadViewEvent it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }
    }
}
