/*
 * Models every state a payment preference can be in as subclasses of one abstract base, and
 * callers tell them apart with instanceof checks and read the public final fields directly. States
 * without data are singletons that keep Object identity equality, so only their INSTANCE compares
 * equal to itself. States that carry a token, tip or position define value equality, so two
 * instances with equal fields are interchangeable. Equality uses Intrinsics.areEqual, which treats
 * two nulls as equal, and each hashCode maps a null token to 0 so it agrees with that rule.
 */
package app.payment.preference;

import com.meldelia.levelup.core.model.PaymentToken;
import com.meldelia.levelup.core.model.tip.Tip;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

/**
 * The state of a payment preference.
 */
public abstract class PaymentPreferenceState {

    /**
     * Has no fields, so callers should use INSTANCE; a separately constructed Idle would not equal
     * it.
     */
    public static final class Idle extends PaymentPreferenceState {

        public static final Idle INSTANCE = new Idle();
    }

    /**
     * Field-less like Idle, so only INSTANCE compares equal to INSTANCE.
     */
    public static final class Pending extends PaymentPreferenceState {

        public static final Pending INSTANCE = new Pending();
    }

    /**
     * A payment preference is loading.
     */
    public static final class InProgress extends PaymentPreferenceState {

        /**
         * The current payment preference token
         */
        public final PaymentToken token;

        /**
         * Stores the token as given; no null check is made, so null is accepted and means no token
         * is known yet.
         */
        public InProgress(final PaymentToken token) {
            this.token = token;
        }

        public InProgress(PaymentToken paymentToken, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this.token = null;
        }

        /**
         * Delegates to the three-argument overload, which leaves token null, so this yields a
         * state printing as "InProgress(token=null)".
         */
        public InProgress() {
            this(null, 1, null);
        }

