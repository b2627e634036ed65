/*
 * Groups the three dependencies a support-contact flow needs: the FAQ configuration, the
 * order-history pager and the selected SupportFaq. It also nests SupportContactState, which has
 * three cases: a singleton idle, a success carrying delivery and contact details, and a failure
 * carrying the email, question and cause. Success and Failure are value types whose equals,
 * hashCode and toString cover all of their fields. Success has a mask-based constructor that can
 * fill email and question with empty strings, and a no-argument form built on it.
 */
package app.home.domain;

import app.checkout2.OrdersPager;

import com.meldelia.levelup.core.model.SupportFaq;

import support.faq.SupportFaqConfig;

import kotlin.jvm.internal.Intrinsics;

public final class SupportContactDependencies {

    public final SupportFaqConfig configuration;
    public final OrdersPager ordersHistoryUseCase;
    public final SupportFaq supportFaq;

    public SupportContactDependencies(
            SupportFaqConfig configuration,
            OrdersPager ordersHistoryUseCase,
            SupportFaq supportFaq
    ) {
        // All three dependencies are required; a null argument throws before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(ordersHistoryUseCase, "ordersHistoryUseCase");
        Intrinsics.checkNotNullParameter(supportFaq, "supportFaq");
        this.configuration = configuration;
        this.ordersHistoryUseCase = ordersHistoryUseCase;
        this.supportFaq = supportFaq;
    }

    /**
     * Mirrors ContactSupportResult case for case, except that Success has showPhoneNumber where
     * that type has showCallUs, and Failure has exception where that type has error.
     */
    public abstract static class SupportContactState {

        public static final class SupportContactIdle extends SupportContactState {

            public static final SupportContactIdle instance = new SupportContactIdle();
        }

        public static final class SupportContactSuccess extends SupportContactState {

            public final String deliveryConfirmationCode;
            public final String email;
            public final boolean isManagedDelivery;
            public final String locationName;
            public final String phoneNumber;
            public final String question;
            public final boolean showPhoneNumber;

            /**
             * email and question must be non-null; the other three strings may be null.
             */
            public SupportContactSuccess(
                    String deliveryConfirmationCode,
                    String email,
                    boolean isManagedDelivery,
                    String locationName,
                    String phoneNumber,
                    String question,
                    boolean showPhoneNumber
            ) {
                Intrinsics.checkNotNullParameter(email, "email");
                Intrinsics.checkNotNullParameter(question, "question");
                this.deliveryConfirmationCode = deliveryConfirmationCode;
                this.email = email;
                this.isManagedDelivery = isManagedDelivery;
                this.locationName = locationName;
                this.phoneNumber = phoneNumber;
                this.question = question;
                this.showPhoneNumber = showPhoneNumber;
            }

            // Bit 2 of the mask defaults the email, bit 32 the question, to an empty string.
            public SupportContactSuccess(
                    String email,
                    String question,
                    int mask) {
                // Only email and question come from the arguments; the code, location and phone
                // are null, and both flags are false. For example, mask 2 with question "q" gives
                // email "" and question "q". Mask 0 passes both arguments through, so a null one
                // fails the non-null check.
                this(
                        null,
                        (mask & 2) != 0 ? "" : email,
                        false,
                        null,
                        null,
                        (mask & 32) != 0 ? "" : question,
                        false
                );
            }

            /**
             * 127 sets every bit from 1 to 64, including 2 and 32, so the null arguments are
             * replaced before any check runs. The result has an empty email and question, null
             * optional fields and both flags false.
             */
            public SupportContactSuccess() {
                this(
                        null,
                        null,
                        127
                );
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
                        + ", showPhoneNumber="
                        + this.showPhoneNumber
                        + ')';
            }

            /**
             * Fields are folded with a multiplier of 31 in the order equals compares them; null
             * strings contribute 0 and flags contribute 1 or 0.
             */
            public int hashCode() {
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
                return i2 + (this.showPhoneNumber ? 1 : 0);
            }

            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof SupportContactSuccess)) {
                    return false;
                }
                SupportContactSuccess supportContactSuccess = (SupportContactSuccess) object;
                // areEqual treats two nulls as equal, so optional fields that are null on both
                // sides match.
                if (!Intrinsics.areEqual(
                        this.deliveryConfirmationCode,
                        supportContactSuccess.deliveryConfirmationCode)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.email, supportContactSuccess.email)) {
                    return false;
                }
                if (this.isManagedDelivery != supportContactSuccess.isManagedDelivery) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.locationName, supportContactSuccess.locationName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.phoneNumber, supportContactSuccess.phoneNumber)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.question, supportContactSuccess.question)) {
                    return false;
                }
                if (this.showPhoneNumber != supportContactSuccess.showPhoneNumber) {
                    return false;
                }
                return true;
            }
        }

        public static final class SupportContactFailure extends SupportContactState {

            public final String email;
            public final Throwable exception;
            public final String question;

            public SupportContactFailure(String email, Throwable throwable, String question) {
                super();
                Intrinsics.checkNotNullParameter(email, "email");
                // The parameter is named throwable, but it is reported as exception in the null
                // check and is stored in the exception field.
                Intrinsics.checkNotNullParameter(throwable, "exception");
                Intrinsics.checkNotNullParameter(question, "question");
                this.email = email;
                this.exception = throwable;
                this.question = question;
            }

            /**
             * email, exception and question are folded with a multiplier of 31, so equal failures
             * hash alike.
             */
            public int hashCode() {
                int result = this.email.hashCode();
                result = result * 31 + this.exception.hashCode();
                return result * 31 + this.question.hashCode();
            }

            @Override
            public String toString() {
                // The label printed is Error, not the class name.
                return "Error(email=" + this.email + ", exception=" + this.exception + ", question=" + this.question + ')';
            }

            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof SupportContactFailure)) {
                    return false;
                }
                SupportContactFailure supportContactError = (SupportContactFailure) object;
                if (!Intrinsics.areEqual(this.email, supportContactError.email)) {
                    return false;
                }
                // Throwables compare with their own equals, which is identity unless a subclass
                // overrides it.
                if (!Intrinsics.areEqual(this.exception, supportContactError.exception)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.question, supportContactError.question)) {
                    return false;
                }
                return true;
            }
        }
    }
}
