/*
 * Closed set of states for promo-code entry: singleton Cancelled, Loading and Success states,
 * CodeEntered holding the typed code, and Error holding an optional code with its cause. The
 * data-carrying states compare by value.
 */
package promo.code;


import kotlin.jvm.internal.Intrinsics;

public abstract class PromoCodeState {

    public static final class Cancelled extends PromoCodeState {
        public static final Cancelled instance = new Cancelled();
    }

    /**
     * Equality and hash use only code, which must not be null.
     */
    public static final class CodeEntered extends PromoCodeState {
        public final String code;

        public CodeEntered(String str) {
            Intrinsics.checkNotNullParameter(str, "code");
            this.code = str;
        }

        public String toString() {
            return new StringBuilder("CodeEntered(code=").append(this.code).append(')').toString();
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CodeEntered)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.code, ((CodeEntered) obj).code)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.code.hashCode();
        }
    }

    public static final class Error extends PromoCodeState {
        public final String code;
        public final Throwable error;

        /**
         * Only the error is checked; code may be null, which equals, hashCode and toString all
         * accept.
         */
        public Error(String str, Throwable th) {
            Intrinsics.checkNotNullParameter(th, "error");
            this.code = str;
            this.error = th;
        }

        public String toString() {
            return new StringBuilder("Error(code=").append(this.code).append(", error=").append(this.error).append(')').toString();
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error error2 = (Error) obj;
            // areEqual treats two null codes as equal, so Errors without a code match on the error
            // alone.
            if (!Intrinsics.areEqual(this.code, error2.code)) {
                return false;
            }
            // Throwable keeps identity equality, so two Errors match only when they share the same
            // error object.
            if (!Intrinsics.areEqual(this.error, error2.error)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // A null code counts as 0. With error hash 5, a null code gives 5, and a code with
            // hash 2 gives 2*31+5 = 67.
            return this.error.hashCode() + ((this.code == null ? 0 : this.code.hashCode()) * 31);
        }
    }

    public static final class Loading extends PromoCodeState {
        public static final Loading instance = new Loading();
    }

    public static final class Success extends PromoCodeState {
        public static final Success instance = new Success();
    }
}
