/*
 * Routes taps on menu list rows to the MenuItemActionRouter's collaborators, choosing the behavior
 * by the class of the tapped row. An item row opens its detail. A category row or category-group
 * row pushes a new screen entry through the navigation router. A suggested-order row replaces the
 * cart with that order and emits Cancel once this completes. Rows of any other class fall through
 * every branch and are ignored.
 */
package app.menu.binding;

import app.menu4.MenuCategoryGroupItem;
import app.menu4.MenuCategoryItem;
import app.menu4.MenuItemViewState;
import app.menu4.SuggestedOrderItem;
import app.menu5.MenuEntry;
import app.menu5.MenuEntryFactory;
import app.menu5.NavigationEvent;
import app.navigation.events.ResultHandler;
import com.meldelia.levelup.core.model.ixletra.MenuCategoryGroup;
import com.meldelia.levelup.core.model.ixletra.SuggestedOrder;
import com.meldelia.levelup.ui.screen.menu.action.MenuItemActionRouter;
import io.reactivex.internal.disposables.DisposableHelper;
import menu.banner.MenuScreenBanner;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.Completable;
import ui.feed.ActionListener;
import ui.feed.ItemAction;
import ui.feed.ListItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class MenuEventHandler implements ActionListener {
    public final MenuItemActionRouter router;

    public MenuEventHandler(MenuItemActionRouter menuItemActionRouter) {
        this.router = menuItemActionRouter;
    }

    @Override
    public final void onAction(ItemAction itemAction) {
        MenuItemActionRouter menuItemActionRouter = this.router;
        // Fails at once if the handler was built without a router, before the row is inspected.
        Objects.requireNonNull(menuItemActionRouter);
        ListItem listItem = itemAction.item;
        if (listItem instanceof MenuItemViewState) {
            MenuItemViewState menuItemViewState = (MenuItemViewState) listItem;
            // The detail event carries the item together with the row's availability flag.
            menuItemActionRouter.navigationRouter.handle(new NavigationEvent.MenuItemDetail(menuItemViewState.menuItem, menuItemViewState.isAvailable));
        } else if (listItem instanceof MenuCategoryItem) {
            ResultHandler<NavigationEvent> resultHandler = menuItemActionRouter.navigationRouter;
            MenuEntryFactory menuEntryFactory = menuItemActionRouter.menuScreenFactory;
            MenuCategoryItem menuCategoryItem = (MenuCategoryItem) listItem;
            // The entry factory builds the next screen's entry from the category, the router's
            // menu URL, the row's availability and the location time zone.
            resultHandler.handle(new NavigationEvent.NextScreen(menuEntryFactory.createItem(menuCategoryItem.menuCategory, menuItemActionRouter.menuUrl, menuCategoryItem.isAvailable, menuCategoryItem.locationTimeZone)));
        } else if (listItem instanceof MenuCategoryGroupItem) {
            ResultHandler<NavigationEvent> resultHandler2 = menuItemActionRouter.navigationRouter;
            MenuEntryFactory menuEntryFactory2 = menuItemActionRouter.menuScreenFactory;
            MenuCategoryGroupItem menuCategoryGroupItem = (MenuCategoryGroupItem) listItem;
            MenuCategoryGroup menuCategoryGroup = menuCategoryGroupItem.menuCategoryGroup;
            String menuUrl = menuItemActionRouter.menuUrl;
            String locationTimeZone = menuCategoryGroupItem.locationTimeZone;
            Objects.requireNonNull(menuEntryFactory2);
            Intrinsics.checkNotNullParameter(menuCategoryGroup, "categoryGroup");
            Intrinsics.checkNotNullParameter(menuUrl, "menuUrl");
            String description = menuCategoryGroup.getDescription();
            // A null or empty description gives a hidden banner with no text. A non-empty one, for
            // example "Lunch only", gives a shown banner that carries that text. The trailing
            // integer arguments are passed as written.
            MenuScreenBanner menuScreenBanner = description != null ? description.length() == 0 ? new MenuScreenBanner(false, null, null, 7) : new MenuScreenBanner(true, description, null, 4) : new MenuScreenBanner(false, null, null, 7);
            // Group entries are assembled here rather than through createItem, using the factory's
            // configured category layout and timescoping flag.
            int categoryLayout = menuEntryFactory2.menuConfiguration.menuCategoryLayout;
            long id = menuCategoryGroup.getId();
            String name = menuCategoryGroup.getName();
            MenuEntry.CategoryEntry categoryEntry = new MenuEntry.CategoryEntry(menuUrl, categoryLayout, Long.valueOf(id), name, menuEntryFactory2.menuConfiguration.menuTimescopingEnabled, locationTimeZone, menuScreenBanner);
            resultHandler2.handle(new NavigationEvent.NextScreen(categoryEntry));
        } else if (listItem instanceof SuggestedOrderItem) {
            SuggestedOrder suggestedOrder = ((SuggestedOrderItem) listItem).suggestedOrder;
            // The completion is observed on the router's scheduler, so the Cancel callback runs
            // there.
            Completable call = menuItemActionRouter.recreateOrderUseCase.replaceCartWithSuggestedOrder(suggestedOrder).observeOn(menuItemActionRouter.schedulers.getPrimaryColor());
            Objects.requireNonNull(call);
            // On success, Cancel is sent to the navigation router. Errors go to an empty callback,
            // so a failed reorder leaves navigation unchanged.
            CallbackCompletableObserver observer = new CallbackCompletableObserver(error -> { }, () -> menuItemActionRouter.navigationRouter.handle(NavigationEvent.Cancel.INSTANCE));
            // The new request is subscribed before the older observer is disposed, so for a moment
            // both are active.
            call.subscribe(observer);
            // Only the latest reorder request stays subscribed.
            CallbackCompletableObserver previousObserver = menuItemActionRouter.subscription;
            // Disposing the older observer cancels its pending reorder and stops its Cancel
            // callback from running.
            if (previousObserver != null) {
                DisposableHelper.dispose(previousObserver);
            }
            menuItemActionRouter.subscription = observer;
        }
    }
}
