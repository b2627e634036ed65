/*
 * Closed set of states for a purchasable progress reward: idle, in progress, fetched, or failed
 * while fetching or claiming. Every variant except Idle carries the reward it concerns, and the
 * two error variants also carry the Throwable. Variants with data compare and hash by value, so
 * equal contents mean equal states, while Idle relies on its single INSTANCE.
 */
package app.rewards10;

import com.meldelia.levelup.core.model.PurchasableProgressReward;

import kotlin.jvm.internal.Intrinsics;

public abstract class PurchasableRewardState {

    /**
     * Claiming the reward failed. Both fields are required, and a null argument fails in the
     * constructor.
     */
    public static final class ClaimError extends PurchasableRewardState {
        public final Throwable error;
        public final PurchasableProgressReward reward;

        public ClaimError(Throwable error, PurchasableProgressReward reward) {
            Intrinsics.checkNotNullParameter(error, "error");
            Intrinsics.checkNotNullParameter(reward, "reward");
            this.error = error;
            this.reward = reward;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The check is on ClaimError itself, so a FetchError with the same error and reward is
            // never equal to it.
            if (!(obj instanceof ClaimError)) {
                return false;
            }
            ClaimError claimError = (ClaimError) obj;
            return Intrinsics.areEqual(this.error, claimError.error) && Intrinsics.areEqual(this.reward, claimError.reward);
        }

        public int hashCode() {
            // Hash is 31 times the error's hash plus the reward's hash, covering the same two
            // fields that equals compares.
            return this.reward.hashCode() + (this.error.hashCode() * 31);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("ClaimError(error=");
            sb.append(this.error);
            sb.append(", reward=");
            sb.append(this.reward);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Fetching the reward failed. It has the same shape as ClaimError but is a distinct type, so
     * callers can tell which step failed.
     */
    public static final class FetchError extends PurchasableRewardState {
        public final Throwable error;
        public final PurchasableProgressReward reward;

        public FetchError(Throwable error, PurchasableProgressReward reward) {
            Intrinsics.checkNotNullParameter(error, "error");
            Intrinsics.checkNotNullParameter(reward, "reward");
            this.error = error;
            this.reward = reward;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FetchError)) {
                return false;
            }
            FetchError fetchError = (FetchError) obj;
            return Intrinsics.areEqual(this.error, fetchError.error) && Intrinsics.areEqual(this.reward, fetchError.reward);
        }

        public int hashCode() {
            return this.reward.hashCode() + (this.error.hashCode() * 31);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("FetchError(error=");
            sb.append(this.error);
            sb.append(", reward=");
            sb.append(this.reward);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * The reward was fetched; equality and hash depend on the reward alone.
     */
    public static final class FetchSuccess extends PurchasableRewardState {
        public final PurchasableProgressReward reward;

        public FetchSuccess(PurchasableProgressReward reward) {
            Intrinsics.checkNotNullParameter(reward, "reward");
            this.reward = reward;
        }

        public boolean equals(Object obj) {
            return this == obj || ((obj instanceof FetchSuccess) && Intrinsics.areEqual(this.reward, ((FetchSuccess) obj).reward));
        }

        public int hashCode() {
            return this.reward.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("FetchSuccess(reward=");
            sb.append(this.reward);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Has no fields and no equals override, so equality is identity: compare against INSTANCE
     * rather than creating new instances.
     */
    public static final class Idle extends PurchasableRewardState {
        public static final Idle INSTANCE = new Idle();
    }

    /**
     * Work on the reward is under way; one InProgress equals another only when their rewards are
     * equal.
     */
    public static final class InProgress extends PurchasableRewardState {
        public final PurchasableProgressReward reward;

        public InProgress(PurchasableProgressReward reward) {
            Intrinsics.checkNotNullParameter(reward, "reward");
            this.reward = reward;
        }

        public boolean equals(Object obj) {
            return this == obj || ((obj instanceof InProgress) && Intrinsics.areEqual(this.reward, ((InProgress) obj).reward));
        }

        public int hashCode() {
            return this.reward.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("InProgress(reward=");
            sb.append(this.reward);
            sb.append(')');
            return sb.toString();
        }
    }

    public PurchasableRewardState() {
    }
}
