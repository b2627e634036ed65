/*
 * Maps the two non-content HomeViewStates to navigation: ErrorState gives NoNavigation and
 * RefreshingState gives DismissNavigation. Every other state, such as SuccessState or EmptyState,
 * throws IllegalStateException with the state in its message.
 */
package address.state2;

import kotlin.jvm.internal.Intrinsics;

import mapping.NavEventMapper;

import rewards.home.HomeViewState;
import rewards.home.RewardsNavigation;

public final class ScreenStateReducer implements NavEventMapper {
    @Override
    public final Object mapToEvent(Object obj) {
        HomeViewState homeViewState = (HomeViewState) obj;
        Intrinsics.checkNotNullParameter(homeViewState, "domainState");
        // Both checks compare by equality with the shared singleton instances, not by type.
        if (Intrinsics.areEqual(homeViewState, HomeViewState.ErrorState.instance)) {
            return RewardsNavigation.NoNavigation.instance;
        }
        if (Intrinsics.areEqual(homeViewState, HomeViewState.RefreshingState.instance)) {
            return RewardsNavigation.DismissNavigation.instance;
        }
        throw new IllegalStateException(("Invalid domain state " + homeViewState).toString());
    }
}
