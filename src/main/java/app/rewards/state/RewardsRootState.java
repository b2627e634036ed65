/*
 * Describes the rewards root as either a Loading singleton or a SetUpRewardsRoot value that says
 * whether a rewards store campaign exists. SetUpRewardsRoot compares and hashes by that single
 * flag.
 */
package app.rewards.state;

public abstract class RewardsRootState
{

    public static final class Loading extends RewardsRootState
    {
        public static final RewardsRootState.Loading INSTANCE = new RewardsRootState.Loading();
    }

    public static final class SetUpRewardsRoot extends RewardsRootState
    {
        public final boolean hasRewardsStoreCampaign;

        public SetUpRewardsRoot(boolean hasRewardsStoreCampaign)
        {
            this.hasRewardsStoreCampaign = hasRewardsStoreCampaign;
        }

        public final String toString()
        {
            return new StringBuilder("SetUpRewardsRoot(hasRewardsStoreCampaign=").append(this.hasRewardsStoreCampaign).append(')').toString();
        }

        /**
         * The no-argument form sets the campaign flag to false.
         */
        public SetUpRewardsRoot()
        {
            this(false);
        }

        public final boolean equals(Object o)
        {
            if (this == o)
            {
                return true;
            }
            if (!(o instanceof RewardsRootState.SetUpRewardsRoot))
            {
                return false;
            }
            RewardsRootState.SetUpRewardsRoot other = (RewardsRootState.SetUpRewardsRoot) o;
            // Equality depends only on the flag, so any two instances with the same flag are
            // interchangeable as map keys.
            return this.hasRewardsStoreCampaign == other.hasRewardsStoreCampaign;
        }

        public final int hashCode()
        {
            int value = hasRewardsStoreCampaign ? 1 : 0;
            // Yields 1 for true and 0 for false, so instances that are equal share a hash code.
            return value != 0 ? 1 : value;
        }
    }
}
