package pw;

import app.rewards.state.RewardsRootState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import mapping.NavEventMapper;
import rewards.navigation.RewardsNavigationEvent;

/**
 * Hub navigation: a set-up root opens the tab container when there is a rewards store campaign,
 * the available-rewards screen otherwise. Loading has no event (RewardsHubViewModel filters it out).
 */
public final class NavigationViewState implements NavEventMapper {
    @Override
    public final Object mapToEvent(Object obj) {
        RewardsRootState rewardsRootState = (RewardsRootState) obj;
        Intrinsics.checkNotNullParameter(rewardsRootState, "domainState");
        if (Intrinsics.areEqual(rewardsRootState, RewardsRootState.Loading.INSTANCE)) {
            throw new IllegalStateException("No navigation event for Loading".toString());
        }
        if (rewardsRootState instanceof RewardsRootState.SetUpRewardsRoot) {
            return new RewardsNavigationEvent.ShowRewardsRoot(((RewardsRootState.SetUpRewardsRoot) rewardsRootState).hasRewardsStoreCampaign);
        }
        throw new NoWhenBranchMatchedException();
    }
}
