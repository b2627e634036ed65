/*
 * Events for the reward detail screen: Load and Retry are data-free singletons, and Pause carries
 * the requested paused flag. RewardsDetailViewModel feeds them in through dispatch.
 */
package rewards2;


public abstract class RewardsDetailEvent {

    public static final class Pause extends RewardsDetailEvent {
        public final boolean isPaused;
        public Pause(boolean isPaused) {
            this.isPaused = isPaused;
        }
        public String toString() {
            return new StringBuilder("Pause(isPaused=").append(this.isPaused).append(')').toString();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Pause)) {
                return false;
            }
            return this.isPaused == ((Pause) obj).isPaused;
        }

        public int hashCode() {
            boolean paused = this.isPaused;
            int i = 1;
            if (!paused) {
                i = 0;
            }
            // Hash is 1 for paused and 0 otherwise, matching equals on the single flag.
            return i;
        }
    }

    /**
     * Load and Retry compare by identity, as equals is not overridden.
     */
    public static final class Load extends RewardsDetailEvent {
        public static final Load INSTANCE = new Load();
    }

    public static final class Retry extends RewardsDetailEvent {
        public static final Retry INSTANCE = new Retry();
    }
}
