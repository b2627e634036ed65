/*
 * One-shot dialog commands that the item-detail view model pushes through its dialog subject: two
 * singletons for the saved and dismissed outcomes, and an ErrorDialog that wraps a load failure.
 */
package app.menu.item;

public abstract class ItemDialogState {

    public final static class DismissDialog extends ItemDialogState {
        /**
         * Sent when the form status becomes Saved; there is one shared instance.
         */
        public static final DismissDialog INSTANCE = new DismissDialog();
    }

    public final static class CloseDialog extends ItemDialogState {
        /**
         * Sent when the form status is Dismissed.
         */
        public static final CloseDialog INSTANCE = new CloseDialog();
    }

    public final static class ErrorDialog extends ItemDialogState {
        public final Throwable exception;

        public ErrorDialog(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public String toString() {
            return new StringBuilder("ErrorDialog(exception=").append(this.exception).append(')').toString();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ErrorDialog)) return false;
            ErrorDialog dialog = (ErrorDialog) other;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.exception, dialog.exception);
        }

        @Override
        public int hashCode() {
            // Calls exception.hashCode(), so a null exception throws here. equals and toString
            // accept null.
            return this.exception.hashCode();
        }
    }
}
