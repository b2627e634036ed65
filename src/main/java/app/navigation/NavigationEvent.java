/*
 * Navigation actions, here a stateless Close singleton and a ShowSnackbar that carries the
 * snackbar event to display; NavigationEventHandler acts on both.
 */
package app.navigation;

import app.ui.snackbar.SnackbarEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents different Navigation Actions.
 *
 */
public abstract class NavigationEvent {

    public static final class Close extends NavigationEvent {
        /**
         * A single shared instance, so handlers recognize Close by comparing against it.
         */
        public static final Close instance = new Close();
    }

    /**
     * Show [SnackbarPresenter].
     *
     * @property snackbarEvent the event to show on the snackbar.
     */
    public static final class ShowSnackbar extends NavigationEvent {
        public final SnackbarEvent snackbarEvent;

        public ShowSnackbar(SnackbarEvent snackbarEvent) {
            this.snackbarEvent = snackbarEvent;
        }

        @Override
        public final boolean equals(Object obj) {
            // Two ShowSnackbar events are equal when their snackbar events are equal, so equal
            // payloads count as the same action.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowSnackbar)) {
                return false;
            }
            ShowSnackbar showSnackbar = (ShowSnackbar) obj;
            return Intrinsics.areEqual(this.snackbarEvent, showSnackbar.snackbarEvent);
        }

        @Override
        public final int hashCode() {
            return this.snackbarEvent.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder h = new StringBuilder("ShowSnackbar(snackbarEvent=");
            h.append(this.snackbarEvent);
            h.append(')');
            return h.toString();
        }
    }
}
