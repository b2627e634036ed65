package viewfilter;

import app.rewards10.PurchasableRewardState;
import io.reactivex.functions.Predicate;

/** Domain states of the reward detail flow that render the reward: every state but Idle. */
public final class ViewStatePredicates {
    public static final Predicate<Object> VIEW_STATE = it -> !(it instanceof PurchasableRewardState.Idle);

    private ViewStatePredicates() {
    }
}
