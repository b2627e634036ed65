/*
 * Defines the events the auto-reload screen can receive, as a closed set of subclasses under one
 * abstract base. Events that carry data (a payment options summary, an exception, a reload amount
 * or a pair of selection indices) get value-based equals, hashCode and toString, so repeated
 * identical events compare equal. Events without data are singletons reached through INSTANCE and
 * are matched by identity or instanceof. Every reference payload is null-checked in its
 * constructor, so a built event never holds a null.
 */
package giftcard.reload;


import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.PaymentOptionsSummary;

import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract with only nested subclasses, so a consumer can cover every case by testing each
 * subclass in turn.
 */
public abstract class AutoReloadEvent {

    /**
     * Carries the loaded payment options summary that the screen starts from.
     */
    public static final class Initialize extends AutoReloadEvent {

        public final PaymentOptionsSummary summary;

        public Initialize(PaymentOptionsSummary summary) {
            Intrinsics.checkNotNullParameter(summary, "summary");
            this.summary = summary;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Initialize(summary=").append(this.summary).append(')').toString();
        }

        @Override
        public final int hashCode() {
            // Uses only the summary, so two Initialize events with equal summaries land in the
            // same hash bucket.
            return this.summary.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Initialize)) {
                return false;
            }
            Initialize that = (Initialize) other;
            return Intrinsics.areEqual(this.summary, that.summary);
        }

    }

    /**
     * Payload-free; always use INSTANCE, since equals is identity and a second instance would not
     * match.
     */
    public static final class Cancel extends AutoReloadEvent {

        public static final Cancel INSTANCE = new Cancel();

    }

    public static final class Reset extends AutoReloadEvent {

        public static final Reset INSTANCE = new Reset();

    }

    /**
     * Equality delegates to the Throwable, which uses identity, so only the same exception object
     * makes two Error events equal.
     */
    public static final class Error extends AutoReloadEvent {

        public final Throwable exception;

        public Error(Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Error(exception=").append(this.exception).append(')').toString();
        }

        @Override
        public final int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            Error that = (Error) other;
            return Intrinsics.areEqual(this.exception, that.exception);
        }

    }

    /**
     * Carries the reload amount to show for confirmation; the constructor rejects null.
     */
    public static final class ShowConfirmationDialog extends AutoReloadEvent {

        public final MonetaryValue reloadBalance;

        public ShowConfirmationDialog(MonetaryValue reloadBalance) {
            Intrinsics.checkNotNullParameter(reloadBalance, "reloadBalance");
            this.reloadBalance = reloadBalance;
        }

        @Override
        public final String toString() {
            return new StringBuilder("ShowConfirmationDialog(reloadBalance=").append(this.reloadBalance).append(')').toString();
        }

        @Override
        public final int hashCode() {
            // Hashes only reloadBalance, consistent with equals, which compares only that field.
            return this.reloadBalance.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowConfirmationDialog)) {
                return false;
            }
            ShowConfirmationDialog that = (ShowConfirmationDialog) other;
            return Intrinsics.areEqual(this.reloadBalance, that.reloadBalance);
        }

    }

    /**
     * Payload-free singleton; compare with INSTANCE or instanceof.
     */
    public static final class Dismiss extends AutoReloadEvent {

        public static final Dismiss INSTANCE = new Dismiss();

    }

    /**
     * Payload-free singleton like Dismiss and Cancel.
     */
    public static final class Start extends AutoReloadEvent {

        public static final Start INSTANCE = new Start();

    }

    /**
     * Holds a threshold index and a balance index rather than amounts.
     */
    public static final class UpdateThresholdValue extends AutoReloadEvent {

        public final int currentBalanceIndex;

        public final int currentThresholdIndex;

        /**
         * The constructor takes the threshold index first and the balance index second, the
         * reverse of the field order above. Callers must pass arguments in this order.
         */
        public UpdateThresholdValue(int currentThresholdIndex, int currentBalanceIndex) {
            this.currentThresholdIndex = currentThresholdIndex;
            this.currentBalanceIndex = currentBalanceIndex;
        }

        @Override
        public final String toString() {
            return new StringBuilder("UpdateThresholdValue(currentThresholdIndex=").append(this.currentThresholdIndex).append(", currentBalanceIndex=").append(this.currentBalanceIndex).append(')').toString();
        }

        @Override
        public final int hashCode() {
            // For threshold 1 and balance 2, the hash is 1 * 31 + 2 = 33. Swapping the two values
            // gives 2 * 31 + 1 = 63, so the order matters.
            return Integer.hashCode(this.currentBalanceIndex) + (Integer.hashCode(this.currentThresholdIndex) * 31);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateThresholdValue)) {
                return false;
            }
            UpdateThresholdValue that = (UpdateThresholdValue) other;
            // Compares threshold first and returns early; both ints must match for equality.
            if (this.currentThresholdIndex != that.currentThresholdIndex) {
                return false;
            }
            return this.currentBalanceIndex == that.currentBalanceIndex;
        }

    }

}
