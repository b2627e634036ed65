/*
 * Events for the available-rewards list: Init and Resume are singletons without data, and Pause
 * carries the requested paused flag and the Reward it applies to. RewardsAvailableViewModel puts
 * Init first and forwards the rest through dispatch.
 */
package rewards2;


import com.meldelia.levelup.core.model.Reward;

import kotlin.jvm.internal.Intrinsics;

public abstract class RewardsAvailableEvent {

    /**
     * Compares by identity, as equals is not overridden.
     */
    public static final class Resume extends RewardsAvailableEvent {
        public static final Resume INSTANCE = new Resume();
    }

    public static final class Pause extends RewardsAvailableEvent {
        public final boolean isPaused;
        public final Reward reward;
        public Pause(boolean isPaused, Reward reward) {
            Intrinsics.checkNotNullParameter(reward, "reward");
            this.isPaused = isPaused;
            this.reward = reward;
        }
        public String toString() {
            StringBuilder sb = new StringBuilder("Pause(isPaused=");
            sb.append(this.isPaused);
            sb.append(", reward=");
            sb.append(this.reward);
            sb.append(')');
            return sb.toString();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Pause)) {
                return false;
            }
            Pause pause = (Pause) obj;
            return this.isPaused == pause.isPaused && Intrinsics.areEqual(this.reward, pause.reward);
        }

        /**
         * Adds 31 to the reward's hash for a paused event. Example: the same reward gives hashes h
         * and h + 31 for false and true.
         */
        public int hashCode() {
            boolean paused = this.isPaused;
            int i = 1;
            if (!paused) {
                i = 0;
            }
            return this.reward.hashCode() + (i * 31);
        }
    }

    public static final class Init extends RewardsAvailableEvent {
        public static final Init INSTANCE = new Init();
    }
}
