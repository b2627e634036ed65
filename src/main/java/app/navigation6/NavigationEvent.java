/*
 * Defines the navigation commands as nested subclasses of one abstract base: opening a Flow, going
 * back, going up, showing a dialog and showing a snackbar. NavigateToFlow and ShowDialog carry
 * data and compare by value through hand-written equals, hashCode and toString. NavigateBack and
 * NavigateUp hold no state and expose a shared INSTANCE each. ShowSnackbar carries no field.
 */
package app.navigation6;

import app.dialog.DialogArguments;

import app.flow.Flow;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation event.
 */
public abstract class NavigationEvent {

    /**
     * Navigate to destination.
     *
     * <br/>
     * @property [flow]
     * the flow to navigate to
     *
     * @property [shouldFinish]
     * true if the current flow should finish
     *
     * @property [requestCode]
     * request code reference
     */
    public static final class NavigateToFlow extends NavigationEvent {

        /**
         * Flow.
         */
        public final Flow flow;

        /**
         * Should finish.
         */
        public final boolean shouldFinish;

        /**
         * Request code.
         */
        public final Integer requestCode;

        /**
         * NavigationEvent constructor.
         *
         * <br/>
         * Bits 2 and 4 of the mask make shouldFinish and requestCode take their defaults.
         */
        public NavigateToFlow(final Flow flow, final boolean shouldFinish,
                              final Integer requestCode, final int mask) {
            // The flow is always taken as given; the mask never replaces it.
            this.flow = flow;
            // Bit 2 forces false whatever the argument. For example, mask 6 gives shouldFinish
            // false and requestCode null, while mask 0 keeps both arguments.
            this.shouldFinish = (mask & 2) != 0 ? false : shouldFinish;
            // Bit 4 drops the passed request code in favour of null, independently of bit 2.
            this.requestCode = (mask & 4) != 0 ? null : requestCode;
        }

        @Override
        public String toString() {
            // Lists all three fields in declaration order, e.g. "NavigateToFlow(flow=...,
            // shouldFinish=true, requestCode=null)".
            StringBuilder sb = new StringBuilder("NavigateToFlow(flow=")
                    .append(this.flow)
                    .append(", shouldFinish=")
                    .append(this.shouldFinish)
                    .append(", requestCode=")
                    .append(this.requestCode)
                    .append(')');
            return sb.toString();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof test also rejects null, so equals(null) is false.
            if (!(obj instanceof NavigationEvent.NavigateToFlow)) {
                return false;
            }
            NavigationEvent.NavigateToFlow that =
                    (NavigationEvent.NavigateToFlow) obj;
            // Intrinsics.areEqual treats two nulls as equal, so events with null flows or null
            // request codes match each other.
            if (!Intrinsics.areEqual(this.flow, that.flow)) {
                return false;
            }
            if (this.shouldFinish != that.shouldFinish) {
                return false;
            }
            if (!Intrinsics.areEqual(this.requestCode, that.requestCode)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result;
            // The flow is dereferenced here, so hashCode needs a non-null flow. Then shouldFinish
            // adds 1 or 0 and a null requestCode adds 0, each step after multiplying by 31.
            result = this.flow.hashCode();
            result = (result * 31) + (this.shouldFinish ? 1 : 0);
            result = (result * 31) + (this.requestCode == null ? 0 : this.requestCode.hashCode());
            return result;
        }
    }

    /**
     * Navigate back.
     */
    public static final class NavigateBack extends NavigationEvent {

        /**
         * Singleton instance.
         */
        public static final NavigationEvent.NavigateBack INSTANCE =
                new NavigationEvent.NavigateBack();
    }

    /**
     * Navigate up.
     */
    public static final class NavigateUp extends NavigationEvent {

        /**
         * Singleton instance.
         */
        public static final NavigationEvent.NavigateUp INSTANCE =
                new NavigationEvent.NavigateUp();
    }

    /**
     * Show a dialog.
     *
     * <br/>
     * @property [dialog]
     * the dialog to display
     */
    public static final class ShowDialog extends NavigationEvent {

        /**
         * Dialog.
         */
        public final DialogArguments dialog;

        /**
         * NavigationEvent constructor.
         */
        public ShowDialog(final DialogArguments dialog) {
            this.dialog = dialog;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ShowDialog(dialog=").append(this.dialog)
                    .append(')');
            return sb.toString();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigationEvent.ShowDialog)) {
                return false;
            }
            NavigationEvent.ShowDialog that = (NavigationEvent.ShowDialog) obj;
            // Two ShowDialog events are equal exactly when their dialog arguments are equal, nulls
            // included.
            if (!Intrinsics.areEqual(this.dialog, that.dialog)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Dereferences dialog, so hashing needs a non-null dialog.
            return this.dialog.hashCode();
        }
    }

    /**
     * Show a snackbar.
     */
    public static final class ShowSnackbar extends NavigationEvent {

        @Override
        public String toString() {
            return "ShowSnackbar(snackbarEvent=null)";
        }

        @Override
        public int hashCode() {
            // The snackbar event is always null here, so hashing it fails.
            throw null;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigationEvent.ShowSnackbar)) {
                return false;
            }
            Objects.requireNonNull((NavigationEvent.ShowSnackbar) o);

            if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            }

            return true;
        }
    }
}
