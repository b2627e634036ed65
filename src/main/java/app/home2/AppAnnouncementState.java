/*
 * Models the home feed screen as a closed set of states, each carrying the BannerAction that
 * controls the announcement banner. Dismissed, Hidden, Loading and Unknown hold no data and always
 * carry HideBanner. InProgress, InProgressSwipeRefresh and Success carry feed data together with
 * whatever action they are built with. CampaignStatus is a separate family of three value types,
 * each pairing a campaign status with its current goal, an optional next goal and an optional icon
 * URL; Success can hold one of them. The data-carrying classes define equals, hashCode and
 * toString over all their fields, so two states built from equal data compare equal.
 */
package app.home2;

import app.checkout2.BannerUseCase.BannerAction;
import app.checkout2.BannerUseCase.BannerAction.HideBanner;
import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentation;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedPointsStatusV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1;
import com.meldelia.levelup.core.model.campaign.CustomGalnoVex;
import com.meldelia.levelup.core.model.ixletra.RecentlyCompletedOrder;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Every state passes its banner action to this base constructor. The data-carrying subclasses also
 * keep their own copy and override the getter, so callers should read the action through
 * getAppAnnouncementResult.
 */
public abstract class AppAnnouncementState {
    /**
     * Set once by the base constructor; for the four no-data states it is HideBanner.INSTANCE.
     */
    public final BannerAction appAnnouncementResult;

    /**
     * Has no members of its own; code tells the three kinds apart with instanceof, and each kind
     * defines value equality on its four fields.
     */
    public abstract static class CampaignStatus {

        /**
         * Wraps a spend-based status with its current goal, an optional next goal and an optional
         * icon URL.
         */
        public static final class SpendBasedStatus extends CampaignStatus {
            public final String iconUrl;
            public final CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal nextGoal;
            public final CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal currentGoal;
            public final CampaignRepresentationSpendBasedStatusV1 status;

            /**
             * currentGoal and status are checked and throw on null; iconUrl and nextGoal may be
             * null, and the hash and equality code allows for that.
             */
            public SpendBasedStatus(String iconUrl, CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal nextGoal, CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal currentGoal, CampaignRepresentationSpendBasedStatusV1 status) {
                Intrinsics.checkNotNullParameter(currentGoal, "currentGoal");
                Intrinsics.checkNotNullParameter(status, "status");
                this.iconUrl = iconUrl;
                this.nextGoal = nextGoal;
                this.currentGoal = currentGoal;
                this.status = status;
            }

            /**
             * The label reads SpendBased rather than the class name; the fields appear in
             * constructor order.
             */
            @Override
            public String toString() {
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

            /**
             * Compares all four fields with null-tolerant equality; an instance of another
             * CampaignStatus kind never matches, even when its fields are equal.
             */
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SpendBasedStatus)) {
                    return false;
                }
                SpendBasedStatus spendBasedStatus = (SpendBasedStatus) obj;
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
             * Combines the fields in the order iconUrl, nextGoal, currentGoal, status with
             * multiplier 31, a null counting as 0. Example: a null icon and a null next goal give
             * 31 times the current goal's hash, plus the status hash.
             */
            public int hashCode() {
                String iconUrl = this.iconUrl;
                int nextGoalHash = 0;
                int hashCode = (iconUrl == null ? 0 : iconUrl.hashCode()) * 31;
                CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal nextGoal = this.nextGoal;
                if (nextGoal != null) {
                    nextGoalHash = nextGoal.hashCode();
                }
                // Int overflow simply wraps here, so the result can be negative.
                return this.status.hashCode() + ((this.currentGoal.hashCode() + ((hashCode + nextGoalHash) * 31)) * 31);
            }
        }

        /**
         * Same shape as SpendBasedStatus, but for the points-based status and its Goal type.
         */
        public static final class SpendBasedPointsStatus extends CampaignStatus {

            public final String iconUrl;
            public final CampaignRepresentationSpendBasedPointsStatusV1.Goal nextGoal;
            public final CampaignRepresentationSpendBasedPointsStatusV1.Goal currentGoal;
            public final CampaignRepresentationSpendBasedPointsStatusV1 status;

            /**
             * Same rule as the spend-based kind: currentGoal and status must be non-null, while
             * the other two may be null.
             */
            public SpendBasedPointsStatus(String iconUrl, CampaignRepresentationSpendBasedPointsStatusV1.Goal nextGoal, CampaignRepresentationSpendBasedPointsStatusV1.Goal currentGoal, CampaignRepresentationSpendBasedPointsStatusV1 status) {
                Intrinsics.checkNotNullParameter(currentGoal, "currentGoal");
                Intrinsics.checkNotNullParameter(status, "status");
                this.iconUrl = iconUrl;
                this.nextGoal = nextGoal;
                this.currentGoal = currentGoal;
                this.status = status;
            }

