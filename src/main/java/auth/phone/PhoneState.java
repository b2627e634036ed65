/*
 * Models the phone-entry screen as a closed set of states. Idle and Done are shared singletons
 * compared by identity, while Error and Started carry data and compare by value. Started holds the
 * number typed so far and whether the continue button may be pressed. Error holds the failure that
 * ended a step.
 */
package auth.phone;


import kotlin.jvm.internal.Intrinsics;

public abstract class PhoneState {

    /**
     * Has no fields and no equals override, so compare against INSTANCE or use instanceof rather
     * than creating new objects.
     */
    public static final class Done extends PhoneState {
        public static final Done INSTANCE = new Done();
    }

    public static final class Error extends PhoneState {
        /**
         * Equality below relies on this throwable's own equals, which for an ordinary Throwable is
         * identity. Two Error states built from different exception objects therefore differ even
         * when the messages match.
         */
        public final Throwable error;

        public Error(Throwable error) {
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error error1 = (Error) obj;
            return Intrinsics.areEqual(this.error, error1.error);
        }

        @Override
        public final int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Error(error=");
            return builder.append(this.error).append(')').toString();
        }
    }

    public static final class Idle extends PhoneState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Started extends PhoneState {
        public final boolean enableContinueButton;
        public final String phoneNumber;

        /**
         * Shorthand for the common case, in which the continue button starts disabled.
         */
        public Started(String phoneNumber) {
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            this.phoneNumber = phoneNumber;
            this.enableContinueButton = false;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Started)) {
                return false;
            }
            Started started = (Started) obj;
            return Intrinsics.areEqual(this.phoneNumber, started.phoneNumber) && this.enableContinueButton == started.enableContinueButton;
        }

        @Override
        public final int hashCode() {
            // Combines both fields. A number hashing to h gives h*31 when the button is disabled
            // and h*31+1 when it is enabled, so the two states of one number get neighbouring
            // hashes.
            int hashCode = this.phoneNumber.hashCode() * 31;
            boolean enabled = this.enableContinueButton;
            int i = 0;
            if (enabled) {
                i = 1;
            }
            return hashCode + i;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Started(phoneNumber=");
            builder.append(this.phoneNumber);
            builder.append(", enableContinueButton=");
            return builder.append(this.enableContinueButton).append(')').toString();
        }

        /**
         * Both fields take part in equals, so Started(n, true) and Started(n) are different
         * states.
         */
        public Started(String phoneNumber, boolean enableContinueButton) {
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            this.phoneNumber = phoneNumber;
            this.enableContinueButton = enableContinueButton;
        }
    }
}
