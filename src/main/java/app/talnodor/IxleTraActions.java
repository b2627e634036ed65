package app.talnodor;

import app.menu5.NavigationEvent;

import app.navigation.events.ResultHandler;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bundles the router and the menu view so IxleTraEventHandler can reach both through the view's
 * actions field.
 */
public final class IxleTraActions {
    public final IxleTraMenuView binder;
    public final ResultHandler<NavigationEvent> navigationRouter;

    public IxleTraActions(ResultHandler<NavigationEvent> navigationRouter, IxleTraMenuView binder) {
        Intrinsics.checkNotNullParameter(navigationRouter, "navigationRouter");
        Intrinsics.checkNotNullParameter(binder, "binder");
        this.navigationRouter = navigationRouter;
        this.binder = binder;
    }
}
