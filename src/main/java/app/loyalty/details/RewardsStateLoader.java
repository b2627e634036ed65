/*
 * Holds the three sources for rewards data, app constants, the cached user and the campaign
 * status, and defines LoadResult, the outcomes a rewards load reports. Apart from the Loading
 * singleton, every outcome carries AppConstants and User values that may be null, like the nulls
 * RewardsStateCombiner puts in its Pair when a source reports an error. The three campaign
 * outcomes add a required current goal and status for visit-based, spend-based-points and
 * spend-based campaigns. Every value outcome compares field by field and hashes with the usual 31
 * multiplier, counting null as 0.
 */
package app.loyalty.details;

import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedPointsStatusV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1;

import app.campaign2.CampaignStatusLoader;
import app.checkout2.AppConstantsLoader;
import app.checkout2.UserStateProvider;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsStateLoader {
    public final AppConstantsLoader appConstantsUseCase;
    public final UserStateProvider cachedUserUseCase;
    public final CampaignStatusLoader rewardStatusUseCase;

    public RewardsStateLoader(AppConstantsLoader appConstantsUseCase, UserStateProvider cachedUserUseCase, CampaignStatusLoader rewardStatusUseCase) {
        // All three dependencies are required; a null one fails here with an exception rather than
        // later at first use.
        Intrinsics.checkNotNullParameter(appConstantsUseCase, "appConstantsUseCase");
        Intrinsics.checkNotNullParameter(cachedUserUseCase, "cachedUserUseCase");
        Intrinsics.checkNotNullParameter(rewardStatusUseCase, "rewardStatusUseCase");
        this.appConstantsUseCase = appConstantsUseCase;
        this.cachedUserUseCase = cachedUserUseCase;
        this.rewardStatusUseCase = rewardStatusUseCase;
    }

    /**
     * Outcomes of a rewards load, told apart by concrete class. Loading is a singleton compared by
     * identity; the other outcomes compare by their field values.
     */
    public static abstract class LoadResult {

        public static final class Loading extends LoadResult {
            public static final Loading INSTANCE = new Loading();
        }

        /**
         * Outcome with no campaign status attached. Either field may be null, for example when the
         * constants or user source reported an error.
         */
        public static final class Success extends LoadResult {
            public final AppConstants appConstants;
            public final User user;

            /**
             * Unlike the campaign outcomes, there are no null checks here, because both values are
             * optional.
             */
            public Success(AppConstants appConstants, User user) {
                this.appConstants = appConstants;
                this.user = user;
            }

            public String toString() {
                return "Success(appConstants=" + this.appConstants + ", user=" + this.user + ')';
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Success)) {
                    return false;
                }
                Success success = (Success) other;
                // Two Success values are equal when both constants and user match;
                // Intrinsics.areEqual counts two nulls as a match.
                if (!Intrinsics.areEqual(this.appConstants, success.appConstants)) {
                    return false;
                }
                return Intrinsics.areEqual(this.user, success.user);
            }

            public int hashCode() {
                AppConstants appConstants = this.appConstants;
                // The hash is 31 * hash(appConstants) + hash(user), with null counting as 0. For
                // example, both null gives 0, and constants hashing to 2 with a null user gives
                // 62.
                int appConstantsHashCode = (appConstants == null ? 0 : appConstants.hashCode()) * 31;
                User user = this.user;
                return appConstantsHashCode + (user != null ? user.hashCode() : 0);
            }
        }

        /**
         * Outcome for a visit-based campaign: the goal currently being worked toward and the full
         * status, alongside the optional constants and user.
         */
        public static final class VisitBasedSuccess extends LoadResult {
            public final AppConstants appConstants;
            public final CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal currentGoal;
            public final CampaignRepresentationVisitBasedStatusV1 status;
            public final User user;

            public VisitBasedSuccess(AppConstants appConstants, CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal currentGoal, CampaignRepresentationVisitBasedStatusV1 status, User user) {
                // currentGoal and status are mandatory and only appConstants and user may be null,
                // which is why hashCode reads the middle two fields without a null check.
                Intrinsics.checkNotNullParameter(currentGoal, "currentGoal");
                Intrinsics.checkNotNullParameter(status, "status");
                this.appConstants = appConstants;
                this.currentGoal = currentGoal;
                this.status = status;
                this.user = user;
            }

            public String toString() {
                return "VisitBasedSuccess(appConstants=" + this.appConstants + ", currentGoal=" + this.currentGoal + ", status=" + this.status + ", user=" + this.user + ')';
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof VisitBasedSuccess)) {
                    return false;
                }
                VisitBasedSuccess visitBasedSuccess = (VisitBasedSuccess) other;
                // Fields are compared in declaration order, and the first mismatch returns false.
                if (!Intrinsics.areEqual(this.appConstants, visitBasedSuccess.appConstants)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.currentGoal, visitBasedSuccess.currentGoal)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.status, visitBasedSuccess.status)) {
                    return false;
                }
                return Intrinsics.areEqual(this.user, visitBasedSuccess.user);
            }

            public int hashCode() {
                AppConstants appConstants = this.appConstants;
                int appConstantsHashCode = (appConstants == null ? 0 : appConstants.hashCode()) * 31;
                // Folds the four fields as ((c + goal) * 31 + status) * 31 + user, where c is the
                // constants hash (or 0) already times 31. For example, hashes of 1, 2 and 3 with a
                // null user give ((31 + 2) * 31 + 3) * 31 = 31806. Int overflow wraps silently,
                // which is harmless for a hash.
                return (((((appConstantsHashCode + this.currentGoal.hashCode()) * 31) + this.status.hashCode()) * 31) + (this.user != null ? this.user.hashCode() : 0));
            }
        }

        /**
         * Same shape as VisitBasedSuccess, for a spend-based points campaign whose goal type is
         * nested in the points status class.
         */
        public static final class SpendBasedPointsSuccess extends LoadResult {
            public final AppConstants appConstants;
            public final CampaignRepresentationSpendBasedPointsStatusV1.Goal currentGoal;
            public final CampaignRepresentationSpendBasedPointsStatusV1 status;
            public final User user;

            public SpendBasedPointsSuccess(AppConstants appConstants, CampaignRepresentationSpendBasedPointsStatusV1.Goal currentGoal, CampaignRepresentationSpendBasedPointsStatusV1 status, User user) {
                // Same mandatory-field rule as the other campaign outcomes.
                Intrinsics.checkNotNullParameter(currentGoal, "currentGoal");
                Intrinsics.checkNotNullParameter(status, "status");
                this.appConstants = appConstants;
                this.currentGoal = currentGoal;
                this.status = status;
                this.user = user;
            }

            public String toString() {
                return "SpendBasedPointsSuccess(appConstants=" + this.appConstants + ", currentGoal=" + this.currentGoal + ", status=" + this.status + ", user=" + this.user + ')';
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SpendBasedPointsSuccess)) {
                    return false;
                }
                SpendBasedPointsSuccess spendBasedPointsSuccess = (SpendBasedPointsSuccess) other;
                if (!Intrinsics.areEqual(this.appConstants, spendBasedPointsSuccess.appConstants)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.currentGoal, spendBasedPointsSuccess.currentGoal)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.status, spendBasedPointsSuccess.status)) {
                    return false;
                }
                return Intrinsics.areEqual(this.user, spendBasedPointsSuccess.user);
            }

            public int hashCode() {
                AppConstants appConstants = this.appConstants;
                int appConstantsHashCode = (appConstants == null ? 0 : appConstants.hashCode()) * 31;
                // Same four-field fold as VisitBasedSuccess, so equal field hashes give equal
                // results across both classes; equals still keeps them apart by type.
                return (((((appConstantsHashCode + this.currentGoal.hashCode()) * 31) + this.status.hashCode()) * 31) + (this.user != null ? this.user.hashCode() : 0));
            }
        }

        /**
         * Outcome for a spend-based campaign without points. It has the same fields, checks,
         * equality and hash as the other two campaign outcomes and differs only in its goal and
         * status types.
         */
        public static final class SpendBasedSuccess extends LoadResult {
            public final AppConstants appConstants;
            public final CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal currentGoal;
            public final CampaignRepresentationSpendBasedStatusV1 status;
            public final User user;

            public SpendBasedSuccess(AppConstants appConstants, CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal currentGoal, CampaignRepresentationSpendBasedStatusV1 status, User user) {
                Intrinsics.checkNotNullParameter(currentGoal, "currentGoal");
                Intrinsics.checkNotNullParameter(status, "status");
                this.appConstants = appConstants;
                this.currentGoal = currentGoal;
                this.status = status;
                this.user = user;
            }

            public String toString() {
                return "SpendBasedSuccess(appConstants=" + this.appConstants + ", currentGoal=" + this.currentGoal + ", status=" + this.status + ", user=" + this.user + ')';
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SpendBasedSuccess)) {
                    return false;
                }
                SpendBasedSuccess spendBasedSuccess = (SpendBasedSuccess) other;
                // The type check comes first, so a SpendBasedSuccess never equals a
                // SpendBasedPointsSuccess with identical field values.
                if (!Intrinsics.areEqual(this.appConstants, spendBasedSuccess.appConstants)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.currentGoal, spendBasedSuccess.currentGoal)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.status, spendBasedSuccess.status)) {
                    return false;
                }
                return Intrinsics.areEqual(this.user, spendBasedSuccess.user);
            }

            public int hashCode() {
                AppConstants appConstants = this.appConstants;
                int appConstantsHashCode = (appConstants == null ? 0 : appConstants.hashCode()) * 31;
                return (((((appConstantsHashCode + this.currentGoal.hashCode()) * 31) + this.status.hashCode()) * 31) + (this.user != null ? this.user.hashCode() : 0));
            }
        }
    }
}
