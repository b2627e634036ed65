/*
 * Defines the results the home screen works with. Success carries loaded data together with a
 * RewardStatus, and AppBanner wraps a banner action. Loading, Hidden, Empty and Unavailable are
 * singletons that carry no data. The subclasses that carry values override equals, hashCode and
 * toString field by field, so results with equal fields compare equal. The singletons keep
 * identity equality, so a newly constructed one would not equal its shared instance. RewardStatus
 * uses a bitmask constructor to fill in defaults, and HomeResultMapper relies on that when it
 * builds statuses from campaign display results.
 */
package home2;

import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.Reward;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentation;

import java.util.List;

import app.home4.HomeScreenOptions;

import app.checkout2.BannerUseCase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result of interactions with {@link HomeInteractor}.
 */
public abstract class HomeResult {

    /**
     * Status result of Success or Refresh interaction with {@link HomeInteractor}.
     */
    public static final class Success extends HomeResult {

        /** {@link AppConstants}. */
        public final AppConstants appConstants;

        /** List of Rewards available to the User. */
        public final List<Reward> rewardsList;

        /** {@link HomeResult.RewardStatus}. */
        public final RewardStatus status;

        /**
         * Number of Rewards that have not been viewed yet by the User. The value
         * can be null.
         */
        public final Integer unviewedRewardsCount;

        /** {@link User}. */
        public final User user;

        /** The display configuration Options for the HomeScreen. */
        public final HomeScreenOptions options;

        /** Flag indicating this is the initialized state. */
        public final boolean initialize;

        /**
         * Only options is checked, and every other argument may be null. The fields before it are
         * assigned first, but a null options still aborts construction with a
         * NullPointerException, so no Success with a null options can exist.
         */
        public Success(
                final AppConstants appConstants,
                final List<Reward> rewardsList,
                final RewardStatus status,
                final Integer unviewedRewardsCount,
                final User user,
                final HomeScreenOptions options,
                final boolean initialize) {

            this.appConstants = appConstants;
            this.rewardsList = rewardsList;
            this.status = status;
            this.unviewedRewardsCount = unviewedRewardsCount;
            this.user = user;

            if (options == null) {
                throw new NullPointerException("options == null");
            }

            this.options = options;
            this.initialize = initialize;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            final Success success = (Success)other;
            // All seven fields are compared, the references through null-tolerant equality and
            // initialize directly as a primitive.
            return Intrinsics.areEqual(this.appConstants, success.appConstants) &&
                    Intrinsics.areEqual(this.rewardsList, success.rewardsList) &&
                    Intrinsics.areEqual(this.status, success.status) &&
                    Intrinsics.areEqual(this.unviewedRewardsCount, success.unviewedRewardsCount) &&
                    Intrinsics.areEqual(this.user, success.user) &&
                    Intrinsics.areEqual(this.options, success.options) &&
                    this.initialize == success.initialize;
        }

        @Override
        public int hashCode() {
            // Folds the fields with the usual multiplier of 31 in declaration order, covering the
            // same fields that equals compares. Options is hashed with no null check because the
            // constructor rules null out.
            int result = (this.appConstants != null ? this.appConstants.hashCode() : 0);
            result = 31 * result + (this.rewardsList != null ? this.rewardsList.hashCode() : 0);
            // Like its neighbours, status may be null, since the constructor accepts a null
            // status.
            result = 31 * result + (this.status != null ? this.status.hashCode() : 0);
            result = 31 * result + (this.unviewedRewardsCount != null ? this.unviewedRewardsCount
                    .hashCode() : 0);
            result = 31 * result + (this.user != null ? this.user.hashCode() : 0);
            result = 31 * result + this.options.hashCode();
            result = 31 * result + (this.initialize ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Success(" +
                    "appConstants=" + this.appConstants +
                    ", rewardsList=" + this.rewardsList +
                    ", status=" + this.status +
                    ", unviewedRewardsCount=" + this.unviewedRewardsCount +
                    ", user=" + this.user +
                    ", options=" + this.options +
                    ", initialize=" + this.initialize +
                    ')';
        }
    }

    /**
     * Status result of an app announcement from {@link BannerUseCase}.
     */
    public static final class AppBanner extends HomeResult {

        /** Result provided by {@link BannerUseCase}. */
        public final BannerUseCase.BannerAction appAnnouncementResult;

        public AppBanner(final BannerUseCase.BannerAction appAnnouncementResult) {

            // A null action is rejected here, which lets hashCode dereference
            // appAnnouncementResult without a check.
            if (appAnnouncementResult == null) {
                throw new NullPointerException("appAnnouncementResult == null");
            }
            this.appAnnouncementResult = appAnnouncementResult;

        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }

            // Any other type, and null too, fails the instanceof test, so the result is false.
            return (other instanceof AppBanner) &&
                    Intrinsics.areEqual(appAnnouncementResult, ((AppBanner)other).appAnnouncementResult);
        }

        @Override
        public int hashCode() {
            return appAnnouncementResult.hashCode();
        }

        @Override
        public String toString() {
            return "AppBanner(" +
                    "appAnnouncementResult=" + this.appAnnouncementResult +
                    ')';
        }

    }

    /**
     * Status result of Loading from interaction with {@link HomeInteractor}.
     */
    public static final class Loading extends HomeResult {
        /**
         * Loading does not override equals, so it compares by identity; HomeResultMapper returns
         * this shared instance.
         */
        public static final Loading instance = new Loading();
    }

    /**
     * Status result of Hidden from interaction with {@link HomeInteractor}.
     */
    public static final class Hidden extends HomeResult {
        public static final Hidden instance = new Hidden();
    }

