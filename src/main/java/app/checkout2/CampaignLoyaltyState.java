/*
 * Holds the outcome of loading a loyalty campaign representation as one of several value types: a
 * shared Empty singleton, an Error with an optional message and a required throwable, or a success
 * wrapper for each loyalty shape (item, spend, spend points, visit). Each success wrapper holds
 * one non-null loyalty model and bases equals and hashCode on that model alone, so two states with
 * equal models compare equal. Callers tell the states apart with instanceof and read the public
 * final field directly.
 */
package app.checkout2;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationItemBasedLoyaltyV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedLoyaltyV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedPointsLoyaltyV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedLoyaltyV1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The base class declares no members, so code that receives a state must check its concrete
 * subclass to get at any data.
 */
public abstract class CampaignLoyaltyState {

    /**
     * Empty does not override equals or hashCode, so equality is identity; compare against
     * INSTANCE rather than a freshly built Empty.
     */
    public static final class Empty extends CampaignLoyaltyState {

        public static final Empty INSTANCE = new Empty();
    }

    /**
     * Unlike the success states, Error bases equality on two fields, the message and the cause.
     */
    public static final class Error extends CampaignLoyaltyState {

        /**
         * May be null; hashCode and equals both accept a null message.
         */
        public final String error;

        public final Throwable throwable;

        public Error(String error, Throwable throwable) {
            super();
            // Fails before any field is set if throwable is null, so every Error carries a cause.
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.error = error;
            this.throwable = throwable;
        }

        @Override
        public final int hashCode() {
            // Message hash times 31 plus the throwable hash, with a null message counting as 0;
            // Error(null, t) therefore hashes to exactly t.hashCode().
            return this.throwable.hashCode() + ((this.error == null ? 0 : this.error.hashCode()) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Error(error=");
            builder.append(this.error);
            builder.append(", throwable=");
            // Gives a form like Error(error=null, throwable=<the throwable's toString>); a null
            // message prints as the text null.
            return builder.append(this.throwable).append(')').toString();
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
            // Intrinsics.areEqual treats two nulls as equal, so two Errors with null messages can
            // still match.
            if (!Intrinsics.areEqual(this.error, error.error)) {
                return false;
            }
            // Throwable does not override equals, so unless a subclass does, two Errors match only
            // when they hold the same throwable instance.
            if (!Intrinsics.areEqual(this.throwable, error.throwable)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Success state for an item-based loyalty model; the constructor rejects null, so loyalty is
     * never null once built.
     */
    public static final class SuccessItemBased extends CampaignLoyaltyState {

        public final CampaignRepresentationItemBasedLoyaltyV1 loyalty;

        public SuccessItemBased(CampaignRepresentationItemBasedLoyaltyV1 loyalty) {
            super();
            Intrinsics.checkNotNullParameter(loyalty, "loyalty");
            this.loyalty = loyalty;
        }

        @Override
        public final int hashCode() {
            // Reuses the model's hash unchanged, which keeps it consistent with equals, as both
            // look only at loyalty.
            return this.loyalty.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("SuccessItemBased(loyalty=");
            builder.append(this.loyalty);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuccessItemBased)) {
                return false;
            }
            SuccessItemBased successItemBased = (SuccessItemBased) obj;
            if (!Intrinsics.areEqual(this.loyalty, successItemBased.loyalty)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Success state for a spend-based loyalty model, built and compared the same way as the
     * item-based state.
     */
    public static final class SuccessSpendBasedLoyalty extends CampaignLoyaltyState {

        public final CampaignRepresentationSpendBasedLoyaltyV1 loyalty;

        public SuccessSpendBasedLoyalty(CampaignRepresentationSpendBasedLoyaltyV1 loyalty) {
            super();
            Intrinsics.checkNotNullParameter(loyalty, "loyalty");
            this.loyalty = loyalty;
        }

        @Override
        public final int hashCode() {
            return this.loyalty.hashCode();
        }

        @Override
        public final String toString() {
            // The printed label is SuccessSpendBased, not the class name; the loyalty= field name
            // is what tells it apart in logs from CampaignStatusState.SuccessSpendBased, which
            // prints status=.
            StringBuilder builder = new StringBuilder("SuccessSpendBased(loyalty=");
            builder.append(this.loyalty);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuccessSpendBasedLoyalty)) {
                return false;
            }
            SuccessSpendBasedLoyalty successSpendBasedLoyalty = (SuccessSpendBasedLoyalty) obj;
            if (!Intrinsics.areEqual(this.loyalty, successSpendBasedLoyalty.loyalty)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Success state for a spend-based points loyalty model; equality and hash come from the model
     * alone.
     */
    public static final class SuccessSpendBasedPointsLoyalty extends CampaignLoyaltyState {

        public final CampaignRepresentationSpendBasedPointsLoyaltyV1 loyalty;

        public SuccessSpendBasedPointsLoyalty(CampaignRepresentationSpendBasedPointsLoyaltyV1 loyalty) {
            super();
            Intrinsics.checkNotNullParameter(loyalty, "loyalty");
            this.loyalty = loyalty;
        }

        @Override
        public final int hashCode() {
            return this.loyalty.hashCode();
        }

        @Override
        public final String toString() {
            // Printed as SuccessSpendBasedPoints(loyalty=...), without the Loyalty suffix of the
            // class name.
            StringBuilder builder = new StringBuilder("SuccessSpendBasedPoints(loyalty=");
            builder.append(this.loyalty);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuccessSpendBasedPointsLoyalty)) {
                return false;
            }
            SuccessSpendBasedPointsLoyalty successSpendBasedPointsLoyalty = (SuccessSpendBasedPointsLoyalty) obj;
            if (!Intrinsics.areEqual(this.loyalty, successSpendBasedPointsLoyalty.loyalty)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Success state for a visit-based loyalty model; equality and hash come from the model alone.
     */
    public static final class SuccessVisitBasedLoyalty extends CampaignLoyaltyState {

        public final CampaignRepresentationVisitBasedLoyaltyV1 loyalty;

        public SuccessVisitBasedLoyalty(CampaignRepresentationVisitBasedLoyaltyV1 loyalty) {
            super();
            Intrinsics.checkNotNullParameter(loyalty, "loyalty");
            this.loyalty = loyalty;
        }

        @Override
        public final int hashCode() {
            return this.loyalty.hashCode();
        }

        @Override
        public final String toString() {
            // Printed as SuccessVisitBased(loyalty=...), without the Loyalty suffix of the class
            // name.
            StringBuilder builder = new StringBuilder("SuccessVisitBased(loyalty=");
            builder.append(this.loyalty);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuccessVisitBasedLoyalty)) {
                return false;
            }
            SuccessVisitBasedLoyalty successVisitBasedLoyalty = (SuccessVisitBasedLoyalty) obj;
            if (!Intrinsics.areEqual(this.loyalty, successVisitBasedLoyalty.loyalty)) {
                return false;
            }
            return true;
        }
    }
}
