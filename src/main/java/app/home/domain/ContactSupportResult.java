/*
 * Result of a contact-support operation, in three cases. ContactSupportLoading is a singleton
 * marker. ContactSupportError carries the entered email and question along with the cause.
 * ContactSupportSuccess carries delivery and contact details along with the email and question.
 * Error and Success are value types whose equals, hashCode and toString cover all of their fields.
 */
package app.home.domain;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContactSupportResult {

    public static final class ContactSupportLoading extends ContactSupportResult {

        /**
         * The only instance of this case, so it can be matched by identity or instanceof.
         */
        public static final ContactSupportLoading instance = new ContactSupportLoading();
    }

    public static final class ContactSupportError extends ContactSupportResult {

        public final String email;
        public final Throwable error;
        public final String question;

        /**
         * email, error and question must all be non-null; a null argument throws before any field
         * is set.
         */
        public ContactSupportError(String email, Throwable error, String question) {
            super();
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(error, "error");
            Intrinsics.checkNotNullParameter(question, "question");
            this.email = email;
            this.error = error;
            this.question = question;
        }

        @Override
        public String toString() {
            // The label printed is Error, not the class name.
            return "Error(email=" + this.email + ", error=" + this.error + ", question=" + this.question + ')';
        }

        /**
         * Fields are folded with a multiplier of 31 in the same order equals compares them, so
         * equal objects hash alike.
         */
        public int hashCode() {
            int result = this.email.hashCode();
            result = result * 31 + this.error.hashCode();
            return result * 31 + this.question.hashCode();
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ContactSupportError)) {
                return false;
            }
            ContactSupportError contactSupportError = (ContactSupportError) object;
            if (!Intrinsics.areEqual(this.email, contactSupportError.email)) {
                return false;
            }
            // Throwables are compared with their own equals, which is identity unless a subclass
            // overrides it. Two errors with the same message but different throwable instances are
            // therefore unequal.
            if (!Intrinsics.areEqual(this.error, contactSupportError.error)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.question, contactSupportError.question)) {
                return false;
            }
            return true;
        }
    }

    public static final class ContactSupportSuccess extends ContactSupportResult {

        public final String deliveryConfirmationCode;
        public final String email;
        public final boolean isManagedDelivery;
        public final String locationName;
        public final String phoneNumber;
        public final String question;
        public final boolean showCallUs;

        /**
         * Only email and question are null-checked; deliveryConfirmationCode, locationName and
         * phoneNumber may be null.
         */
        public ContactSupportSuccess(
                String deliveryConfirmationCode,
                String email,
                boolean isManagedDelivery,
                String locationName,
                String phoneNumber,
                String question,
                boolean showCallUs
        ) {
            super();
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(question, "question");
            this.deliveryConfirmationCode = deliveryConfirmationCode;
            this.email = email;
            this.isManagedDelivery = isManagedDelivery;
            this.locationName = locationName;
            this.phoneNumber = phoneNumber;
            this.question = question;
            this.showCallUs = showCallUs;
        }

        @Override
        public String toString() {
            return "Success(deliveryConfirmationCode="
                    + this.deliveryConfirmationCode
                    + ", email="
                    + this.email
                    + ", isManagedDelivery="
                    + this.isManagedDelivery
                    + ", locationName="
                    + this.locationName
                    + ", phoneNumber="
                    + this.phoneNumber
                    + ", question="
                    + this.question
                    + ", showCallUs="
                    + this.showCallUs
                    + ')';
        }

        public int hashCode() {
            // Null strings contribute 0 and booleans contribute 1 or 0, and the running value is
            // multiplied by 31 before each field is added; int overflow simply wraps. For example,
            // a null code followed by an empty email gives 0 * 31 + 0 = 0.
            int result = (this.deliveryConfirmationCode == null ? 0 : this.deliveryConfirmationCode.hashCode());
            int i2 = result * 31;
            String string2 = this.email;
            result = i2 + string2.hashCode();
            i2 = result * 31;
            result = i2 + (this.isManagedDelivery ? 1 : 0);
            i2 = result * 31;
            String string3 = this.locationName;
            result = i2 + (string3 == null ? 0 : string3.hashCode());
            i2 = result * 31;
            String string4 = this.phoneNumber;
            result = i2 + (string4 == null ? 0 : string4.hashCode());
            result = result * 31 + this.question.hashCode();
            i2 = result * 31;
            return i2 + (this.showCallUs ? 1 : 0);
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ContactSupportSuccess)) {
                return false;
            }
            ContactSupportSuccess contactSupportSuccess = (ContactSupportSuccess) object;
            // areEqual treats two nulls as equal, so optional fields that are null on both sides
            // match.
            if (!Intrinsics.areEqual(
                    this.deliveryConfirmationCode,
                    contactSupportSuccess.deliveryConfirmationCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.email, contactSupportSuccess.email)) {
                return false;
            }
            // Booleans are compared directly, not through areEqual.
            if (this.isManagedDelivery != contactSupportSuccess.isManagedDelivery) {
                return false;
            }
            if (!Intrinsics.areEqual(this.locationName, contactSupportSuccess.locationName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phoneNumber, contactSupportSuccess.phoneNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.question, contactSupportSuccess.question)) {
                return false;
            }
            if (this.showCallUs != contactSupportSuccess.showCallUs) {
                return false;
            }
            return true;
        }
    }
}
