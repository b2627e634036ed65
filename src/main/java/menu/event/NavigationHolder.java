/*
 * Wraps the handler that receives MenuItemNavigationEvent results. The constructor throws on a
 * null handler, so the field is never null once built.
 */
package menu.event;

import app.navigation.events.ResultHandler;

import kotlin.jvm.internal.Intrinsics;

import menu.item.MenuItemNavigationEvent;

public final class NavigationHolder {
    public final ResultHandler<MenuItemNavigationEvent> navigationRouter;

    public NavigationHolder(final ResultHandler<MenuItemNavigationEvent> navigationRouter) {
        Intrinsics.checkNotNullParameter(navigationRouter, "navigationRouter");
        this.navigationRouter = navigationRouter;
    }
}
