package app.navigation7;

import app.navigation.events.ResultHandler;

import allevex.AlleVexNavigationEvent;

import wc.e_2;

/**
 * Holds the router for favorite-orders navigation events, checked at construction under the name
 * navigationRouter.
 */
public final class NavigationHolder {
    public final ResultHandler<AlleVexNavigationEvent> navigationRouter;

    public NavigationHolder(ResultHandler<AlleVexNavigationEvent> resultHandler) {
        e_2.v(resultHandler, "navigationRouter");
        this.navigationRouter = resultHandler;
    }
}
