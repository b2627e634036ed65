/*
 * Defines the inputs and outputs of claiming and fetching a single reward. Action subclasses
 * request a claim or a fetch, and Result subclasses describe the states those requests pass
 * through. The store itself only holds the constants loader, the local and remote repositories and
 * the campaign reader, and RewardFlowMapper kind 0 reads them to turn each Action into a stream
 * that starts with InProgress for that reward. The error mappers also produce Result values, and
 * FetchResultCombiner merges them. Each Action and Result class except Idle compares by value over
 * all its fields.
 */
package app.rewards10;


import com.meldelia.levelup.core.model.PurchasableProgressReward;

import app.checkout2.AppConstantsLoader;

import app.zalvevel.RewardsRepository2;
import app.zalvevel.RewardsApiWrapper;

import app.campaign2.CampaignIdReader;

import kotlin.jvm.internal.Intrinsics;

public final class RewardClaimStore {
    /**
     * Requests handled by RewardFlowMapper kind 0; a subclass other than ClaimAction or
     * FetchAction makes it throw NoWhenBranchMatchedException.
     */
    public abstract static class Action {

        /**
         * Asks to purchase the reward through the remote API, identified only by the reward's id.
         */
        public static final class ClaimAction extends Action {
            public final PurchasableProgressReward reward;

            public ClaimAction(PurchasableProgressReward purchasableProgressReward) {
                super();
                // A null reward fails at construction, so every ClaimAction holds a non-null
                // reward and hashCode cannot throw.
                Intrinsics.checkNotNullParameter(purchasableProgressReward, "reward");
                this.reward = purchasableProgressReward;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("ClaimReward(reward=");
                builder.append(this.reward);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ClaimAction)) {
                    return false;
                }
                ClaimAction claimAction = (ClaimAction) o;

                // Only the reward decides equality, so two claims for equal rewards are equal.
                return Intrinsics.areEqual(this.reward, claimAction.reward);
            }
            
