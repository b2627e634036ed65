/*
 * Models the outcome of loading a spend campaign as three states: Idle before any result, Success
 * holding a campaign and a reward list, and Error holding the failure. Error and Success compare
 * by value over all their fields. Idle is a single shared instance compared by identity.
 */
package app.rewards10;



import com.meldelia.levelup.core.model.PurchasableProgressReward;
import com.meldelia.levelup.core.model.campaign.RewardsStoreSpendCampaign;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class SpendCampaignResult {

    public static final class Error extends SpendCampaignResult {
        /**
         * Required at construction, so equals and hashCode dereference it freely.
         */
        public final Throwable error;

        public Error(Throwable error) {
            super();
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Error(error=");
            return builder.append(this.error).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Error)) {
                return false;
            }
            Error other = (Error) o;

            // Throwable equality is inherited identity unless overridden, so distinct exception
            // objects with equal messages are unequal.
            return Intrinsics.areEqual(this.error, other.error);
        }

        @Override
        public final int hashCode() {
            return this.error.hashCode();
        }
    }

    public static final class Idle extends SpendCampaignResult {
        /**
         * No equals override, so only this INSTANCE equals itself; callers must emit and test
         * against it.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Success extends SpendCampaignResult {
        public final RewardsStoreSpendCampaign campaign;
        public final List<PurchasableProgressReward> rewards;

        public Success(RewardsStoreSpendCampaign rewardsStoreSpendCampaign, List<PurchasableProgressReward> rewards) {
            super();
            // Both fields are null-checked before either is assigned, so a Success never holds a
            // null campaign or list.
            Intrinsics.checkNotNullParameter(rewardsStoreSpendCampaign, "campaign");
            Intrinsics.checkNotNullParameter(rewards, "rewards");
            this.campaign = rewardsStoreSpendCampaign;
            this.rewards = rewards;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Success(campaign=");
            builder.append(this.campaign);
            builder.append(", rewards=");
            return builder.append(this.rewards).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Success)) {
                return false;
            }
            Success success = (Success) o;

            if (!Intrinsics.areEqual(this.campaign, success.campaign)) {
                return false;
            }
            // List equality is element-wise and order-sensitive, so the same rewards in a
            // different order make the results unequal.
            return Intrinsics.areEqual(this.rewards, success.rewards);
        }

        @Override
        public final int hashCode() {
            // Combines hashes as rewards + 31 * campaign: campaign hash 3 and rewards hash 4 give
            // 4 + 93 = 97.
            return this.rewards.hashCode() + (this.campaign.hashCode() * 31);
        }
    }
}
