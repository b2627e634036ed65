/*
 * Immutable event carrying an optional dialog argument, with equality, hash code and string form
 * all derived from that single argument, so two events compare equal exactly when their arguments
 * are equal or both are null.
 */
package app.alertdialog;

import app.dialog.DialogArgument;

import kotlin.jvm.internal.Intrinsics;

/**
 * Contains an alert dialog argument to be shown.
 *
 * @property argument the argument for dialogs.
 */
public final class AlertDialogEvent {
    public final DialogArgument argument;

    public AlertDialogEvent() {
        // Delegates with a null argument, giving an event that carries no dialog argument.
        this(null);
    }

    public AlertDialogEvent(DialogArgument dialogArgument) {
        this.argument = dialogArgument;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertDialogEvent)) {
            return false;
        }
        AlertDialogEvent alertDialogEvent = (AlertDialogEvent) obj;
        return Intrinsics.areEqual(this.argument, alertDialogEvent.argument);
    }

    @Override
    public final int hashCode() {
        DialogArgument dialogArgument = this.argument;
        // A null argument hashes to 0, which keeps hashCode consistent with equals, where two null
        // arguments count as equal.
        if (dialogArgument == null) {
            return 0;
        }
        return dialogArgument.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder h = new StringBuilder("AlertDialogEvent(argument=");
        h.append(this.argument);
        h.append(')');
        return h.toString();
    }
}
