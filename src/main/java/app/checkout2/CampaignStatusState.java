/*
 * Holds the outcome of loading a campaign status representation: an Empty singleton, an Error with
 * an optional message and a required throwable, or a success wrapper for spend-based, spend-based
 * points or visit-based status. Each success wrapper holds one non-null status model and derives
 * equals, hashCode and toString from it. Callers choose a branch with instanceof and read the
 * public final field.
 */
package app.checkout2;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedPointsStatusV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The base class has no members; every piece of data lives on a concrete subclass.
 */
public abstract class CampaignStatusState {

    /**
     * Equality is identity because nothing is overridden, so tests should use INSTANCE.
     */
    public static final class Empty extends CampaignStatusState {

        public static final Empty INSTANCE = new Empty();
    }

    /**
     * The constructor rejects a null status, so every wrapper built here holds a model.
     */
    public static final class SuccessSpendBased extends CampaignStatusState {

        public final CampaignRepresentationSpendBasedStatusV1 status;

        public SuccessSpendBased(CampaignRepresentationSpendBasedStatusV1 status) {
            super();
            Intrinsics.checkNotNullParameter(status, "status");
            this.status = status;
        }

        @Override
        public final int hashCode() {
            // Delegates to the model so the hash follows the same single field that equals
            // compares.
            return this.status.hashCode();
        }

        @Override
        public final String toString() {
            // Shares its SuccessSpendBased label with the loyalty state's spend-based class; the
            // status= field name is the difference in printed output.
            StringBuilder builder = new StringBuilder("SuccessSpendBased(status=");
            builder.append(this.status);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuccessSpendBased)) {
                return false;
            }
            SuccessSpendBased successSpendBased = (SuccessSpendBased) obj;
            if (!Intrinsics.areEqual(this.status, successSpendBased.status)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Spend-based points status wrapper; two instances are equal when their status models are
     * equal.
     */
    public static final class SuccessSpendBasedPoints extends CampaignStatusState {

        public final CampaignRepresentationSpendBasedPointsStatusV1 status;

        public SuccessSpendBasedPoints(CampaignRepresentationSpendBasedPointsStatusV1 status) {
            super();
            Intrinsics.checkNotNullParameter(status, "status");
            this.status = status;
        }

        @Override
        public final int hashCode() {
            return this.status.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("SuccessSpendBasedPoints(status=");
            builder.append(this.status);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuccessSpendBasedPoints)) {
                return false;
            }
            SuccessSpendBasedPoints successSpendBasedPoints = (SuccessSpendBasedPoints) obj;
            if (!Intrinsics.areEqual(this.status, successSpendBasedPoints.status)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Visit-based status wrapper; two instances are equal when their status models are equal.
     */
    public static final class SuccessVisitBased extends CampaignStatusState {

        public final CampaignRepresentationVisitBasedStatusV1 status;

        public SuccessVisitBased(CampaignRepresentationVisitBasedStatusV1 status) {
            super();
            Intrinsics.checkNotNullParameter(status, "status");
            this.status = status;
        }

        @Override
        public final int hashCode() {
            return this.status.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("SuccessVisitBased(status=");
            builder.append(this.status);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuccessVisitBased)) {
                return false;
            }
            SuccessVisitBased successVisitBased = (SuccessVisitBased) obj;
            if (!Intrinsics.areEqual(this.status, successVisitBased.status)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Failure state; equality needs both an equal message and an equal throwable.
     */
    public static final class Error extends CampaignStatusState {

        public final String error;

        public final Throwable throwable;

        public Error(String error, Throwable throwable) {
            super();
            // A null throwable is rejected here, while a null message is allowed.
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.error = error;
            this.throwable = throwable;
        }

        @Override
        public final int hashCode() {
            // For message m and throwable t this is t.hashCode() + 31 * m.hashCode(), with a null
            // message giving just t.hashCode().
            return this.throwable.hashCode() + ((this.error == null ? 0 : this.error.hashCode()) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Error(error=");
            builder.append(this.error);
            builder.append(", throwable=");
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
            if (!Intrinsics.areEqual(this.error, error.error)) {
                return false;
            }
            // Throwable keeps Object's equals, so unless a subclass overrides it this only matches
            // the same throwable object.
            if (!Intrinsics.areEqual(this.throwable, error.throwable)) {
                return false;
            }
            return true;
        }
    }
}
