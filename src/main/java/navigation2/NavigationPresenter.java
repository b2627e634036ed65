/*
 * Holds the router for loyalty navigation events together with a replaceable rewards-event
 * callback, which starts as the shared no-op IgnoringConsumer, so it is non-null until someone
 * assigns another listener.
 */
package navigation2;

import app.navigation.events.ResultHandler;
import app.rewards7.RewardsEvent;
import app.ui.base2.EventListener2;

import loyalty.LoyaltyNavigationEvent;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationPresenter {

  public EventListener2<RewardsEvent> callback;
  public final ResultHandler<LoyaltyNavigationEvent> navigationRouter;

  public NavigationPresenter(ResultHandler<LoyaltyNavigationEvent> navigationRouter) {
    Intrinsics.checkNotNullParameter(navigationRouter, "navigationRouter");
    callback = IgnoringConsumer.INSTANCE;
    this.navigationRouter = navigationRouter;
  }
}
