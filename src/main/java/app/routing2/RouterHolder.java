/*
 * Holds a non-null router for navigation5 events, a different event type from app.navigation8's; a
 * null router throws at construction.
 */
package app.routing2;

import app.navigation.events.ResultHandler;
import navigation5.NavigationEvent;

public final class RouterHolder {
  public final ResultHandler<NavigationEvent> router;

  public RouterHolder(ResultHandler<NavigationEvent> router) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(router, "router");
    this.router = router;
  }
}
