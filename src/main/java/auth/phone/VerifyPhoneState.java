/*
 * States of the code-verification screen. Cancelled, Pending and Ready are singletons for the
 * stateless steps, and Error, PhoneLengthValid and Success are value classes for the steps that
 * carry data. Checking is stateless but has no shared instance. Value classes compare by content,
 * and the rest compare by identity.
 */
package auth.phone;



import kotlin.jvm.internal.Intrinsics;

public abstract class VerifyPhoneState {

    public static final class Cancelled extends VerifyPhoneState {
        public static final Cancelled INSTANCE = new Cancelled();
    }

    /**
     * There is no INSTANCE and no equals override, so two new Checking objects are never equal.
     * Tests must use instanceof.
     */
    public static final class Checking extends VerifyPhoneState {
    }

    public static final class Error extends VerifyPhoneState {
        /**
         * Holds the submit step's result type, not VerifyResult.Error. Equality passes through to
         * that result and so to its throwable.
         */
        public final SubmitPhoneUseCase.SubmitResult.Error verifyPhoneResult;

        public Error(SubmitPhoneUseCase.SubmitResult.Error verifyPhoneResult) {
            Intrinsics.checkNotNullParameter(verifyPhoneResult, "verifyPhoneResult");
            this.verifyPhoneResult = verifyPhoneResult;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error error = (Error) obj;
            return Intrinsics.areEqual(this.verifyPhoneResult, error.verifyPhoneResult);
        }

        @Override
        public final int hashCode() {
            return this.verifyPhoneResult.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Error(verifyPhoneResult=");
            builder.append(this.verifyPhoneResult);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class Pending extends VerifyPhoneState {
        public static final Pending INSTANCE = new Pending();
    }

    public static final class PhoneLengthValid extends VerifyPhoneState {
        /**
         * Whether the entered number's length passes. The value is set by whoever builds this
         * state.
         */
        public final boolean valid;

        public PhoneLengthValid(boolean valid) {
            this.valid = valid;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PhoneLengthValid)) {
                return false;
            }
            return this.valid == ((PhoneLengthValid) obj).valid;
        }

        @Override
        public final int hashCode() {
            // Gives 1 for true and 0 for false. The early return and the ternary reach the same
            // values.
            boolean valid = this.valid;
            if (valid) {
                return 1;
            }
            return valid ? 1 : 0;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("PhoneLengthValid(valid=");
            return builder.append(this.valid).append(')').toString();
        }
    }

    /**
     * Ready and Pending are distinct singletons. Compare them with instanceof or against INSTANCE.
     */
    public static final class Ready extends VerifyPhoneState {
        public static final Ready INSTANCE = new Ready();
    }

    public static final class Success extends VerifyPhoneState {
        /**
         * Required non-null. equals and hashCode use it alone, so two Success states for the same
         * number are equal.
         */
        public final String phoneNumber;

        public Success(String phoneNumber) {
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            this.phoneNumber = phoneNumber;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            return Intrinsics.areEqual(this.phoneNumber, ((Success) obj).phoneNumber);
        }

        @Override
        public final int hashCode() {
            return this.phoneNumber.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Success(phoneNumber=");
            return builder.append(this.phoneNumber).append(')').toString();
        }
    }
}
