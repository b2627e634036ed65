/*
 * Builds the content feed view state from a HomeViewState. A SuccessState with at least one
 * unviewed reward yields a view state carrying that count. A zero, negative or missing count, and
 * also EmptyState, all yield the same default view state. Any other state throws
 * IllegalStateException naming the state's class.
 */
package address.state2;

import contentfeed.ui.ContentFeedViewState;

import kotlin.jvm.internal.Intrinsics;

import mapping.ViewStateMapper;

import rewards.home.HomeViewState;

public final class PendingCountReducer implements ViewStateMapper {
    @Override
    public final Object mapToViewState(Object obj) {
        HomeViewState homeViewState = (HomeViewState) obj;
        Intrinsics.checkNotNullParameter(homeViewState, "domainState");
        if (homeViewState instanceof HomeViewState.SuccessState) {
            HomeViewState.SuccessState successState = (HomeViewState.SuccessState) homeViewState;
            Integer num = successState.unviewedRewardsCount;
            // Null and values below one are treated alike, so a count of 0 or -2 looks the same as
            // no count.
            if (num == null || num.intValue() < 1) {
                return new ContentFeedViewState(false, 0, 3, null);
            }
            // Example: a count of 3 yields a view state built from 3.
            return new ContentFeedViewState(successState.unviewedRewardsCount.intValue());
        } else if (homeViewState instanceof HomeViewState.EmptyState) {
            return new ContentFeedViewState(false, 0, 3, null);
        } else {
            throw new IllegalStateException(new StringBuilder("Invalid state ").append(homeViewState.getClass().getCanonicalName()).toString().toString());
        }
    }
}
