package navfilter;

import app.rewards10.PurchasableRewardState;
import io.reactivex.functions.Predicate;

/** Domain states of the reward detail flow that navigate: a failed claim and the idle state after a claim. */
public final class NavigationPredicates {
    public static final Predicate<Object> NAVIGATION_STATE =
            it -> it instanceof PurchasableRewardState.ClaimError || it instanceof PurchasableRewardState.Idle;

    private NavigationPredicates() {
    }
}
