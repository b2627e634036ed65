/*
 * Immutable state of one review-order input: its text, whether it is enabled, whether it passes
 * validation, whether its error is shown, and the error text. Changes go through copy$default,
 * which builds a new instance, so a state never changes after construction and is compared by
 * value.
 */
package app.ixletra.checkout;

import java.util.Objects;

import text.TextResource;
import text.TextBinder;

public final class ReviewOrderFieldState {
    public final TextResource errorText;
    public final boolean enabled;
    public final boolean isValid;
    public final boolean showError;
    public final String text;

    public ReviewOrderFieldState() {
        // Mask 31 picks every default: empty text, enabled, valid, error hidden and empty error
        // text.
        this(null, false, 31);
    }

    public ReviewOrderFieldState(String text, boolean enabled, boolean isValid, boolean showError, TextResource errorText) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorText, "errorText");
        this.text = text;
        this.enabled = enabled;
        this.isValid = isValid;
        this.showError = showError;
        this.errorText = errorText;
    }

    // Set bits of mask keep the current value of the matching field
    public static ReviewOrderFieldState copy$default(ReviewOrderFieldState reviewOrderFieldState, String text, boolean enabled, boolean isValid, boolean showError, TextResource errorText, int mask) {
        // Example: mask 11 (1 + 2 + 8) keeps text, enabled and showError from the receiver and
        // takes isValid and errorText from the arguments.
        String newText = (mask & 1) != 0 ? reviewOrderFieldState.text : text;
        boolean newEnabled = (mask & 2) != 0 ? reviewOrderFieldState.enabled : enabled;
        boolean newIsValid = (mask & 4) != 0 ? reviewOrderFieldState.isValid : isValid;
        boolean newShowError = (mask & 8) != 0 ? reviewOrderFieldState.showError : showError;
        // When bit 16 is set the receiver's error text replaces the argument, so a null argument
        // is fine then; otherwise the argument must be non-null or the check below fails.
        if ((mask & 16) != 0) {
            errorText = reviewOrderFieldState.errorText;
        }
        Objects.requireNonNull(reviewOrderFieldState);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newText, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorText, "errorText");
        return new ReviewOrderFieldState(newText, newEnabled, newIsValid, newShowError, errorText);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewOrderFieldState)) {
            return false;
        }
        ReviewOrderFieldState reviewOrderFieldState = (ReviewOrderFieldState) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, reviewOrderFieldState.text)) {
            return false;
        }
        if (this.enabled != reviewOrderFieldState.enabled) {
            return false;
        }
        if (this.isValid != reviewOrderFieldState.isValid) {
            return false;
        }
        if (this.showError != reviewOrderFieldState.showError) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.errorText, reviewOrderFieldState.errorText);
    }

    /**
     * A 31-multiplier chain over text, the three flags (as 1 or 0) and errorText, the same fields
     * equals compares.
     */
    public int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        int hashCode2 = (hashCode + (this.enabled ? 1 : 0)) * 31;
        int hashCode3 = (hashCode2 + (this.isValid ? 1 : 0)) * 31;
        int hashCode4 = (hashCode3 + (this.showError ? 1 : 0)) * 31;
        return this.errorText.hashCode() + hashCode4;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ReviewOrderFieldState(text=");
        builder.append(this.text);
        builder.append(", enabled=");
        builder.append(this.enabled);
        builder.append(", isValid=");
        builder.append(this.isValid);
        builder.append(", showError=");
        builder.append(this.showError);
        builder.append(", errorText=");
        return builder.append(this.errorText).append(')').toString();
    }

    // Set bits of mask select the default value for the matching argument
    public ReviewOrderFieldState(String text, boolean enabled, int mask) {
        // Unlike the other defaults, isValid comes from bit 4 alone and showError is always false;
        // bit 8 is never read. Bit 16 must be set or the null error text is rejected. Example:
        // mask 28 (4 + 8 + 16) keeps the given text and enabled flag, marks the field valid and
        // uses empty error text; mask 29 also empties the text.
        this((mask & 1) != 0 ? "" : text, (mask & 2) != 0 ? true : enabled, (mask & 4) != 0, false, (mask & 16) != 0 ? TextBinder.EMPTY : null);
    }
}
