/*
 * Models the states of a campaign status screen: two stateless markers, a success that holds one
 * CampaignStatus, and a failure that holds a Throwable. CampaignStatus has three variants, one for
 * each kind of campaign status model. Each variant pairs an optional icon URL and an optional next
 * goal with a required current goal and the status model itself. Value classes compare field by
 * field, hash the same fields and print them all, so two states built from equal parts compare
 * equal.
 */
package app.campaign.status;


import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedPointsStatusV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedPointsStatusV1.Goal;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal;

import kotlin.jvm.internal.Intrinsics;

/**
 * The base declares no members; each nested subclass is one state, and callers tell them apart
 * with instanceof.
 */
public abstract class CampaignStatusState {
    public static final class Loading extends CampaignStatusState {
        /**
         * Loading does not override equals, so it compares by identity; test against this shared
         * instance rather than a freshly constructed Loading.
         */
        public static final Loading instance = new Loading();
    }

    public static final class Idle extends CampaignStatusState {
        /**
         * Same as Loading: identity equality, so compare against this instance.
         */
        public static final Idle instance = new Idle();
    }

    public static final class Success extends CampaignStatusState {
        /**
         * The constructor does not null-check this field, but hashCode calls status.hashCode()
         * directly, so callers must pass a non-null status for the state to be hashable.
         */
        public final CampaignStatus status;

        public Success(CampaignStatus status) {
            this.status = status;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Success(status=").append(this.status).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to
            // status.equals, so equality follows the field-wise equals of the CampaignStatus
            // variants.
            if (!Intrinsics.areEqual(this.status, ((Success) obj).status)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.status.hashCode();
        }
    }

    public static final class Failure extends CampaignStatusState {
        public final Throwable exception;

        public Failure(Throwable exception) {
            // Rejects a null exception up front, which hashCode relies on.
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public final String toString() {
            // The printed prefix is Error, not Failure, so logs and test output show this state as
            // Error(...).
            return new StringBuilder("Error(exception=").append(this.exception).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            // Throwable itself keeps identity equals, so unless a subclass overrides it, two
            // Failures are equal only when they hold the very same exception object, not merely
            // the same type or message.
            if (!Intrinsics.areEqual(this.exception, ((Failure) obj).exception)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.exception.hashCode();
        }
    }

    /**
     * Payload of Success; each variant carries the goal type and status model of one kind of
     * campaign.
     */
    public static abstract class CampaignStatus {

        public static final class SpendBasedStatus extends CampaignStatus {
            public final String iconUrl;
            public final SpendBasedGoal nextGoal;
            public final SpendBasedGoal currentGoal;
            public final CampaignRepresentationSpendBasedStatusV1 status;

            /**
             * Only currentGoal and status are handed to Intrinsics.checkNotNullParameter. iconUrl and nextGoal are stored as
             * given, null included.
             */
            public SpendBasedStatus(String iconUrl, SpendBasedGoal nextGoal, SpendBasedGoal currentGoal, CampaignRepresentationSpendBasedStatusV1 status) {
                Intrinsics.checkNotNullParameter(currentGoal, "currentGoal");
                Intrinsics.checkNotNullParameter(status, "status");
                this.iconUrl = iconUrl;
                this.nextGoal = nextGoal;
                this.currentGoal = currentGoal;
                this.status = status;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("SpendBased(iconUrl=");
                builder.append(this.iconUrl);
                builder.append(", nextGoal=");
                builder.append(this.nextGoal);
                builder.append(", currentGoal=");
                builder.append(this.currentGoal);
                builder.append(", status=");
                builder.append(this.status);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SpendBasedStatus)) {
                    return false;
                }
                SpendBasedStatus spendBasedStatus = (SpendBasedStatus) obj;
                // Compares all four fields, the same ones hashCode mixes, so equal objects hash
                // alike; iconUrl and nextGoal may both be null and still match.
                if (!Intrinsics.areEqual(this.iconUrl, spendBasedStatus.iconUrl)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.nextGoal, spendBasedStatus.nextGoal)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.currentGoal, spendBasedStatus.currentGoal)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.status, spendBasedStatus.status)) {
                    return false;
                }
                return true;
            }

            /**
             * Combines the four fields in declaration order as ((icon*31 + next)*31 + current)*31
             * + status in wrapping int arithmetic, with a null iconUrl or nextGoal contributing 0.
             */
            @Override
            public final int hashCode() {
                int hashCode;
                String str = this.iconUrl;
                int i = 0;
                if (str == null) {
                    hashCode = 0;
                } else {
                    hashCode = str.hashCode();
                }
                int i2 = hashCode * 31;
                SpendBasedGoal spendBasedGoal = this.nextGoal;
                if (spendBasedGoal != null) {
                    i = spendBasedGoal.hashCode();
                }
                // Example: iconUrl hashing to 1, nextGoal null, currentGoal hashing to 2 and
                // status to 3 give i2 = 31, then (31 + 0)*31 = 961, (2 + 961)*31 = 29853, plus 3 =
                // 29856.
                return this.status.hashCode() + ((this.currentGoal.hashCode() + ((i2 + i) * 31)) * 31);
            }
        }

