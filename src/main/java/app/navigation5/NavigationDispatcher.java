/*
 * Forwards navigation events to a ResultHandler. onNavigationEvent passes an event to the router
 * only when it is a NavigationEvent and then returns Unit.INSTANCE; any other object, null
 * included, is ignored and yields null.
 */
package app.navigation5;

import kotlin.jvm.internal.Intrinsics;
import app.navigation9.NavigationEvent;
import app.navigation.events.ResultHandler;
import kotlin.Unit;

public final class NavigationDispatcher {
	public final ResultHandler<NavigationEvent> router;

	public NavigationDispatcher(ResultHandler<NavigationEvent> router) {
		Intrinsics.checkNotNullParameter(router, "navigationRouter");
		this.router = router;
	}

	public final Unit onNavigationEvent(Object event) {
		Unit unit = null;
		if (event instanceof NavigationEvent) {
			NavigationEvent navigationEvent = (NavigationEvent) event;
			router.handle(navigationEvent);
			unit = Unit.INSTANCE;
		}
		return unit;
	}
}
