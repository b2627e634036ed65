/*
 * Immutable view state for the phone verification screen: whether submit is enabled, an error
 * message, and whether loading is shown. Both classes compare and hash by value. The masked
 * constructors supply defaults, and the all-default state has every flag off and a hidden message
 * with empty text.
 */
package app.verify;

import text.TextBinder;
import text.TextResource;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyPhoneViewState {
    public final boolean enableSubmitButton;
    public final ErrorMessage errorMessage;
    public final boolean showLoading;

    public static final class ErrorMessage {
        public final boolean show;
        public final TextResource text;

        public ErrorMessage() {
            // Mask 3 marks both arguments as defaulted, though the four-argument constructor
            // ignores them anyway.
            this(false, null, 3, null);
        }

        /**
         * The only constructor that sets show to true; it displays the given text.
         */
        public ErrorMessage(TextResource text) {
            this.show = true;
            this.text = text;
        }

        // Always yields a hidden message with empty text, whatever the arguments.
        public ErrorMessage(boolean show, TextResource text, int mask, DefaultConstructorMarker marker) {
            TextResource emptyText = TextBinder.EMPTY;
            Intrinsics.checkNotNullParameter(emptyText, "text");
            this.show = false;
            this.text = emptyText;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorMessage)) {
                return false;
            }
            ErrorMessage errorMessage = (ErrorMessage) obj;
            return this.show == errorMessage.show && Intrinsics.areEqual(this.text, errorMessage.text);
        }

        public int hashCode() {
            // Hash is 31 for a shown message or 0 for a hidden one, plus the text's hash,
            // consistent with equals.
            return this.text.hashCode() + ((this.show ? 1 : 0) * 31);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("ErrorMessage(show=");
            sb.append(this.show);
            sb.append(", text=");
            return sb.append(this.text).append(')').toString();
        }
    }

    public VerifyPhoneViewState() {
        // Mask 7 sets all three bits, giving submit disabled, the hidden default message and no
        // loading.
        this(false, null, false, 7);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public VerifyPhoneViewState(boolean enableSubmitButton, ErrorMessage errorMessage, boolean showLoading, int mask) {
        // Bits: 1 for enableSubmitButton, 2 for errorMessage, 4 for showLoading. Example: mask 2
        // keeps both flags as passed and swaps in a hidden message with empty text.
        enableSubmitButton = (mask & 1) != 0 ? false : enableSubmitButton;
        ErrorMessage errorMessage2 = (mask & 2) != 0 ? new ErrorMessage(false, null, 3, null) : errorMessage;
        // The check runs after defaulting, so a null errorMessage is accepted only when bit 2 is
        // set.
        Intrinsics.checkNotNullParameter(errorMessage2, "errorMessage");
        showLoading = (mask & 4) != 0 ? false : showLoading;
        this.enableSubmitButton = enableSubmitButton;
        this.errorMessage = errorMessage2;
        this.showLoading = showLoading;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyPhoneViewState)) {
            return false;
        }
        VerifyPhoneViewState verifyPhoneViewState = (VerifyPhoneViewState) obj;
        return this.enableSubmitButton == verifyPhoneViewState.enableSubmitButton && Intrinsics.areEqual(this.errorMessage, verifyPhoneViewState.errorMessage) && this.showLoading == verifyPhoneViewState.showLoading;
    }

    public int hashCode() {
        // Example: enabled, a hidden message and no loading give (m + 31) * 31, where m is the
        // message's hash.
        int hashCode = (this.errorMessage.hashCode() + ((this.enableSubmitButton ? 1 : 0) * 31)) * 31;
        return hashCode + (this.showLoading ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("VerifyPhoneViewState(enableSubmitButton=");
        sb.append(this.enableSubmitButton);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", showLoading=");
        return sb.append(this.showLoading).append(')').toString();
    }
}
