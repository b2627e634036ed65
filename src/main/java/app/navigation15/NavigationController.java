package app.navigation15;

import app.navigation.events.ResultHandler;

import fensaria.FensaRiaNavigationEvent;

import wc.e_2;

/**
 * Holds the router for rewards store detail events. It is set once, at construction.
 */
public final class NavigationController {

    public final ResultHandler<FensaRiaNavigationEvent> navigationRouter;

    public NavigationController(ResultHandler<FensaRiaNavigationEvent> resultHandler) {
        e_2.v(resultHandler, "navigationRouter");
        this.navigationRouter = resultHandler;
    }
}
