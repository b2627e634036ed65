/*
 * Immutable view state for the promo-code screen holding the code text and the error and loading
 * flags, with value equality so equal states compare equal.
 */
package promocode2;


import kotlin.jvm.internal.Intrinsics;

public final class PromoCodeViewState {
    public final String code;
    public final boolean isError;
    public final boolean loading;

    // Each set bit in defaults selects the default value of the matching parameter.
    public PromoCodeViewState(String code, boolean isError, boolean loading, int defaults) {
        // Defaults are applied before the null check, so a null code passes only when bit 1 is
        // set. Example: defaults 6 keeps the given code and forces isError and loading to false.
        code = (defaults & 1) != 0 ? "" : code;
        isError = (defaults & 2) != 0 ? false : isError;
        loading = (defaults & 4) != 0 ? false : loading;
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.isError = isError;
        this.loading = loading;
    }

    public PromoCodeViewState() {
        // 7 sets all three bits, giving code "", isError false and loading false.
        this(null, false, false, 7);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PromoCodeViewState(code=");
        sb.append(this.code);
        sb.append(", isError=");
        sb.append(this.isError);
        sb.append(", loading=");
        return sb.append(this.loading).append(')').toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoCodeViewState)) {
            return false;
        }
        PromoCodeViewState promoCodeViewState = (PromoCodeViewState) obj;
        return Intrinsics.areEqual(this.code, promoCodeViewState.code) && this.isError == promoCodeViewState.isError && this.loading == promoCodeViewState.loading;
    }

    public int hashCode() {
        // Standard 31-based combination. Example: code "" (hash 0), isError true, loading false
        // gives (0 + 1) * 31 + 0 = 31.
        int hashCode = this.code.hashCode() * 31;
        boolean error = this.isError;
        int i = 1;
        int errorHash = error ? 1 : 0;
        int combined = (hashCode + errorHash) * 31;
        boolean isLoading = this.loading;
        if (!isLoading) {
            i = 0;
        }
        return combined + i;
    }
}
