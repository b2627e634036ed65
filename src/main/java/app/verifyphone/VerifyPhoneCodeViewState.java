/*
 * Immutable value holding what the verify-code screen shows: the number, an error text, and flags
 * for the error, the Continue button and loading. Its constructor follows Kotlin's
 * default-argument scheme, where a bit mask picks which arguments fall back to defaults. equals,
 * hashCode and toString use all five fields.
 */
package app.verifyphone;

import text.TextBinder;
import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyPhoneCodeViewState {

    public final String phoneNumber;

    public final TextResource error;

    public final boolean showError;
    public final boolean enableContinueButton;
    public final boolean showLoading;

    // Each set bit of the mask replaces the matching argument with its default.
    public VerifyPhoneCodeViewState(TextResource error, String phoneNumber, boolean showError, boolean enableContinueButton, boolean showLoading, int mask) {
        // Bits map in parameter order: 1 is error, 2 phoneNumber, 4 showError, 8
        // enableContinueButton and 16 showLoading. Mask 6, for example, keeps the given error but
        // replaces the number with an empty string and showError with false.
        if ((mask & 1) != 0) {
            error = TextBinder.EMPTY;
        }

        if ((mask & 2) != 0) {
            phoneNumber = "";
        }

        if ((mask & 4) != 0) {
            showError = false;
        }

        if ((mask & 8) != 0) {
            enableContinueButton = false;
        }

        if ((mask & 16) != 0) {
            showLoading = false;
        }

        // These checks run after the defaults are applied, so a null error or number is only
        // allowed when its bit is set.
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.error = error;
        this.phoneNumber = phoneNumber;
        this.showError = showError;
        this.enableContinueButton = enableContinueButton;
        this.showLoading = showLoading;
    }

    @Override
    public final boolean equals(final Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof VerifyPhoneCodeViewState)) {
            return false;
        }

        final VerifyPhoneCodeViewState verifyPhoneCodeViewState = (VerifyPhoneCodeViewState) obj;
        if (!Intrinsics.areEqual(this.error, verifyPhoneCodeViewState.error)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.phoneNumber, verifyPhoneCodeViewState.phoneNumber)) {
            return false;
        }

        if (this.showError != verifyPhoneCodeViewState.showError) {
            return false;
        }

        if (this.enableContinueButton != verifyPhoneCodeViewState.enableContinueButton) {
            return false;
        }

        return this.showLoading == verifyPhoneCodeViewState.showLoading;
    }

    @Override
    public final int hashCode() {

        // Each field is folded in with multiplier 31, and int overflow wraps. The flags end up
        // weighted 961 for showError, 31 for enableContinueButton and 1 for showLoading, so two
        // states that differ only in showLoading have hashes that differ by exactly 1.
        int errorHash = this.error.hashCode() * 31;
        final int phoneHash = (this.phoneNumber.hashCode() + errorHash) * 31;
        int flag = this.showError ? 1 : 0;
        int lastFlag = 1;
        if (flag != 0) {
            flag = 1;
        }

        int afterShowError = (phoneHash + flag) * 31;
        flag = this.enableContinueButton ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }

        final int afterContinueButton = (afterShowError + flag) * 31;
        // lastFlag starts at 1 and drops to 0 only when showLoading is false, so it ends up equal
        // to the flag.
        int loadingFlag = this.showLoading ? 1 : 0;
        if (loadingFlag == 0) {
            lastFlag = loadingFlag;
        }

        return afterContinueButton + lastFlag;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("VerifyPhoneCodeViewState(error=");
        sb.append(this.error);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", showError=");
        sb.append(this.showError);
        sb.append(", enableContinueButton=");
        sb.append(this.enableContinueButton);
        sb.append(", showLoading=");

        return sb.append(this.showLoading).append(')').toString();
    }

    public VerifyPhoneCodeViewState() {
        // Mask 31 sets all five bits, so the null arguments are replaced and the result has an
        // empty number, TextBinder.EMPTY and every flag false.
        this(null, null, false, false, false, 31);
    }
}
