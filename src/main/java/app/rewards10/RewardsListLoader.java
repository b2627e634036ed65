/*
 * Holds the dependencies and result types for loading the list of purchasable rewards. ListResult
 * has three states: ListIdle, ListSuccess and ListError. RewardFlowMapper kind 1 subscribes to
 * this loader's constants stream, switch-maps it through a DelegatingHandler built with this
 * loader, and starts the stream with ListIdle. RewardsListReducer merges two ListResult values,
 * and the list error mappers produce ListError from throwables.
 */
package app.rewards10;



import com.meldelia.levelup.core.model.PurchasableProgressReward;

import java.util.List;

import app.checkout2.AppConstantsLoader;

import app.zalvevel.RewardsRepository2;
import app.zalvevel.RewardsApiWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsListLoader {
    /**
     * Its constants stream drives the list load in RewardFlowMapper kind 1.
     */
    public final AppConstantsLoader appConstants;
    public final RewardsRepository2 localRepository;
    public final RewardsApiWrapper remoteRepository;

    /**
     * RewardsListReducer handles exactly these three subclasses; any other throws
     * NoWhenBranchMatchedException.
     */
    public abstract static class ListResult {

        public static final class ListError extends ListResult {
            public final Throwable error;

            public ListError(Throwable error) {
                super();
                // Null errors fail at construction, which lets hashCode call error.hashCode()
                // unguarded.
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
                if (!(o instanceof ListError)) {
                    return false;
                }
                ListError listError = (ListError) o;

                // Throwable keeps Object identity equality unless a subclass overrides it, so two
                // separate failures with the same message are unequal.
                return Intrinsics.areEqual(this.error, listError.error);
            }

            @Override
            public final int hashCode() {
                return this.error.hashCode();
            }
        }

        /**
         * Compared by identity; RewardsListReducer tests against INSTANCE, so any other ListIdle
         * object would not match there and would end in NoWhenBranchMatchedException.
         */
        public static final class ListIdle extends ListResult {
            public static final ListIdle INSTANCE = new ListIdle();
        }

        public static final class ListSuccess extends ListResult {
            public final List<PurchasableProgressReward> rewards;

            public ListSuccess(List<PurchasableProgressReward> rewards) {
                super();
                // A null list fails here, so equals and hashCode can call into it directly.
                Intrinsics.checkNotNullParameter(rewards, "rewards");
                this.rewards = rewards;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("Success(rewards=");
                return builder.append(this.rewards).append(')').toString();
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ListSuccess)) {
                    return false;
                }
                ListSuccess listSuccess = (ListSuccess) o;

                // Delegates to List.equals, so two successes are equal when their lists hold equal
                // elements in the same order.
                return Intrinsics.areEqual(this.rewards, listSuccess.rewards);
            }

            @Override
            public final int hashCode() {
                return this.rewards.hashCode();
            }
        }
    }

    /**
     * Every dependency is null-checked before any field is assigned.
     */
    public RewardsListLoader(AppConstantsLoader appConstantsLoader, RewardsRepository2 rewardsRepository2, RewardsApiWrapper rewardsApiWrapper) {
        Intrinsics.checkNotNullParameter(appConstantsLoader, "appConstantsUseCase");
        Intrinsics.checkNotNullParameter(rewardsRepository2, "localRepository");
        Intrinsics.checkNotNullParameter(rewardsApiWrapper, "remoteRepository");
        this.appConstants = appConstantsLoader;
        this.localRepository = rewardsRepository2;
        this.remoteRepository = rewardsApiWrapper;
    }
}
