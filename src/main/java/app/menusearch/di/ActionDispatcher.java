/*
 * Turns click actions on menu search result rows into navigation. A clicked result becomes a menu
 * item details event, which is handed to the router held by the navigation holder.
 */
package app.menusearch.di;

import ui.feed.ActionListener;
import ui.feed.ItemAction;
import menu.event.ItemClicked;
import menu.event.NavigationHolder;
import menu.item.MenuItemNavigationEvent;
import app.menusearch.MenuSearchItemViewState;

import java.util.Objects;

public final class ActionDispatcher implements ActionListener {
    public final NavigationHolder store;

    @Override
    public final void onAction(ItemAction itemAction) {
        NavigationHolder navigationHolder = this.store;
        Objects.requireNonNull(navigationHolder);
        Object item = itemAction.item;
        Object obj = itemAction.actionArgument;
        // Both checks must pass. Any other item or argument type is ignored, so no navigation
        // happens.
        if ((item instanceof MenuSearchItemViewState) && (obj instanceof ItemClicked)) {
            navigationHolder.navigationRouter.handle(new MenuItemNavigationEvent.MenuItemDetails(((ItemClicked) obj).isAvailable, ((ItemClicked) obj).menuItemId));
        }
    }

    public ActionDispatcher(NavigationHolder navigationHolder2) {
        this.store = navigationHolder2;
    }
}
