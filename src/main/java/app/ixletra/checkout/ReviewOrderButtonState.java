/*
 * Immutable value describing the review-order buttons: whether the primary button is enabled, its
 * text and action, and whether a secondary button shows, with its own text and action. Equality,
 * hashing and string form cover all six fields, so two states built from equal parts compare and
 * hash the same.
 */
package app.ixletra.checkout;

import app.feed.action.HomeAction;
import text.TextBinder;
import text.TextResource;

public final class ReviewOrderButtonState {
    public final boolean enablePrimaryButton;
    public final TextResource primaryButtonText;
    public final HomeAction primaryButtonAction;
    public final boolean showSecondaryButton;
    public final TextResource secondaryButtonText;
    public final HomeAction secondaryButtonAction;

    public ReviewOrderButtonState() {
        // Mask 63 sets every bit the mask constructor reads (1, 2, 4, 16), so the default is a
        // disabled primary button with empty text and no action, plus a hidden secondary button
        // with empty text and no action.
        this(false, null, null, 63);
    }

    public ReviewOrderButtonState(boolean enablePrimaryButton, TextResource primaryButtonText, HomeAction primaryButtonAction, boolean showSecondaryButton, TextResource secondaryButtonText, HomeAction secondaryButtonAction) {
        // Both texts must be non-null, and a failed check stops construction; the actions may be
        // null, are compared with null-aware areEqual and count as 0 in hashCode.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(primaryButtonText, "primaryButtonText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(secondaryButtonText, "secondaryButtonText");
        this.enablePrimaryButton = enablePrimaryButton;
        this.primaryButtonText = primaryButtonText;
        this.primaryButtonAction = primaryButtonAction;
        this.showSecondaryButton = showSecondaryButton;
        this.secondaryButtonText = secondaryButtonText;
        this.secondaryButtonAction = secondaryButtonAction;
    }

    /**
     * Compares the same fields hashCode combines, in declaration order, so equal states always
     * have equal hashes.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewOrderButtonState)) {
            return false;
        }
        ReviewOrderButtonState reviewOrderButtonState = (ReviewOrderButtonState) obj;
        if (this.enablePrimaryButton != reviewOrderButtonState.enablePrimaryButton) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.primaryButtonText, reviewOrderButtonState.primaryButtonText)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.primaryButtonAction, reviewOrderButtonState.primaryButtonAction)) {
            return false;
        }
        if (this.showSecondaryButton != reviewOrderButtonState.showSecondaryButton) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.secondaryButtonText, reviewOrderButtonState.secondaryButtonText)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.secondaryButtonAction, reviewOrderButtonState.secondaryButtonAction);
    }

    public int hashCode() {
        int enabled = this.enablePrimaryButton ? 1 : 0;
        HomeAction primaryAction = this.primaryButtonAction;
        // A 31-multiplier chain in declaration order: each step adds the next field's hash to the
        // running total times 31, with booleans as 1 or 0 and null actions as 0; int overflow just
        // wraps.
        int h = (this.primaryButtonText.hashCode() + enabled * 31) * 31;
        int hashCode = (h + (primaryAction == null ? 0 : primaryAction.hashCode())) * 31;
        int h2 = (this.secondaryButtonText.hashCode() + (hashCode + (this.showSecondaryButton ? 1 : 0)) * 31) * 31;
        HomeAction secondaryAction = this.secondaryButtonAction;
        return h2 + (secondaryAction != null ? secondaryAction.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ReviewOrderButtonState(enablePrimaryButton=");
        builder.append(this.enablePrimaryButton);
        builder.append(", primaryButtonText=");
        builder.append(this.primaryButtonText);
        builder.append(", primaryButtonAction=");
        builder.append(this.primaryButtonAction);
        builder.append(", showSecondaryButton=");
        builder.append(this.showSecondaryButton);
        builder.append(", secondaryButtonText=");
        builder.append(this.secondaryButtonText);
        builder.append(", secondaryButtonAction=");
        builder.append(this.secondaryButtonAction);
        builder.append(')');
        return builder.toString();
    }

    // Set bits of mask select the default value for the matching argument
    public ReviewOrderButtonState(boolean enablePrimaryButton, TextResource primaryButtonText, HomeAction primaryButtonAction, int mask) {
        // showSecondaryButton is always false and secondaryButtonAction always null here, whatever
        // the mask. Bit 16 must be set, or the secondary text is null and the main constructor
        // rejects it; a null primary text likewise needs bit 2. Example: mask 16 with (true, text,
        // action) gives an enabled primary with that text and action and an empty, hidden
        // secondary.
        this((mask & 1) != 0 ? false : enablePrimaryButton, (mask & 2) != 0 ? TextBinder.EMPTY : primaryButtonText, (mask & 4) != 0 ? null : primaryButtonAction, false, (mask & 16) != 0 ? TextBinder.EMPTY : null, null);
    }
}
