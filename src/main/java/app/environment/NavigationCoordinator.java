package app.environment;

import navigation3.NavigationEvent;

import app.navigation.events.ResultHandler;

import wc.e_2;

/**
 * Keeps the ResultHandler for NavigationEvent given at construction; the field is final.
 */
public final class NavigationCoordinator {

    public final ResultHandler<NavigationEvent> navigationRouter;

    public NavigationCoordinator(ResultHandler<NavigationEvent> navigationRouter) {
        e_2.v(navigationRouter, "navigationRouter");
        this.navigationRouter = navigationRouter;
    }
}
