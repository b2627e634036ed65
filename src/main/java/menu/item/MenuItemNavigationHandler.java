/*
 * Turns menu item navigation events into navigator actions. A MenuItemDetails event starts the
 * item details flow with the event's availability and id, tagged with the request code from
 * MenuItemDefaults.
 */
package menu.item;

import app.flow.MenuItemDetailsFlow;
import app.navigation.events.ResultHandler;
import app.navigation.navigator.Navigator;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemNavigationHandler implements ResultHandler {
    public final Navigator navigator;
    public MenuItemNavigationHandler(Navigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
    }

    @Override
    public void handle(Object obj) {
        // The cast runs before the null check, so a non-event object fails with
        // ClassCastException. Event subtypes other than MenuItemDetails are ignored.
        MenuItemNavigationEvent menuItemNavigationEvent = (MenuItemNavigationEvent) obj;
        Intrinsics.checkNotNullParameter(menuItemNavigationEvent, "navigationEvent");
        if (menuItemNavigationEvent instanceof MenuItemNavigationEvent.MenuItemDetails) {
            Navigator navigator = this.navigator;
            MenuItemNavigationEvent.MenuItemDetails menuItemDetails = (MenuItemNavigationEvent.MenuItemDetails) menuItemNavigationEvent;
            navigator.startFlow(new MenuItemDetailsFlow(menuItemDetails.isAvailable, menuItemDetails.menuItemId, 1), MenuItemDefaults.defaultLabel);
        }
    }
}
