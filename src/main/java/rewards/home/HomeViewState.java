/*
 * Defines the home screen's domain states as a small class hierarchy: four stateless cases exposed
 * as shared singletons and a success case carrying a nullable count. Callers tell the cases apart
 * with instanceof, and the singletons compare by identity because they do not override equals.
 */
package rewards.home;

import kotlin.jvm.internal.Intrinsics;

/**
 * The domain states of the home screen.
 */
public abstract class HomeViewState {

    public static final class LoadingState extends HomeViewState {
        public static final LoadingState instance = new LoadingState();
    }

    public static final class EmptyState extends HomeViewState {
        public static final EmptyState instance = new EmptyState();
    }

    public static final class ErrorState extends HomeViewState {
        public static final ErrorState instance = new ErrorState();
    }

    /**
     * The successful state.
     *
     * @param unviewedRewardsCount the count of how many rewards the user has not
     *        viewed yet.
     */
    public static final class SuccessState extends HomeViewState {
        /**
         * Null means no count was taken, as happens when the reward list is null or empty.
         */
        public final Integer unviewedRewardsCount;

        public SuccessState(Integer num) {
            this.unviewedRewardsCount = num;
        }

        public String toString() {
            return new StringBuilder("Success(unviewedRewardsCount=").append(this.unviewedRewardsCount).append(')').toString();
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Two null counts compare equal through Intrinsics.areEqual.
            return (obj instanceof SuccessState) && Intrinsics.areEqual(this.unviewedRewardsCount, ((SuccessState) obj).unviewedRewardsCount);
        }

        @Override // java.lang.Object
        public int hashCode() {
            Integer num = this.unviewedRewardsCount;
            // A null count hashes to 0, consistent with equals treating two null counts as the
            // same.
            if (num == null) {
                return 0;
            }
            return num.hashCode();
        }
    }

    public static final class RefreshingState extends HomeViewState {
        public static final RefreshingState instance = new RefreshingState();
    }
}