    /**
     * Status result of Error from interaction with {@link HomeInteractor}.
     */
    public static final class Empty extends HomeResult {
        public static final Empty instance = new Empty();
    }

    /**
     * The state of the HomeScreen is unavailable.
     */
    public static final class Unavailable extends HomeResult {
        public static final Unavailable instance = new Unavailable();
    }

    /**
     * Status result of rewards from {@link CampaignStatusLoader}.
     */
    public static final class RewardStatus extends HomeResult {

        /** Flag indicating there is no campaign status. */
        public final boolean isEmpty;

        /** Flag indicating the merchant loyalty campaign is on its final status. */
        public final boolean isFinalStatus;

        /** Flag indicating loading state. */
        public final boolean loading;

        /** The text used for the reward description. */
        public final String statusText;

        /** The text indication the user's current status. */
        public final String statusLabelText;

        /** The loyalty status for the user. Can be null. */
        public final CampaignRepresentation campaign;

        /**
         * Creates the RewardStatus Result. Defaults to:.
         * <ul>
         *     <li>{@link #isEmpty} is false.</li>
         *     <li>{@link #isFinalStatus} is false.</li>
         *     <li>{@link #loading} is false.</li>
         *     <li>{@link #statusText} is "".</li>
         *     <li>{@link #statusLabelText} is "".</li>
         *     <li>{@link #campaign} is null.</li>
         * </ul>
         */
        public RewardStatus() {
            // Mask 63 is binary 111111 and sets all six bits, so every null and false passed here
            // is replaced by the defaults listed above. Without those bits, the null texts would
            // make the other constructor throw.
            this(false, false, false, null, null, null, 63);
        }

        /**
         * Bit 1 selects isEmpty, 2 isFinalStatus, 4 loading, 8 statusText, 16 statusLabelText and
         * 32 campaign, and a set bit replaces that argument with its default. For example, mask 5
         * (1 + 4) forces isEmpty and loading to false but keeps the passed texts, isFinalStatus
         * and campaign. Both texts must end up non-null, either by passing a string or by setting
         * bit 8 or 16.
         */
        public RewardStatus(final boolean isEmpty,
                            final boolean isFinalStatus,
                            final boolean loading,
                            final String statusText,
                            final String statusLabelText,
                            final CampaignRepresentation campaign,
                            final int mask) {
            boolean isEmpty2;
            boolean isFinalStatus2;
            boolean loading2;
            String statusText2;
            String statusLabelText2;
            CampaignRepresentation campaign2;

            // Each bit is tested on its own; an unset bit passes its argument through unchanged,
            // even when that argument is null.
            if ((mask & 1) != 0) {
                isEmpty2 = false;
            } else {
                isEmpty2 = isEmpty;
            }
            if ((mask & 2) != 0) {
                isFinalStatus2 = false;
            } else {
                isFinalStatus2 = isFinalStatus;
            }
            if ((mask & 4) != 0) {
                loading2 = false;
            } else {
                loading2 = loading;
            }
            if ((mask & 8) != 0) {
                statusText2 = "";
            } else {
                statusText2 = statusText;
            }
            if ((mask & 16) != 0) {
                statusLabelText2 = "";
            } else {
                statusLabelText2 = statusLabelText;
            }
            // The null check runs only after defaults are applied. checkNotNullParameter fails on
            // the null it is given, and throw null would raise a NullPointerException anyway, so
            // construction stops before any field is set.
            if (statusText2 == null) {
                Intrinsics.checkNotNullParameter(null, "statusText");
                throw null;
            } else if (statusLabelText2 != null) {
                // Campaign is resolved only once both texts are known to be non-null. It may stay
                // null, and bit 32 forces it to null.
                if ((mask & 32) != 0) {
                    campaign2 = null;
                } else {
                    campaign2 = campaign;
                }
                this.isEmpty = isEmpty2;
                this.isFinalStatus = isFinalStatus2;
                this.loading = loading2;
                this.statusText = statusText2;
                this.statusLabelText = statusLabelText2;
                this.campaign = campaign2;
            } else {
                Intrinsics.checkNotNullParameter(null, "statusLabelText");
                throw null;
            }
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RewardStatus)) {
                return false;
            }
            // Compares the fields in declaration order, the strings and the campaign through
            // null-tolerant equality.
            return this.isEmpty == ((RewardStatus)other).isEmpty &&
                    this.isFinalStatus == ((RewardStatus)other).isFinalStatus &&
                    this.loading == ((RewardStatus)other).loading &&
                    Intrinsics.areEqual(this.statusText, ((RewardStatus)other).statusText) &&
                    Intrinsics.areEqual(this.statusLabelText, ((RewardStatus)other).statusLabelText) &&
                    Intrinsics.areEqual(this.campaign, ((RewardStatus)other).campaign);
        }

        @Override
        public int hashCode() {
            int result = (this.isEmpty ? 1 : 0);
            result = 31 * result + (this.isFinalStatus ? 1 : 0);
            result = 31 * result + (this.loading ? 1 : 0);
            // Both texts are hashed with no null check, relying on the constructor to have
            // rejected null; only campaign needs a check.
            result = 31 * result + this.statusText.hashCode();
            result = 31 * result + this.statusLabelText.hashCode();
            result = 31 * result + (this.campaign != null ? this.campaign.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "RewardStatus(" + ("isEmpty=" + this.isEmpty + ", isFinalStatus=" + this
                    .isFinalStatus + ", loading=" + this.loading + ", statusText=" +
                    this.statusText + ", statusLabelText=" + this.statusLabelText + ", campaign=" +
                    this.campaign) + ')';
        }
    }

}
