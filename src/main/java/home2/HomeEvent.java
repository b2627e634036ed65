/*
 * Defines the events the home screen can send. DismissAppBanner carries the message of the banner
 * being dismissed and compares by that message. NoOpEvent is a singleton that carries no data.
 */
package home2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Events from the HomeScreen.
 */
public abstract class HomeEvent {

    /**
     * Event to dismiss the application banner.
     */
    public static final class DismissAppBanner extends HomeEvent {

        /** The message present on the app announcement. */
        public final String message;

        public DismissAppBanner(final String message) {
            this.message = message;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof DismissAppBanner)) {
                return false;
            }

            return Intrinsics.areEqual(this.message, ((DismissAppBanner)other).message);
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            return "DismissAppBanner(" +
                    "message=" + this.message +
                    ')';
        }

    }

    /**
     * Event that does nothing.
     */
    public static final class NoOpEvent extends HomeEvent {
        /**
         * NoOpEvent does not override equals, so it compares by identity and this shared instance
         * is the one to use.
         */
        public static final NoOpEvent instance = new NoOpEvent();
    }

}
