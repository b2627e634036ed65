/*
 * User actions on the phone verification screen, each handled by
 * VerifyPhoneViewModel.handleAction: Empty, a change in the typed number's length, and submission
 * of a number. Variants with data compare by value, while Empty is a field-less singleton compared
 * by identity.
 */
package app.verify;



import kotlin.jvm.internal.Intrinsics;

public abstract class VerifyPhoneAction {

    public static final class Empty extends VerifyPhoneAction {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class PhoneNumberLengthChanged extends VerifyPhoneAction {
        public final int length;

        /**
         * handleAction treats a length above 13 as valid. No range is enforced here, so zero or
         * negative values are accepted.
         */
        public PhoneNumberLengthChanged(int length) {
            this.length = length;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof PhoneNumberLengthChanged) && this.length == ((PhoneNumberLengthChanged) obj).length;
        }

        public int hashCode() {
            return Integer.hashCode(this.length);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("PhoneNumberLengthChanged(length=");
            return sb.append(this.length).append(')').toString();
        }
    }

    public static final class Submit extends VerifyPhoneAction {
        public final String phoneNumber;

        /**
         * A null number is rejected here, so handleAction can pass it to the use case without a
         * further check.
         */
        public Submit(String phoneNumber) {
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            this.phoneNumber = phoneNumber;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Submit) && Intrinsics.areEqual(this.phoneNumber, ((Submit) obj).phoneNumber);
        }

        public int hashCode() {
            return this.phoneNumber.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Submit(phoneNumber=");
            return sb.append(this.phoneNumber).append(')').toString();
        }
    }

    public VerifyPhoneAction() {
    }
}
