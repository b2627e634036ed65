package promocode2;



import kotlin.jvm.internal.Intrinsics;

public abstract class PromoCodeEvent {

    /**
     * Becomes a CodeEntered domain state holding the same text, with no network call.
     */
    public static final class CodeEntered extends PromoCodeEvent {
        public final String code;
        public CodeEntered(String code) {
            Intrinsics.checkNotNullParameter(code, "code");
            this.code = code;
        }
        public String toString() {
            return new StringBuilder("CodeEntered(code=").append(this.code).append(')').toString();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof test keeps a Submit with the same code from counting as equal.
            if (!(obj instanceof CodeEntered)) {
                return false;
            }
            return Intrinsics.areEqual(this.code, ((CodeEntered) obj).code);
        }

        public int hashCode() {
            return this.code.hashCode();
        }
    }

    /** First event, emitted when the view model starts listening. */
    public static final class Init extends PromoCodeEvent {
        /**
         * Compares by identity, as equals is not overridden.
         */
        public static final Init INSTANCE = new Init();
    }

    /**
     * Starts a claim request in the view model; a failed claim keeps this code in its Error state.
     */
    public static final class Submit extends PromoCodeEvent {
        public final String code;
        public Submit(String code) {
            Intrinsics.checkNotNullParameter(code, "code");
            this.code = code;
        }
        public String toString() {
            return new StringBuilder("Submit(code=").append(this.code).append(')').toString();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Submit)) {
                return false;
            }
            return Intrinsics.areEqual(this.code, ((Submit) obj).code);
        }

        public int hashCode() {
            return this.code.hashCode();
        }
    }

}
