/*
 * Models the stages of loading and updating a reward list as nested subclasses. Idle and Loading
 * are singletons, FetchError holds a cause, and FetchSuccess holds the loaded rewards.
 * RewardUpdating, RewardUpdateSuccess and RewardUpdateError hold the rewards during and after an
 * update. Each state that holds rewards also carries allowPromoCode, the data-carrying variants
 * compare and hash by their fields, and their constructors reject a null error or list.
 */
package app.telbelio;


import kotlin.jvm.internal.Intrinsics;

import com.meldelia.levelup.core.model.Reward;

import java.util.List;

public abstract class RewardFetchState {
    public static final class FetchError extends RewardFetchState {
        public final Throwable error;

        public FetchError(Throwable error) {
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public String toString() {
            return new StringBuilder("FetchError(error=").append(this.error).append(')').toString();
        }

        @Override
        public int hashCode() {
            // Hash and equals both defer to the Throwable, which compares by identity unless
            // overridden. Two errors with the same message are therefore different states.
            return this.error.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof FetchError)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.error, ((FetchError) obj).error)) {
                    return false;
                }
            }
            return true;
        }
    }

    public static final class FetchSuccess extends RewardFetchState {
        public final boolean allowPromoCode;
        public final List<Reward> rewards;

        public FetchSuccess(boolean allowPromoCode, List<Reward> rewards) {
            Intrinsics.checkNotNullParameter(rewards, "rewards");
            this.allowPromoCode = allowPromoCode;
            this.rewards = rewards;
        }

        @Override
        public String toString() {
            StringBuilder h = new StringBuilder("FetchSuccess(allowPromoCode=");
            h.append(this.allowPromoCode);
            h.append(", rewards=");
            return h.append(this.rewards).append(')').toString();
        }

        @Override
        public int hashCode() {
            // Example: allowPromoCode true with an empty list gives 1 * 31 + 1 = 32, since an
            // empty List hashes to 1.
            int i = (this.allowPromoCode ? 1 : 0) * 31;
            return this.rewards.hashCode() + i;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof FetchSuccess)) {
                    return false;
                }
                FetchSuccess fetchSuccess = (FetchSuccess) obj;
                if (this.allowPromoCode != fetchSuccess.allowPromoCode) {
                    return false;
                }
                // Lists compare element by element through List.equals and each Reward's equals,
                // so a rebuilt list with equal rewards counts as equal.
                if (!Intrinsics.areEqual(this.rewards, fetchSuccess.rewards)) {
                    return false;
                }
            }
            return true;
        }
    }

    public static final class Idle extends RewardFetchState {
        /**
         * Idle overrides neither equals nor hashCode, so only the same object matches. Use
         * INSTANCE, because a newly constructed Idle equals no other Idle.
         */
        public static final Idle INSTANCE = new Idle();

        public Idle() {
        }
    }

    public static final class Loading extends RewardFetchState {
        /**
         * Same identity-only comparison as Idle.
         */
        public static final Loading INSTANCE = new Loading();

        public Loading() {
        }
    }

    public static final class RewardUpdateError extends RewardFetchState {
        public final boolean allowPromoCode;
        public final Throwable error;
        public final List<Reward> rewards;

        public RewardUpdateError(boolean allowPromoCode, Throwable error, List<Reward> rewards) {
            Intrinsics.checkNotNullParameter(error, "error");
            Intrinsics.checkNotNullParameter(rewards, "rewards");
            this.allowPromoCode = allowPromoCode;
            this.error = error;
            this.rewards = rewards;
        }

        @Override
        public String toString() {
            // The printed name omits the Reward prefix of the class name, as do the other two
            // update variants.
            StringBuilder h = new StringBuilder("UpdateError(allowPromoCode=");
            h.append(this.allowPromoCode);
            h.append(", error=");
            h.append(this.error);
            h.append(", rewards=");
            return h.append(this.rewards).append(')').toString();
        }

        @Override
        public int hashCode() {
            int i = (this.allowPromoCode ? 1 : 0) * 31;
            // Example: a false flag gives 0, then (0 + e) * 31 + r, where e and r are the error
            // and list hashes.
            int hashCode = (this.error.hashCode() + i) * 31;
            return this.rewards.hashCode() + hashCode;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof RewardUpdateError)) {
                    return false;
                }
                RewardUpdateError rewardUpdateError = (RewardUpdateError) obj;
                if (this.allowPromoCode != rewardUpdateError.allowPromoCode) {
                    return false;
                }
                // Matching errors requires the very same Throwable object, unless its class
                // overrides equals.
                if (!Intrinsics.areEqual(this.error, rewardUpdateError.error)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.rewards, rewardUpdateError.rewards)) {
                    return false;
                }
            }
            return true;
        }
    }

    public static final class RewardUpdateSuccess extends RewardFetchState {
        public final boolean allowPromoCode;
        public final List<Reward> rewards;

        public RewardUpdateSuccess(boolean allowPromoCode, List<Reward> rewards) {
            Intrinsics.checkNotNullParameter(rewards, "rewards");
            this.allowPromoCode = allowPromoCode;
            this.rewards = rewards;
        }

        @Override
        public String toString() {
            StringBuilder h = new StringBuilder("UpdateSuccess(allowPromoCode=");
            h.append(this.allowPromoCode);
            h.append(", rewards=");
            return h.append(this.rewards).append(')').toString();
        }

        @Override
        public int hashCode() {
            int i = (this.allowPromoCode ? 1 : 0) * 31;
            // Same formula as FetchSuccess, so the two hash alike for equal data. They are still
            // never equal, because equals also checks the subclass.
            return this.rewards.hashCode() + i;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof RewardUpdateSuccess)) {
                    return false;
                }
                RewardUpdateSuccess rewardUpdateSuccess = (RewardUpdateSuccess) obj;
                if (this.allowPromoCode != rewardUpdateSuccess.allowPromoCode) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.rewards, rewardUpdateSuccess.rewards)) {
                    return false;
                }
            }
            return true;
        }
    }

    public static final class RewardUpdating extends RewardFetchState {
        public final boolean allowPromoCode;
        public final List<Reward> rewards;

        public RewardUpdating(boolean allowPromoCode, List<Reward> rewards) {
            Intrinsics.checkNotNullParameter(rewards, "rewards");
            this.allowPromoCode = allowPromoCode;
            this.rewards = rewards;
        }

        @Override
        public String toString() {
            StringBuilder h = new StringBuilder("Updating(allowPromoCode=");
            h.append(this.allowPromoCode);
            h.append(", rewards=");
            return h.append(this.rewards).append(')').toString();
        }

        @Override
        public int hashCode() {
            int i = (this.allowPromoCode ? 1 : 0) * 31;
            return this.rewards.hashCode() + i;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof RewardUpdating)) {
                    return false;
                }
                RewardUpdating rewardUpdating = (RewardUpdating) obj;
                // Two RewardUpdating states match only when the flag and the whole reward list
                // match.
                if (this.allowPromoCode != rewardUpdating.allowPromoCode) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.rewards, rewardUpdating.rewards)) {
                    return false;
                }
            }
            return true;
        }
    }

    public RewardFetchState() {
    }
}
