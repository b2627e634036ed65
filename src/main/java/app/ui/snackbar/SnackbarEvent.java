/*
 * Holds what a snackbar shows: body and action texts, a duration, whether to show the action, and
 * the argument sent when the action is tapped. The bitmask constructor fills in defaults, and
 * SnackbarPresenter renders the fields.
 */
package app.ui.snackbar;

import kotlin.jvm.internal.Intrinsics;

import text.TextBinder;
import text.TextResource;

public final class SnackbarEvent {
    /**
     * The argument of the action.
     */
    public final Object actionArgument;

    /**
     * The text of the action button.
     */
    public final TextResource actionText;

    /**
     * The body text of the snackbar.
     */
    public final TextResource bodyText;

    /**
     * The duration of the snackbar.
     */
    public final int duration;

    /**
     * Whether to show the action button.
     */
    public final boolean showAction;

    /**
     * Set bits of {@code defaults} replace the matching arguments with their default values.
     */
    public SnackbarEvent(TextResource actionText,
                         TextResource bodyText,
                         final int duration,
                         final boolean showAction,
                         final int defaults) {
        // Bit 2 replaces actionText and bit 4 replaces bodyText with TextBinder.EMPTY before the
        // null checks, so a null text is accepted only when its bit is set.
        if ((defaults & 2) != 0) {
            actionText = TextBinder.EMPTY;
        }
        if ((defaults & 4) != 0) {
            bodyText = TextBinder.EMPTY;
        }
        Intrinsics.checkNotNullParameter(actionText, "actionText");
        Intrinsics.checkNotNullParameter(bodyText, "bodyText");
        // Bit 8 sets the duration to -2, which the presenter passes to Snackbar.make, where the
        // Material library defines it as LENGTH_INDEFINITE; bit 0x10 forces showAction to false.
        final int duration2 = (defaults & 8) != 0 ? -2 : duration;
        final boolean showAction2 = (defaults & 0x10) != 0 ? false : showAction;

        // actionArgument is always null here, so tapping the action sends null to the presenter's
        // event sender.
        this.actionArgument = null;
        this.actionText = actionText;
        this.bodyText = bodyText;
        this.duration = duration2;
        this.showAction = showAction2;

    }

    public int hashCode() {
        return (((((((( actionArgument == null ? 0 : this.actionArgument.hashCode()) * 31) + this.actionText.hashCode()) * 31) + this.bodyText.hashCode()) * 31) + Integer.hashCode(this.duration)) * 31) + (this.showAction ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SnackbarEvent(actionArgument=");
        sb.append(this.actionArgument);
        sb.append(", actionText=");
        sb.append(this.actionText);
        sb.append(", bodyText=");
        sb.append(this.bodyText);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", showAction=");
        return sb.append(this.showAction).append(')').toString();
    }

    public SnackbarEvent() {
        // 31 sets bits 1, 2, 4, 8 and 16, so every default applies: empty texts, a duration of -2
        // and no action button.
        this(null, null, 0, false, 31);
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SnackbarEvent)) return false;
        SnackbarEvent snackbarEvent = (SnackbarEvent) obj;
        if (!Intrinsics.areEqual(this.actionArgument, snackbarEvent.actionArgument)) return false;
        if (!Intrinsics.areEqual(this.actionText, snackbarEvent.actionText)) return false;
        if (!Intrinsics.areEqual(this.bodyText, snackbarEvent.bodyText)) return false;
        if (this.duration != snackbarEvent.duration) return false;
        if (this.showAction != snackbarEvent.showAction) return false;
        return true;
    }
}
