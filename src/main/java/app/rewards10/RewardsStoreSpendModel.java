/*
 * Holds the collaborators for the rewards store spend flow and defines its state type.
 * RewardsCampaignSaver reads the repository directly to store fetched campaigns. The nested Error,
 * Idle and Success states are what ErrorToState produces and RewardsStoreSpendCombiner merges. The
 * constructor rejects a null for any of its three dependencies.
 */
package app.rewards10;

import com.meldelia.levelup.core.model.campaign.RewardsStoreSpendCampaign;

import app.campaign2.CampaignIdReader;
import app.checkout2.AppConstantsLoader;
import app.zalvevel.CampaignRepository;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsStoreSpendModel {
    public final AppConstantsLoader appConstantsUseCase;
    public final CampaignRepository repository;
    public final CampaignIdReader rewardCampaignAttributes;

    /**
     * A state is an Error holding a Throwable, the Idle singleton, or a Success holding a
     * campaign; RewardsStoreSpendCombiner throws for any other subclass.
     */
    public static abstract class RewardsStoreSpendState {

        public static final class Error extends RewardsStoreSpendState {
            public final Throwable error;

            public Error(Throwable error) {
                Intrinsics.checkNotNullParameter(error, "error");
                this.error = error;
            }

            /**
             * Two Error states are equal when their Throwables are equal. Throwable itself does
             * not override equals, so unless a subclass does, this means the same instance.
             */
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof Error) && Intrinsics.areEqual(this.error, ((Error) obj).error);
            }

            public int hashCode() {
                return this.error.hashCode();
            }

            public String toString() {
                StringBuilder sb = new StringBuilder("Error(error=");
                return sb.append(this.error).append(')').toString();
            }
        }

        /**
         * Without an equals override, Idle states compare by identity, so code checking for Idle
         * should use INSTANCE.
         */
        public static final class Idle extends RewardsStoreSpendState {
            public static final Idle INSTANCE = new Idle();
        }

        public static final class Success extends RewardsStoreSpendState {
            public final RewardsStoreSpendCampaign campaign;

            /**
             * The campaign is required, so a null fails at construction rather than later when the
             * state is read.
             */
            public Success(RewardsStoreSpendCampaign campaign) {
                Intrinsics.checkNotNullParameter(campaign, "campaign");
                this.campaign = campaign;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof Success) && Intrinsics.areEqual(this.campaign, ((Success) obj).campaign);
            }

            public int hashCode() {
                return this.campaign.hashCode();
            }

            public String toString() {
                StringBuilder sb = new StringBuilder("Success(campaign=");
                sb.append(this.campaign);
                sb.append(')');
                return sb.toString();
            }
        }

        public RewardsStoreSpendState() {
        }
    }

    public RewardsStoreSpendModel(AppConstantsLoader appConstantsUseCase, CampaignRepository repository, CampaignIdReader rewardCampaignAttributes) {
        Intrinsics.checkNotNullParameter(appConstantsUseCase, "appConstantsUseCase");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(rewardCampaignAttributes, "rewardCampaignAttributes");
        this.appConstantsUseCase = appConstantsUseCase;
        this.repository = repository;
        this.rewardCampaignAttributes = rewardCampaignAttributes;
    }
}