        /**
         * Same structure and null rules as SpendBasedStatus, with the points goal type and points
         * status model; only currentGoal and status are checked for null.
         */
        public static final class SpendBasedPointsStatus extends CampaignStatus {
            public final String iconUrl;
            public final Goal nextGoal;
            public final Goal currentGoal;
            public final CampaignRepresentationSpendBasedPointsStatusV1 status;

            public SpendBasedPointsStatus(String iconUrl, Goal nextGoal, Goal currentGoal, CampaignRepresentationSpendBasedPointsStatusV1 status) {
                Intrinsics.checkNotNullParameter(currentGoal, "currentGoal");
                Intrinsics.checkNotNullParameter(status, "status");
                this.iconUrl = iconUrl;
                this.nextGoal = nextGoal;
                this.currentGoal = currentGoal;
                this.status = status;
            }

            @Override
            public final String toString() {
                // The label leaves off the Status suffix of the class name.
                StringBuilder builder = new StringBuilder("SpendBasedPoints(iconUrl=");
                builder.append(this.iconUrl);
                builder.append(", nextGoal=");
                builder.append(this.nextGoal);
                builder.append(", currentGoal=");
                builder.append(this.currentGoal);
                builder.append(", status=");
                builder.append(this.status);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SpendBasedPointsStatus)) {
                    return false;
                }
                SpendBasedPointsStatus spendBasedPointsStatus = (SpendBasedPointsStatus) obj;
                // Field-wise comparison over the same four fields hashed below; a null iconUrl or
                // nextGoal equals only another null.
                if (!Intrinsics.areEqual(this.iconUrl, spendBasedPointsStatus.iconUrl)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.nextGoal, spendBasedPointsStatus.nextGoal)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.currentGoal, spendBasedPointsStatus.currentGoal)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.status, spendBasedPointsStatus.status)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                int hashCode;
                String str = this.iconUrl;
                int i = 0;
                if (str == null) {
                    hashCode = 0;
                } else {
                    hashCode = str.hashCode();
                }
                int i2 = hashCode * 31;
                Goal goal = this.nextGoal;
                if (goal != null) {
                    i = goal.hashCode();
                }
                // Same formula as SpendBasedStatus.hashCode, so variants with equal field hashes
                // collide across types; equals still tells them apart through its instanceof
                // check.
                return this.status.hashCode() + ((this.currentGoal.hashCode() + ((i2 + i) * 31)) * 31);
            }
        }

        /**
         * Visit-based counterpart using VisitBasedGoal goals and the visit status model; iconUrl
         * and nextGoal may be null, currentGoal and status may not.
         */
        public static final class VisitBasedStatus extends CampaignStatus {
            public final String iconUrl;
            public final VisitBasedGoal nextGoal;
            public final VisitBasedGoal currentGoal;
            public final CampaignRepresentationVisitBasedStatusV1 status;

            public VisitBasedStatus(String iconUrl, VisitBasedGoal nextGoal, VisitBasedGoal currentGoal, CampaignRepresentationVisitBasedStatusV1 status) {
                Intrinsics.checkNotNullParameter(currentGoal, "currentGoal");
                Intrinsics.checkNotNullParameter(status, "status");
                this.iconUrl = iconUrl;
                this.nextGoal = nextGoal;
                this.currentGoal = currentGoal;
                this.status = status;
            }

            @Override
            public final String toString() {
                // Printed as VisitBased(...), without the Status suffix.
                StringBuilder builder = new StringBuilder("VisitBased(iconUrl=");
                builder.append(this.iconUrl);
                builder.append(", nextGoal=");
                builder.append(this.nextGoal);
                builder.append(", currentGoal=");
                builder.append(this.currentGoal);
                builder.append(", status=");
                builder.append(this.status);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof VisitBasedStatus)) {
                    return false;
                }
                VisitBasedStatus visitBasedStatus = (VisitBasedStatus) obj;
                // Equality needs all four fields to match; a null iconUrl equals only another null
                // iconUrl.
                if (!Intrinsics.areEqual(this.iconUrl, visitBasedStatus.iconUrl)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.nextGoal, visitBasedStatus.nextGoal)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.currentGoal, visitBasedStatus.currentGoal)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.status, visitBasedStatus.status)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                int hashCode;
                String str = this.iconUrl;
                int i = 0;
                if (str == null) {
                    hashCode = 0;
                } else {
                    hashCode = str.hashCode();
                }
                int i2 = hashCode * 31;
                VisitBasedGoal visitBasedGoal = this.nextGoal;
                if (visitBasedGoal != null) {
                    i = visitBasedGoal.hashCode();
                }
                // A null iconUrl or nextGoal adds 0; currentGoal and status are final and were
                // null-checked in the constructor, so dereferencing them here cannot fail.
                return this.status.hashCode() + ((this.currentGoal.hashCode() + ((i2 + i) * 31)) * 31);
            }
        }
    }
}
