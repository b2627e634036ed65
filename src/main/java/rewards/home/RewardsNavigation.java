/*
 * Models where the rewards screen navigates: two stateless cases held as singletons and a set-up
 * case carrying whether the store is shown. The set-up case is a value type, so two instances with
 * the same flag are equal and hash alike.
 */
package rewards.home;

public abstract class RewardsNavigation {

    public static final class DismissNavigation extends RewardsNavigation {
        public static final DismissNavigation instance = new DismissNavigation();
    }

    public static final class NoNavigation extends RewardsNavigation {
        public static final NoNavigation instance = new NoNavigation();
    }

    /**
     * Navigation to set up the rewards root.
     *
     * @property showRewardsStore whether the rewards store should be shown.
     */
    public static final class SetUpRewardsRoot extends RewardsNavigation {
        public final boolean showRewardsStore;

        /**
         * The no-argument form defaults to not showing the store.
         */
        public SetUpRewardsRoot() {
            this.showRewardsStore = false;
        }

        public SetUpRewardsRoot(boolean z) {
            this.showRewardsStore = z;
        }

        public String toString() {
            return new StringBuilder("SetUpRewardsRoot(showRewardsStore=").append(this.showRewardsStore).append(')').toString();
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            return this == obj || ((obj instanceof SetUpRewardsRoot) && this.showRewardsStore == ((SetUpRewardsRoot) obj).showRewardsStore);
        }

        @Override // java.lang.Object
        public int hashCode() {
            boolean z = this.showRewardsStore;
            // Returns 1 for true and 0 for false.
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }
    }
}
