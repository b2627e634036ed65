/*
 * Defines the outcomes a campaign screen can emit: three data-free events, each exposed as a
 * shared instance, and a snackbar event that carries its payload. The mapper produces these
 * events, and the handler tests them with instanceof, so only the subtype matters for the
 * data-free ones.
 */
package campaign.feed.navigation;

import app.ui.snackbar.SnackbarEvent;

import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationEvent {

    public static final class Back extends NavigationEvent {
        public static final Back instance = new Back();
    }

    public static final class Dismiss extends NavigationEvent {
        public static final Dismiss instance = new Dismiss();
    }

    public static final class Forward extends NavigationEvent {
        public static final Forward instance = new Forward();
    }

    public static final class ShowSnackbar extends NavigationEvent {
        /**
         * This event is the only one with data: equality, hashing and toString all come from this
         * field.
         */
        public final SnackbarEvent snackbarEvent;

        public ShowSnackbar(SnackbarEvent snackbarEvent) {
            this.snackbarEvent = snackbarEvent;
        }

        /**
         * Two ShowSnackbar events are equal whenever their snackbar events are equal, even if they
         * are different objects.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowSnackbar)) {
                return false;
            }
            return Intrinsics.areEqual(this.snackbarEvent, ((ShowSnackbar) other).snackbarEvent);
        }

        @Override
        public final int hashCode() {
            return this.snackbarEvent.hashCode();
        }

        @Override
        public final String toString() {
            return "ShowSnackbar(snackbarEvent=" + this.snackbarEvent + ')';
        }
    }
}
