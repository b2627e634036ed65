/*
 * Holds the ResultHandler that receives NavigationEvent values; the constructor rejects a null
 * router, so the final field is never null once built.
 */
package app.environment;

import navigation3.NavigationEvent;

import app.navigation.events.ResultHandler;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationCoordinator {

    public final ResultHandler<NavigationEvent> navigationRouter;

    public NavigationCoordinator(ResultHandler<NavigationEvent> navigationRouter) {
        Intrinsics.checkNotNullParameter(navigationRouter, "navigationRouter");
        this.navigationRouter = navigationRouter;
    }
}