            /**
             * The label is SpendBasedPoints, not the class name.
             */
            @Override
            public String toString() {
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

            /**
             * Compares field by field; only another SpendBasedPointsStatus can be equal.
             */
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SpendBasedPointsStatus)) {
                    return false;
                }
                SpendBasedPointsStatus spendBasedPointsStatus = (SpendBasedPointsStatus) obj;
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

            /**
             * Uses the same 31-based combination as the spend-based kind, so a points status and a
             * spend status whose parts hash alike share a hash while still comparing unequal.
             */
            public int hashCode() {
                String iconUrl = this.iconUrl;
                int nextGoalHash = 0;
                int hashCode = (iconUrl == null ? 0 : iconUrl.hashCode()) * 31;
                CampaignRepresentationSpendBasedPointsStatusV1.Goal nextGoal = this.nextGoal;
                if (nextGoal != null) {
                    nextGoalHash = nextGoal.hashCode();
                }
                return this.status.hashCode() + ((this.currentGoal.hashCode() + ((hashCode + nextGoalHash) * 31)) * 31);
            }
        }

        /**
         * The visit-based counterpart, holding the visit-based status and its goals.
         */
        public static final class VisitBasedStatus extends CampaignStatus {

            public final String iconUrl;
            public final CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal nextGoal;
            public final CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal currentGoal;
            public final CampaignRepresentationVisitBasedStatusV1 status;

            /**
             * currentGoal and status throw on null; the icon URL and the next goal are optional.
             */
            public VisitBasedStatus(String iconUrl, CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal nextGoal, CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal currentGoal, CampaignRepresentationVisitBasedStatusV1 status) {
                Intrinsics.checkNotNullParameter(currentGoal, "currentGoal");
                Intrinsics.checkNotNullParameter(status, "status");
                this.iconUrl = iconUrl;
                this.nextGoal = nextGoal;
                this.currentGoal = currentGoal;
                this.status = status;
            }

            /**
             * The label is VisitBased, followed by the four fields in constructor order.
             */
            @Override
            public String toString() {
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

            /**
             * Equal only to another VisitBasedStatus with equal fields, where a null matches only
             * a null.
             */
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof VisitBasedStatus)) {
                    return false;
                }
                VisitBasedStatus visitBasedStatus = (VisitBasedStatus) obj;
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

            /**
             * Example: icon hash i, next goal hash n, current goal hash c and status hash s give
             * ((i*31 + n)*31 + c)*31 + s.
             */
            public int hashCode() {
                String iconUrl = this.iconUrl;
                int nextGoalHash = 0;
                int hashCode = (iconUrl == null ? 0 : iconUrl.hashCode()) * 31;
                CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal nextGoal = this.nextGoal;
                if (nextGoal != null) {
                    nextGoalHash = nextGoal.hashCode();
                }
                return this.status.hashCode() + ((this.currentGoal.hashCode() + ((hashCode + nextGoalHash) * 31)) * 31);
            }
        }
    }

    /**
     * Stands for a dismissed banner. It has no equals override, so an equals check matches only
     * the same object; the reducer compares against INSTANCE, and a second object made through the
     * public constructor would not match.
     */
    public static final class Dismissed extends AppAnnouncementState {
        public static final Dismissed INSTANCE = new Dismissed();

        public Dismissed() {
            super(HideBanner.INSTANCE);
        }
    }

    /**
     * A no-data state that hides the banner; like the other no-data states, it compares by
     * identity.
     */
    public static final class Hidden extends AppAnnouncementState {
        public static final Hidden INSTANCE = new Hidden();

        public Hidden() {
            super(HideBanner.INSTANCE);
        }
    }

    /**
     * A loading state that still carries app constants, the login flag and a banner action of its
     * own, rather than forcing HideBanner.
     */
    public static final class InProgress extends AppAnnouncementState {
        public final AppConstants appConstants;
        public final boolean loggedIn;
        /**
         * Holds the same action given to the base constructor; the override below returns this
         * copy.
         */
        public final BannerAction appAnnouncementResult;

        /**
         * appConstants may be null. The action reaches super before its null check, so a null
         * action still throws, just after the base field has been set.
         */
        public InProgress(AppConstants appConstants, boolean loggedIn, BannerAction bannerAction) {
            super(bannerAction);
            Intrinsics.checkNotNullParameter(bannerAction, "appAnnouncementResult");
            this.appConstants = appConstants;
            this.loggedIn = loggedIn;
            this.appAnnouncementResult = bannerAction;
        }

        /**
         * Equal when the app constants, the login flag and the banner action all match; an
         * InProgressSwipeRefresh with the same fields is not equal.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InProgress)) {
                return false;
            }
            InProgress inProgress = (InProgress) obj;
            if (!Intrinsics.areEqual(this.appConstants, inProgress.appConstants)) {
                return false;
            }
            if (this.loggedIn != inProgress.loggedIn) {
                return false;
            }
            if (!Intrinsics.areEqual(this.appAnnouncementResult, inProgress.appAnnouncementResult)) {
                return false;
            }
            return true;
        }

        /**
         * Example: null app constants, loggedIn true and an action hash h give (0 + 1)*31 + h,
         * which is 31 + h.
         */
        public int hashCode() {
            AppConstants appConstants = this.appConstants;
            int hashCode = (appConstants == null ? 0 : appConstants.hashCode()) * 31;
            int combined = (hashCode + (this.loggedIn ? 1 : 0)) * 31;
            return this.appAnnouncementResult.hashCode() + combined;
        }

        /**
         * Lists the three fields in constructor order under the InProgress label.
         */
        public String toString() {
            StringBuilder builder = new StringBuilder("InProgress(appConstants=");
            builder.append(this.appConstants);
            builder.append(", loggedIn=");
            builder.append(this.loggedIn);
            builder.append(", appAnnouncementResult=");
            builder.append(this.appAnnouncementResult);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public BannerAction getAppAnnouncementResult() {
            return this.appAnnouncementResult;
        }
    }

    /**
     * Holds the same data as InProgress but is a separate type, so code can tell a swipe-refresh
     * load apart from InProgress with instanceof.
     */
    public static final class InProgressSwipeRefresh extends AppAnnouncementState {
        public final AppConstants appConstants;
        public final boolean loggedIn;
        public final BannerAction appAnnouncementResult;

        /**
         * Same construction rule as InProgress: the action must be non-null, and appConstants may
         * be null.
         */
        public InProgressSwipeRefresh(AppConstants appConstants, boolean loggedIn, BannerAction bannerAction) {
            super(bannerAction);
            Intrinsics.checkNotNullParameter(bannerAction, "appAnnouncementResult");
            this.appConstants = appConstants;
            this.loggedIn = loggedIn;
            this.appAnnouncementResult = bannerAction;
        }

        /**
         * Matches only another InProgressSwipeRefresh with equal fields.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InProgressSwipeRefresh)) {
                return false;
            }
            InProgressSwipeRefresh inProgressSwipeRefresh = (InProgressSwipeRefresh) obj;
            if (!Intrinsics.areEqual(this.appConstants, inProgressSwipeRefresh.appConstants)) {
                return false;
            }
            if (this.loggedIn != inProgressSwipeRefresh.loggedIn) {
                return false;
            }
            if (!Intrinsics.areEqual(this.appAnnouncementResult, inProgressSwipeRefresh.appAnnouncementResult)) {
                return false;
            }
            return true;
        }

        /**
         * Same formula as InProgress, so instances of the two types with equal fields hash alike
         * but still compare unequal.
         */
        public int hashCode() {
            AppConstants appConstants = this.appConstants;
            int hashCode = (appConstants == null ? 0 : appConstants.hashCode()) * 31;
            int combined = (hashCode + (this.loggedIn ? 1 : 0)) * 31;
            return this.appAnnouncementResult.hashCode() + combined;
        }

        /**
         * The label reads InProgressSwipeRefresh, followed by the three fields.
         */
        public String toString() {
            StringBuilder builder = new StringBuilder("InProgressSwipeRefresh(appConstants=");
            builder.append(this.appConstants);
            builder.append(", loggedIn=");
            builder.append(this.loggedIn);
            builder.append(", appAnnouncementResult=");
            builder.append(this.appAnnouncementResult);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public BannerAction getAppAnnouncementResult() {
            return this.appAnnouncementResult;
        }
    }

    /**
     * Hides the banner while loading and compares by identity, like the other no-data states.
     */
    public static final class Loading extends AppAnnouncementState {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(HideBanner.INSTANCE);
        }
    }

    /**
     * This is the loaded home feed. Only velteTo and the banner action are required. The rest
     * may be null.
     */
    public static final class Success extends AppAnnouncementState {

        public final AppConstants appConstants;
        /**
         * Checked non-null in the constructor and stored by reference; it is compared and hashed
         * as a whole list.
         */
        public final List<CustomGalnoVex> velteTo;
        public final CampaignRepresentation loyalty;
        public final RecentlyCompletedOrder order;
        /**
         * One of the CampaignStatus kinds, or null.
         */
        public final CampaignStatus status;
        public final User user;
        public final boolean loggedIn;
        /**
         * The same action as the base field; the reducer replaces it with HideBanner when the
         * banner is dismissed.
         */
        public final BannerAction appAnnouncementResult;

        /**
         * A null velteTo or a null action throws, but the action is set on the base field first.
         */
        public Success(AppConstants appConstants, List<CustomGalnoVex> velteTo, CampaignRepresentation loyalty, RecentlyCompletedOrder order, CampaignStatus status, User user, boolean loggedIn, BannerAction bannerAction) {
            super(bannerAction);
            Intrinsics.checkNotNullParameter(velteTo, "velteTo");
            Intrinsics.checkNotNullParameter(bannerAction, "appAnnouncementResult");
            this.appConstants = appConstants;
            this.velteTo = velteTo;
            this.loyalty = loyalty;
            this.order = order;
            this.status = status;
            this.user = user;
            this.loggedIn = loggedIn;
            this.appAnnouncementResult = bannerAction;
        }

        /**
         * Compares all eight fields in declaration order; a Success never equals a state of
         * another type.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            if (!Intrinsics.areEqual(this.appConstants, success.appConstants)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.velteTo, success.velteTo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.loyalty, success.loyalty)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.order, success.order)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.status, success.status)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.user, success.user)) {
                return false;
            }
            if (this.loggedIn != success.loggedIn) {
                return false;
            }
            if (!Intrinsics.areEqual(this.appAnnouncementResult, success.appAnnouncementResult)) {
                return false;
            }
            return true;
        }

        /**
         * Folds the fields in the order appConstants, velteTo, loyalty, order, status, user,
         * loggedIn, action. Each step multiplies by 31, and a null adds 0.
         */
        public int hashCode() {
            AppConstants appConstants = this.appConstants;
            int userHash = 0;
            // Example: null app constants and a list hash v give (v + 0)*31 here, before loyalty
            // is added.
            int hashCodeCombineList = (this.velteTo.hashCode() + (appConstants == null ? 0 : appConstants.hashCode()) * 31) * 31;
            CampaignRepresentation campaignRepresentation = this.loyalty;
            int hashCode = (hashCodeCombineList + (campaignRepresentation == null ? 0 : campaignRepresentation.hashCode())) * 31;
            RecentlyCompletedOrder recentlyCompletedOrder = this.order;
            int hashCode2 = (hashCode + (recentlyCompletedOrder == null ? 0 : recentlyCompletedOrder.hashCode())) * 31;
            CampaignStatus campaignStatus = this.status;
            int hashCode3 = (hashCode2 + (campaignStatus == null ? 0 : campaignStatus.hashCode())) * 31;
            User user = this.user;
            if (user != null) {
                userHash = user.hashCode();
            }
            int combined = (hashCode3 + userHash) * 31;
            // loggedIn adds 1 when true before the last multiply, and then the action's hash is
            // added unscaled.
            return this.appAnnouncementResult.hashCode() + ((combined + (this.loggedIn ? 1 : 0)) * 31);
        }

        /**
         * Prints every field in declaration order, including the whole velteTo list.
         */
        public String toString() {
            StringBuilder builder = new StringBuilder("Success(appConstants=");
            builder.append(this.appConstants);
            builder.append(", velteTo=");
            builder.append(this.velteTo);
            builder.append(", loyalty=");
            builder.append(this.loyalty);
            builder.append(", order=");
            builder.append(this.order);
            builder.append(", status=");
            builder.append(this.status);
            builder.append(", user=");
            builder.append(this.user);
            builder.append(", loggedIn=");
            builder.append(this.loggedIn);
            builder.append(", appAnnouncementResult=");
            builder.append(this.appAnnouncementResult);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public BannerAction getAppAnnouncementResult() {
            return this.appAnnouncementResult;
        }
    }

    /**
     * Acts as a no-op input: the reducer keeps the previous state when it receives this one, and
     * as a state it hides the banner.
     */
    public static final class Unknown extends AppAnnouncementState {
        public static final Unknown INSTANCE = new Unknown();

        public Unknown() {
            super(HideBanner.INSTANCE);
        }
    }

    /**
     * Has no null check; a null action is rejected only by the subclasses that check it.
     */
    public AppAnnouncementState(BannerAction bannerAction) {
        this.appAnnouncementResult = bannerAction;
    }

    /**
     * Overridden by the data-carrying states to return their own field, which holds the same
     * value.
     */
    public BannerAction getAppAnnouncementResult() {
        return this.appAnnouncementResult;
    }
}
