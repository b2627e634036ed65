/*
 * Turns a RewardsState into a navigation event: SetUpRewards becomes a SetUpRewardsRoot carrying
 * its showRewardsStore flag, Loading has no event and throws IllegalStateException, and any other
 * state throws NoWhenBranchMatchedException.
 */
package address.state2;

import app.loyalty.details.RewardsState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import mapping.NavEventMapper;

import rewards.home.RewardsNavigation;

public final class NavigationEventReducer implements NavEventMapper {
    @Override
    public final Object mapToEvent(Object obj) {
        RewardsState rewardsState = (RewardsState) obj;
        Intrinsics.checkNotNullParameter(rewardsState, "domainState");
        // Loading is checked first, so a caller that passes Loading always gets an exception and
        // never an event.
        if (!Intrinsics.areEqual(rewardsState, RewardsState.Loading.INSTANCE)) {
            if (rewardsState instanceof RewardsState.SetUpRewards) {
                return new RewardsNavigation.SetUpRewardsRoot(((RewardsState.SetUpRewards) rewardsState).showRewardsStore);
            }
            throw new NoWhenBranchMatchedException();
        }
        throw new IllegalStateException("No navigation event for InProgress".toString());
    }
}
