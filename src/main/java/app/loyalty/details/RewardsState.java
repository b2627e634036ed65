/*
 * Describes the rewards detail screen as either a shared Loading singleton or a SetUpRewards value
 * that records whether the rewards store is shown.
 */
package app.loyalty.details;

public abstract class RewardsState {

    public static final class Loading extends RewardsState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class SetUpRewards extends RewardsState {
        public final boolean showRewardsStore;

        public SetUpRewards(boolean showRewardsStore) {
            this.showRewardsStore = showRewardsStore;
        }

        public String toString() {
            return "SetUpRewardsRoot(showRewardsStore=" + this.showRewardsStore + ')';
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetUpRewards)) {
                return false;
            }
            SetUpRewards setUpRewards = (SetUpRewards) other;
            // Equality and the hash (1 for true, 0 for false) depend only on showRewardsStore, so
            // two instances with the same flag are interchangeable.
            return this.showRewardsStore == setUpRewards.showRewardsStore;
        }

        public int hashCode() {
            return this.showRewardsStore ? 1 : 0;
        }
    }
}
