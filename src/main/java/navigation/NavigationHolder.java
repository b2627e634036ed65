/*
 * Holds one ResultHandler for navigation events as a public field; a null handler is rejected at
 * construction.
 */
package navigation;

import app.navigation.events.ResultHandler;
import events.NavigationEvent;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationHolder {
    public final ResultHandler<NavigationEvent> navigationRouter;

    public NavigationHolder(ResultHandler<NavigationEvent> navigationRouter) {
        Intrinsics.checkNotNullParameter(navigationRouter, "navigationRouter");
        this.navigationRouter = navigationRouter;
    }
}
