/*
 * Wraps one required result handler for favorite-orders navigation events, rejecting null at
 * construction and exposing it as a final field.
 */
package app.navigation7;

import app.navigation.events.ResultHandler;

import allevex.FavoriteOrdersNavigationEvent;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationHolder {
    public final ResultHandler<FavoriteOrdersNavigationEvent> navigationRouter;

    public NavigationHolder(ResultHandler<FavoriteOrdersNavigationEvent> resultHandler) {
        Intrinsics.checkNotNullParameter(resultHandler, "navigationRouter");
        this.navigationRouter = resultHandler;
    }
}
