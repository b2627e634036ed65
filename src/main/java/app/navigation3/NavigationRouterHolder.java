/*
 * Holds the result handler that receives navigation events, rejecting a null handler at
 * construction so the field is never null.
 */
package app.navigation3;

import app.navigation.events.ResultHandler;

import ordercomplete.NavigationEvent;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationRouterHolder {
    public final ResultHandler<NavigationEvent> navigationRouter;

    public NavigationRouterHolder(ResultHandler<NavigationEvent> resultHandler) {
        Intrinsics.checkNotNullParameter(resultHandler, "navigationRouter");
        this.navigationRouter = resultHandler;
    }
}
