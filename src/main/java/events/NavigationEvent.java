package events;

import app.dialog.DialogArguments;
import app.screen.Destination;
import app.ui.snackbar.SnackbarEvent;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the design showcase asks its router to do: open another showcase screen, show a sample
 * dialog or show a sample snackbar.
 */
public abstract class NavigationEvent {
    private NavigationEvent() {
    }

    /** Pushes {@link #screen} onto the showcase's back stack. */
    public static final class OpenScreen extends NavigationEvent {
        public final Destination screen;

        public OpenScreen(Destination screen) {
            Intrinsics.checkNotNullParameter(screen, "screen");
            this.screen = screen;
        }
    }

    /** Shows the dialog described by {@link #dialog}. */
    public static final class ShowDialog extends NavigationEvent {
        public final DialogArguments dialog;

        public ShowDialog(DialogArguments dialog) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            this.dialog = dialog;
        }
    }

    /** Shows {@link #snackbarEvent} on the screen's snackbar host. */
    public static final class ShowSnackbar extends NavigationEvent {
        public final SnackbarEvent snackbarEvent;

        public ShowSnackbar(SnackbarEvent snackbarEvent) {
            Intrinsics.checkNotNullParameter(snackbarEvent, "snackbarEvent");
            this.snackbarEvent = snackbarEvent;
        }
    }
}