            @Override
            public final int hashCode() {
                // Kept consistent with equals: equal rewards give equal hashes.
                return this.reward.hashCode();
            }
        }

        /**
         * Asks for a reward's state; kind 0 answers by switch-mapping over app-constants
         * emissions, preceded by InProgress.
         */
        public static final class FetchAction extends Action {
            public final PurchasableProgressReward reward;

            public FetchAction(PurchasableProgressReward purchasableProgressReward) {
                super();
                Intrinsics.checkNotNullParameter(purchasableProgressReward, "reward");
                this.reward = purchasableProgressReward;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("Fetch(reward=");
                builder.append(this.reward);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof FetchAction)) {
                    return false;
                }
                FetchAction fetchAction = (FetchAction) o;

                return Intrinsics.areEqual(this.reward, fetchAction.reward);
            }
            
            @Override
            public final int hashCode() {
                return this.reward.hashCode();
            }
        }
    }

    /**
     * States of a claim or fetch; FetchResultCombiner accepts only FetchError, InProgress and
     * FetchSuccess as its first argument.
     */
    public abstract static class Result {

        /**
         * Failure of a claim paired with the reward it was for; ClaimErrorMapper builds it.
         */
        public static final class ClaimError extends Result {
            public final Throwable error;
            public final PurchasableProgressReward reward;

            public ClaimError(Throwable error, PurchasableProgressReward purchasableProgressReward) {
                super();
                // Both fields are required, so equals and hashCode can dereference them without
                // null checks.
                Intrinsics.checkNotNullParameter(error, "error");
                Intrinsics.checkNotNullParameter(purchasableProgressReward, "reward");
                this.error = error;
                this.reward = purchasableProgressReward;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("ClaimError(error=");
                builder.append(this.error);
                builder.append(", reward=");
                builder.append(this.reward);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ClaimError)) {
                    return false;
                }
                ClaimError claimError = (ClaimError) o;

                // Throwable inherits equals from Object, so unless a subclass overrides it, two
                // distinct exception objects with the same message are unequal and make the
                // results unequal.
                if (!Intrinsics.areEqual(this.error, claimError.error)) {
                    return false;
                }
                return Intrinsics.areEqual(this.reward, claimError.reward);
            }

            @Override
            public final int hashCode() {
                // Standard 31-multiplier combine: error hash 2 and reward hash 5 give 5 + 2 * 31 =
                // 67, and int overflow simply wraps.
                return this.reward.hashCode() + (this.error.hashCode() * 31);
            }
        }

        /**
         * Fetch failure with its reward; FetchErrorMapper and ClaimFetchErrorMapper create it, and
         * FetchResultCombiner copies it through.
         */
        public static final class FetchError extends Result {
            public final Throwable error;
            public final PurchasableProgressReward reward;

            public FetchError(Throwable error, PurchasableProgressReward purchasableProgressReward) {
                super();
                Intrinsics.checkNotNullParameter(error, "error");
                Intrinsics.checkNotNullParameter(purchasableProgressReward, "reward");
                this.error = error;
                this.reward = purchasableProgressReward;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("FetchError(error=");
                builder.append(this.error);
                builder.append(", reward=");
                builder.append(this.reward);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof FetchError)) {
                    return false;
                }
                FetchError fetchError = (FetchError) o;

                if (!Intrinsics.areEqual(this.error, fetchError.error)) {
                    return false;
                }
                return Intrinsics.areEqual(this.reward, fetchError.reward);
            }

            @Override
            public final int hashCode() {
                // Same formula as ClaimError.hashCode, so a ClaimError and a FetchError with equal
                // fields hash alike but stay unequal through the instanceof check.
                return this.reward.hashCode() + (this.error.hashCode() * 31);
            }
        }

        /**
         * No equals override, so comparisons are by identity and only the shared INSTANCE matches.
         * A claim stream emits it once the purchase call completes.
         */
        public static final class Idle extends Result {
            public static final Idle INSTANCE = new Idle();
        }

        /**
         * Emitted first by both kind-0 streams through startWith, so subscribers see the pending
         * reward before any network result.
         */
        public static final class InProgress extends Result {
            public final PurchasableProgressReward reward;

            public InProgress(PurchasableProgressReward purchasableProgressReward) {
                super();
                Intrinsics.checkNotNullParameter(purchasableProgressReward, "reward");
                this.reward = purchasableProgressReward;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("InProgress(reward=");
                builder.append(this.reward);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof InProgress)) {
                    return false;
                }
                InProgress inProgress = (InProgress) o;

                return Intrinsics.areEqual(this.reward, inProgress.reward);
            }
            
            @Override
            public final int hashCode() {
                return this.reward.hashCode();
            }
        }

        /**
         * Successful fetch; as FetchResultCombiner's second argument it overrides whatever the
         * first holds.
         */
        public static final class FetchSuccess extends Result {
            public final PurchasableProgressReward reward;

            public FetchSuccess(PurchasableProgressReward purchasableProgressReward) {
                super();
                Intrinsics.checkNotNullParameter(purchasableProgressReward, "reward");
                this.reward = purchasableProgressReward;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("FetchSuccess(reward=");
                builder.append(this.reward);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof FetchSuccess)) {
                    return false;
                }
                FetchSuccess fetchSuccess = (FetchSuccess) o;

                return Intrinsics.areEqual(this.reward, fetchSuccess.reward);
            }

            @Override
            public final int hashCode() {
                return this.reward.hashCode();
            }
        }
    }

    /**
     * For a FetchAction, its constants stream drives the fetch through switchMap.
     */
    public final AppConstantsLoader appConstants;
    public final RewardsRepository2 localRepository;
    /**
     * Supplies the api whose purchase call serves a ClaimAction.
     */
    public final RewardsApiWrapper remoteRepository;
    public final CampaignIdReader rewardCampaignAttributes;

    /**
     * Each dependency is null-checked before any field is set, so a missing one fails at
     * construction rather than when an action arrives.
     */
    public RewardClaimStore(AppConstantsLoader appConstantsLoader, RewardsRepository2 rewardsRepository2, RewardsApiWrapper rewardsApiWrapper, CampaignIdReader campaignIdReader) {
        Intrinsics.checkNotNullParameter(appConstantsLoader, "appConstantsUseCase");
        Intrinsics.checkNotNullParameter(rewardsRepository2, "localRepository");
        Intrinsics.checkNotNullParameter(rewardsApiWrapper, "remoteRepository");
        Intrinsics.checkNotNullParameter(campaignIdReader, "rewardCampaignAttributes");
        this.appConstants = appConstantsLoader;
        this.localRepository = rewardsRepository2;
        this.remoteRepository = rewardsApiWrapper;
        this.rewardCampaignAttributes = campaignIdReader;
    }
}
