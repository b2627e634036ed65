/*
 * Holds the single loading flag for the rewards hub screen as an immutable value. Two states with
 * the same flag are equal, hash alike and print alike.
 */
package rewardshub;

public final class RewardsHubActivityViewState {
    public final boolean loading;

    /**
     * The no-argument form starts in the not-loading state.
     */
    public RewardsHubActivityViewState() {
        this(false);
    }

    public String toString() {
        return new StringBuilder("RewardsHubActivityViewState(loading=").append(this.loading).append(')').toString();
    }

    public RewardsHubActivityViewState(boolean loading) {
        this.loading = loading;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardsHubActivityViewState)) {
            return false;
        }
        return this.loading == ((RewardsHubActivityViewState) obj).loading;
    }

    /**
     * Returns 1 when loading and 0 otherwise, which matches equals.
     */
    public int hashCode() {
        boolean loading = this.loading;
        if (loading) {
            return 1;
        }
        return loading ? 1 : 0;
    }
}
