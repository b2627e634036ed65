package address.state2;

import kotlin.jvm.internal.Intrinsics;

import mapping.NavEventMapper;

import rewards.home.HomeViewState;
import rewards.home.RewardsNavigation;

/**
 * ErrorState yields NoNavigation and RefreshingState yields DismissNavigation. Every other
 * HomeViewState, success and empty included, throws IllegalStateException naming the state.
 */
public final class ScreenStateReducer implements NavEventMapper {
    @Override
    public final Object mapToEvent(Object obj) {
        HomeViewState homeViewState = (HomeViewState) obj;
        Intrinsics.checkNotNullParameter(homeViewState, "domainState");
        if (Intrinsics.areEqual(homeViewState, HomeViewState.ErrorState.INSTANCE)) {
            return RewardsNavigation.NoNavigation.INSTANCE;
        }
        if (Intrinsics.areEqual(homeViewState, HomeViewState.RefreshingState.INSTANCE)) {
            return RewardsNavigation.DismissNavigation.INSTANCE;
        }
        throw new IllegalStateException(("Invalid domain state " + homeViewState).toString());
    }
}