        @Override
        public final String toString() {
            return new StringBuilder("InProgress(token=").append(this.token).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InProgress)) {
                return false;
            }
            InProgress inProgress = (InProgress) other;
            // Null-safe comparison: two InProgress states that both have a null token are equal.
            return Intrinsics.areEqual(this.token, inProgress.token);
        }

        @Override
        public final int hashCode() {
            // Returns 0 for a null token so that the equal null-token states from equals also
            // share a hash code.
            PaymentToken paymentToken = this.token;
            if (paymentToken == null) {
                return 0;
            }
            return paymentToken.hashCode();
        }
    }

    /**
     * The tip was selected
     */
    public static final class TipSelected extends PaymentPreferenceState {

        /**
         * Expected to be non-null: hashCode calls tip.hashCode() without a null guard, unlike
         * token.
         */
        public final Tip<?> tip;
        /**
         * May be null; equals and hashCode both handle the null case.
         */
        public final PaymentToken token;

        public TipSelected(final Tip<?> tip, final PaymentToken token) {
            this.tip = tip;
            this.token = token;
        }

        /**
         * Convenience form for a tip chosen before any token is known; token stays null.
         */
        public TipSelected(final Tip<?> tip) {
            this(tip, null);
        }

        @Override
        public final String toString() {
            StringBuilder h11 = new StringBuilder("TipSelected(tip=").append(this.tip).append(", token=");
            h11.append(this.token);
            h11.append(')');
            return h11.toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TipSelected)) {
                return false;
            }
            TipSelected tipSelected = (TipSelected) other;
            // Both fields must match, each compared null-safely.
            return Intrinsics.areEqual(this.tip, tipSelected.tip) && Intrinsics.areEqual(
                this.token, tipSelected.token);
        }

        @Override
        public final int hashCode() {
            // Combines fields with the usual 31 multiplier; for example a tip hashing to 2 and a
            // null token give 2 * 31 + 0 = 62.
            int hashCode = this.tip.hashCode() * 31;
            PaymentToken paymentToken = this.token;
            return hashCode + (paymentToken == null ? 0 : paymentToken.hashCode());
        }
    }

    /**
     * Payment token was retrieved successfully
     */
    public static final class Success extends PaymentPreferenceState {

        /**
         * Never null, because the constructor checks it before assigning.
         */
        public final PaymentToken token;
        public final boolean showBanner;

        public Success(final PaymentToken token) {
            // Throws at construction for a null token, which is what lets hashCode call
            // token.hashCode() directly.
            Intrinsics.checkNotNullParameter(token, "token");
            this.token = token;
            this.showBanner = false;
        }

        @Override
        public final String toString() {
            StringBuilder h11 =
                new StringBuilder("Success(token=").append(this.token).append(", showBanner=");
            return h11.append(this.showBanner).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            Success success = (Success) other;
            return Intrinsics.areEqual(this.token, success.token) &&
                this.showBanner == success.showBanner;
        }

        @Override
        public final int hashCode() {
            // For example a token hashing to 5 with showBanner false gives 5 * 31 + 0 = 155, and
            // with true gives 156.
            int hashCode = this.token.hashCode() * 31;
            int i11 = this.showBanner ? 1 : 0;
            return hashCode + i11;
        }
    }

    /**
     * There was an error updating the payment preference
     */
    public static final class UpdatePaymentPreferenceError extends PaymentPreferenceState {

        public final int previousPosition;
        public final PaymentToken token;

        /**
         * Records only the position; the token field is left null by this constructor.
         */
        public UpdatePaymentPreferenceError(final int i) {
            this.previousPosition = i;
            this.token = null;
        }

        @Override
        public final String toString() {
            final StringBuilder h11 =
                new StringBuilder("UpdatePaymentPreferenceError(previousPosition=");
            h11.append(this.previousPosition);
            h11.append(", token=");
            h11.append(this.token);
            h11.append(')');
            return h11.toString();
        }

        @Override
        public final boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdatePaymentPreferenceError)) {
                return false;
            }
            final UpdatePaymentPreferenceError other = (UpdatePaymentPreferenceError)obj;
            return this.previousPosition == other.previousPosition &&
                Intrinsics.areEqual(this.token, other.token);
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode returns the value itself, so position 1 with a null token hashes to
            // 1 * 31 + 0 = 31.
            final int previousPosition = Integer.hashCode(this.previousPosition) * 31;
            final PaymentToken paymentToken = this.token;
            return previousPosition + (paymentToken == null ? 0 : paymentToken.hashCode());
        }
    }

    /**
     * The payment preference is being updated
     */
    public static final class UpdatePaymentPreference extends PaymentPreferenceState {

        public final PaymentToken token;

        /**
         * No null check, so a null token is allowed and behaves like the no-argument constructor.
         */
        public UpdatePaymentPreference(final PaymentToken token) {
            this.token = token;
        }

        public UpdatePaymentPreference() {
            this.token = null;
        }

        @Override
        public final String toString() {
            final StringBuilder h11 =
                new StringBuilder("UpdatePaymentPreference(token=");
            h11.append(this.token);
            h11.append(')');
            return h11.toString();
        }

        @Override
        public final boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdatePaymentPreference)) {
                return false;
            }
            final UpdatePaymentPreference other = (UpdatePaymentPreference)obj;
            return Intrinsics.areEqual(this.token, other.token);
        }

        @Override
        public final int hashCode() {
            final PaymentToken paymentToken = this.token;
            return paymentToken == null ? 0 : paymentToken.hashCode();
        }

        public UpdatePaymentPreference(final PaymentToken paymentToken, final int n,
                final DefaultConstructorMarker defaultConstructorMarker) {
            this.token = null;
        }
    }

    /**
     * Field-less singleton; compare against INSTANCE only.
     */
    public static final class Unchanged extends PaymentPreferenceState {

        public static final PaymentPreferenceState.Unchanged INSTANCE = new Unchanged();
    }
}
