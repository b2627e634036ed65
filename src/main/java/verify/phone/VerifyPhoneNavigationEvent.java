/*
 * Defines the phone verification flow's navigation events. Cancel, Complete and Resend are
 * stateless singletons, while Code and Explanation are value classes whose equality, hashing and
 * text form cover every field. VerifyPhoneNavigationHandler switches on these types to pick a
 * screen, a flow or finishing, and the two mappers produce them from domain states.
 */
package verify.phone;



import kotlin.jvm.internal.Intrinsics;

public abstract class VerifyPhoneNavigationEvent {

    public static final class Cancel extends VerifyPhoneNavigationEvent {

        /**
         * A single shared instance, so checks use instanceof and identity, not field values.
         */
        public static final Cancel INSTANCE = new Cancel();
    }

    public static final class Code extends VerifyPhoneNavigationEvent {
        public final String phoneNumber;
        /**
         * phoneNumber must be non-null; equality and hash depend on it alone.
         */
        public Code(String phoneNumber) {
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            this.phoneNumber = phoneNumber;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Code)) {
                return false;
            }
            return Intrinsics.areEqual(this.phoneNumber, ((Code) obj).phoneNumber);
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.phoneNumber.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            // The text form begins with "VerifyPhoneCode(" and not with the class name.
            StringBuilder builder = new StringBuilder("VerifyPhoneCode(phoneNumber=");
            return builder.append(this.phoneNumber).append(')').toString();
        }
    }

    public static final class Complete extends VerifyPhoneNavigationEvent {

        public static final Complete INSTANCE = new Complete();
    }

    public static final class Explanation extends VerifyPhoneNavigationEvent {
        public final boolean disableBackButton;
        public final boolean enableLoginWithAnotherEmail;
        public final boolean enableSkip;
        public final int explanationResource;

        /**
         * enableSkip has no constructor parameter and is always false, so two Explanations can
         * differ only in the other three fields.
         */
        public Explanation(boolean disableBackButton, int explanationResource, boolean enableLoginWithAnotherEmail) {
            this.disableBackButton = disableBackButton;
            this.explanationResource = explanationResource;
            this.enableSkip = false;
            this.enableLoginWithAnotherEmail = enableLoginWithAnotherEmail;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Explanation)) {
                return false;
            }
            Explanation explanation = (Explanation) obj;
            if (this.disableBackButton != explanation.disableBackButton) {
                return false;
            }
            if (this.explanationResource != explanation.explanationResource) {
                return false;
            }
            if (this.enableSkip != explanation.enableSkip) {
                return false;
            }
            return this.enableLoginWithAnotherEmail == explanation.enableLoginWithAnotherEmail;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Folds each field in with a multiplier of 31, taking booleans as 1 or 0. For example,
            // back button disabled, resource 7, skip false and another-email true gives
            // ((1*31+7)*31+0)*31+1 = 36519.
            int backButton = this.disableBackButton ? 1 : 0;
            int result = (backButton != 0 ? 1 : backButton) * 31;
            int withResource = (Integer.hashCode(this.explanationResource) + result) * 31;
            int skip = this.enableSkip ? 1 : 0;
            int withSkip = (withResource + (skip != 0 ? 1 : skip)) * 31;
            int anotherEmail = this.enableLoginWithAnotherEmail ? 1 : 0;
            return withSkip + (anotherEmail == 0 ? anotherEmail : 1);
        }

        @Override // java.lang.Object
        public String toString() {
            // The text form begins with "VerifyPhone(" and lists all four fields, including the
            // constant enableSkip.
            StringBuilder builder = new StringBuilder("VerifyPhone(disableBackButton=");
            builder.append(this.disableBackButton);
            builder.append(", explanationResource=");
            builder.append(this.explanationResource);
            builder.append(", enableSkip=");
            builder.append(this.enableSkip);
            builder.append(", enableLoginWithAnotherEmail=");
            return builder.append(this.enableLoginWithAnotherEmail).append(')').toString();
        }
    }

    public static final class Resend extends VerifyPhoneNavigationEvent {

        /**
         * Emitted by VerifyPhoneCompletedMapper for PhoneState.Done; the handler treats it the
         * same as Complete.
         */
        public static final Resend INSTANCE = new Resend();
    }
}
