/*
 * Defines the events the share screen emits for ShareNavigationHandler: a share request carrying a
 * transfer URL, a close request, a snackbar request and a confirmation-dialog request. The two
 * payload events compare, hash and print by their single field. CloseEvent and
 * ShowShareDialogEvent are singletons that compare by identity. The private constructor keeps
 * subclasses to the ones nested here.
 */
package navigation7;

import app.ui.snackbar.SnackbarEvent;

import kotlin.jvm.internal.Intrinsics;

public abstract class ShareNavigationEvent {

    /**
     * Opens the sharesheet for a reward transfer.
     *
     * @param urlTransfer the url of the reward transfer
     */
    public static final class ShareEvent extends ShareNavigationEvent {

        public final String urlTransfer;

        public ShareEvent(String urlTransfer) {
            super();
            // A null URL is rejected here, so hashCode can dereference it.
            Intrinsics.checkNotNullParameter(urlTransfer, "urlTransfer");
            this.urlTransfer = urlTransfer;
        }

        @Override
        public final String toString() {
            // Prints with the label Sharesheet, e.g. Sharesheet(urlTransfer=...).
            return "Sharesheet(urlTransfer=" + this.urlTransfer + ")";
        }

        @Override
        public final int hashCode() {
            return this.urlTransfer.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            // Identity returns true; otherwise only a ShareEvent with an equal URL matches.
            if (this != other) {
                if (other instanceof ShareEvent) {
                    ShareEvent otherEvent = (ShareEvent) other;
                    if (Intrinsics.areEqual(this.urlTransfer, otherEvent.urlTransfer)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Finishes the reward share sheet.
     */
    public static final class CloseEvent extends ShareNavigationEvent {

        /**
         * the instance to be loaded
         */

        public static final CloseEvent INSTANCE = new CloseEvent();

        /**
         * Private, so INSTANCE is the only CloseEvent, and the handler's Intrinsics.areEqual check
         * is effectively identity.
         */
        private CloseEvent() {
            super();
        }


    }

    public static final class ShowShareSnackbarEvent extends ShareNavigationEvent {

        public final SnackbarEvent snackbarEvent;

        public ShowShareSnackbarEvent(SnackbarEvent snackbarEvent) {
            super();
            // The payload is kept as given and forwarded unchanged to SnackbarPresenter.show.
            this.snackbarEvent = snackbarEvent;
        }

        @Override
        public final String toString() {
            return "ShowSnackbar(snackbarEvent=" + this.snackbarEvent + ")";
        }

        @Override
        public final int hashCode() {
            return this.snackbarEvent.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            // Same logic as ShareEvent.equals with the branches swapped: identity first, then the
            // type check and the field comparison.
            if (this == other) {
                return true;
            } else {
                if (other instanceof ShowShareSnackbarEvent) {
                    ShowShareSnackbarEvent otherEvent = (ShowShareSnackbarEvent) other;
                    if (Intrinsics.areEqual(this.snackbarEvent, otherEvent.snackbarEvent)) {
                        return true;
                    }
                }

                return false;
            }
        }
    }

    /**
     * Shows the share confirmation dialog.
     */
    public static final class ShowShareDialogEvent extends ShareNavigationEvent {

        /**
         * the instance of {@link ShowShareDialogEvent}.
         */
        public static final ShowShareDialogEvent INSTANCE = new ShowShareDialogEvent();

        /**
         * Private, so INSTANCE is the only ShowShareDialogEvent, and the handler matches it by
         * identity.
         */
        private ShowShareDialogEvent() {
            super();
        }


    }

    /**
     * Private, so only the nested event classes can extend this type.
     */
    private ShareNavigationEvent() {
    }
}
