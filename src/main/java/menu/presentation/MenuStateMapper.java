/*
 * Converts a menu domain state into the menu screen's view state. While loading, the past-orders
 * screen gets five shimmer placeholders and every other screen gets a view state flagged true. On
 * error, the retry message depends on the screen type. On success, a list source is picked by menu
 * entry type, a banner is derived from how many listed items are available, and a calorie notice
 * is appended when either calorie setting in the MenuSettings given at construction is on.
 */
package menu.presentation;

import app.menu.ShimmerItem;
import app.menu2.MenuScreenViewState;
import app.menu4.Availability;
import app.menu4.MenuNoticeItem;
import app.menu5.MenuEntry;
import app.menu6.CategoryAndGroupListSource;
import app.menu6.CategoryGroupItems;
import app.menu6.CategoryListSource;
import app.menu6.ItemListSource;
import app.menu6.SuggestedOrderProvider;
import app.message.EmbeddedMessageViewState;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.Menu;
import com.meldelia.levelup.core.model.ixletra.MenuCategory;

import text.TextStyle;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

import listing.ItemsProvider;

import mapping.ViewStateMapper;

import menu.banner.MenuScreenBanner;
import menu.state.MenuState;

import menu2.MenuSettings;

import text.TextResource;

import ui.feed.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class MenuStateMapper implements ViewStateMapper {
    public final MenuSettings menuConfiguration;
    public MenuStateMapper(MenuSettings menuSettings) {
        Intrinsics.checkNotNullParameter(menuSettings, "menuConfiguration");
        this.menuConfiguration = menuSettings;
    }

    @Override
    public Object mapToViewState(Object obj) {
        MenuState state = (MenuState) obj;
        Intrinsics.checkNotNullParameter(state, "domainState");
        if (state instanceof MenuState.InProgressState) {
            if (((MenuState.InProgressState) state).menuScreen instanceof MenuEntry.PastOrderEntry) {
                // Past-orders loading shows exactly five placeholders, all the same shared
                // ShimmerItem instance.
                ArrayList shimmerItems = new ArrayList(5);
                for (int i = 0; i < 5; i++) {
                    shimmerItems.add(ShimmerItem.INSTANCE);
                }
                return new MenuScreenViewState(shimmerItems, false, null, null, 14);
            }
            return new MenuScreenViewState(null, true, null, null, 13);
        } else if (state instanceof MenuState.ErrorState) {
            MenuEntry menuEntry = ((MenuState.ErrorState) state).menuScreen;
            TextResource retryText = TextResource.Companion.fromResource(R.string.levelup_generic_retry, new Object[0]);
            // Only the past-orders screen gets its own error text; every other entry type shares
            // the generic menu error message.
            TextResource messageText = menuEntry instanceof MenuEntry.PastOrderEntry ? TextResource.Companion.fromResource(R.string.levelup_menu_message_past_orders_error, new Object[0]) : TextResource.Companion.fromResource(R.string.levelup_menu_message_menu_error, new Object[0]);
            return new MenuScreenViewState(null, false, null, new EmbeddedMessageViewState(null, retryText, messageText, true, true, 33), 7);
        } else if (!(state instanceof MenuState.SuccessState)) {
            // Only the in-progress, error and success states are handled; any other MenuState
            // subtype throws.
            throw new NoWhenBranchMatchedException();
        } else {
            MenuState.SuccessState successState = (MenuState.SuccessState) state;
            List<MenuCategory> categories = successState.hiddenCategoriesResult.hiddenCategories;
            Menu menu = successState.menuResult.menu;
            MenuEntry menuEntry = successState.menuScreen;
            ArrayList pastOrders = successState.pastOrdersResult.suggestedOrderList;
            Long readyTime = successState.selectedReadyTime;
            if (menuEntry instanceof MenuEntry.PastOrderEntry) {
                // A past-orders screen with no suggested orders returns an empty-state message
                // straight away, so no list source, banner or calorie notice is built.
                if (pastOrders.isEmpty()) {
                    TextResource emptyText = new TextResource(null, null, R.string.levelup_favorite_orders_no_past_orders, ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
                    return new MenuScreenViewState(null, false, null, new EmbeddedMessageViewState(null, null, emptyText, false, true, 43), 7);
                }
            }
            ItemsProvider itemsProvider;
            // Each entry type gets its own provider. Only ItemEntry reads the calorie settings,
            // only the category and mixed sources receive the hidden categories, and the
            // past-orders source gets no ready time.
            if (menuEntry instanceof MenuEntry.CategoryEntry) {
                itemsProvider = new CategoryListSource(categories, menu, (MenuEntry.CategoryEntry) menuEntry, readyTime);
            } else if (menuEntry instanceof MenuEntry.CategoryGroupEntry) {
                itemsProvider = new CategoryGroupItems(menu, (MenuEntry.CategoryGroupEntry) menuEntry, readyTime);
            } else if (menuEntry instanceof MenuEntry.ItemEntry) {
                boolean showBaseCalories = this.menuConfiguration.menuShowBaseCalories;
                itemsProvider = new ItemListSource(menu, (MenuEntry.ItemEntry) menuEntry, readyTime, showBaseCalories, this.menuConfiguration.menuShowCalculatedCalories);
            } else if (menuEntry instanceof MenuEntry.MixedCategoryAndGroupEntry) {
                itemsProvider = new CategoryAndGroupListSource(categories, menu, (MenuEntry.MixedCategoryAndGroupEntry) menuEntry, readyTime);
            } else if (menuEntry instanceof MenuEntry.PastOrderEntry) {
                itemsProvider = new SuggestedOrderProvider(menu, pastOrders, (MenuEntry.PastOrderEntry) menuEntry);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            List<ListItem> items = itemsProvider.items();
            MenuScreenBanner banner;
            if (!(menuEntry instanceof MenuEntry.PastOrderEntry)) {
                // Only items that report themselves as available count towards the banner.
                ArrayList availableItems = new ArrayList();
                // Items that do not implement Availability are never counted as available.
                for (ListItem item : items) {
                    if ((item instanceof Availability) && ((Availability) item).isAvailable()) {
                        availableItems.add(item);
                    }
                }
                // With none available, the no-items banner is used; with fewer than all, the
                // some-unavailable banner; both keep the entry banner's message. For example, 3
                // available of 5 picks the second. An empty list also has a size of 0, so it gets
                // the no-items banner.
                int size = availableItems.size();
                if (size == 0) {
                    String message = menuEntry.getBanner().message;
                    Intrinsics.checkNotNullParameter(message, "message");
                    banner = new MenuScreenBanner(true, message, R.string.levelup_menu_banner_no_items_available);
                } else if (size < items.size()) {
                    String message = menuEntry.getBanner().message;
                    Intrinsics.checkNotNullParameter(message, "message");
                    banner = new MenuScreenBanner(true, message, R.string.levelup_menu_banner_some_items_unavailable);
                } else {
                    // Every item is available, so the entry's own banner is used unchanged.
                    banner = menuEntry.getBanner();
                }
            } else {
                // Past-orders screens skip the availability check and keep the entry's banner.
                banner = menuEntry.getBanner();
            }
            // items() is called a second time to build the displayed list; the banner above was
            // computed from the first call's result.
            List<ListItem> listItems = itemsProvider.items();
            MenuSettings menuSettings = this.menuConfiguration;
            boolean showBaseCalories = menuSettings.menuShowBaseCalories;
            // The calorie notice goes after every item when either calorie flag is on. plus
            // returns a new list and leaves the provider's list unchanged.
            if (showBaseCalories || menuSettings.menuShowCalculatedCalories) {
                TextResource calorieNotice = new TextResource(null, null, R.string.levelup_fda_calorie_notice, ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
                listItems = CollectionsKt.plus(listItems, new MenuNoticeItem(calorieNotice));
            }
            Intrinsics.checkNotNullParameter(listItems, "items");
            Intrinsics.checkNotNullParameter(banner, "banner");
            return new MenuScreenViewState(listItems, false, banner, null, 10);
        }
    }
}
