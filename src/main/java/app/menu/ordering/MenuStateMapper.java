/*
 * Maps the menu domain state to the pager view state: loading sets the loading flag, an error
 * shows an embedded retry message, and success builds the list of pager entries. For success, the
 * suggested orders entry is followed by one entry per menu category not marked hidden, then one
 * entry per category in the separate hidden-categories result. All entries come from
 * MenuEntryFactory, which also supplies the context for resources and the past orders layout.
 */
package app.menu.ordering;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.Menu;
import com.meldelia.levelup.core.model.ixletra.MenuCategory;

import app.menu3.MenuState;
import app.menu5.MenuEntry;
import app.menu5.MenuEntryFactory;
import app.message.EmbeddedMessageViewState;
import app.utils.AppHelpers;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

import mapping.ViewStateMapper;

import menu.banner.MenuScreenBanner;
import menu.pager.MenuPagerViewState;

import kotlin.jvm.internal.Intrinsics;

import text.TextResource;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MenuStateMapper implements ViewStateMapper {
    public final long menuId;
    public final MenuEntryFactory menuScreenFactory;
    public final String menuUrl;

    /**
     * menuUrl and the factory must be non-null; the id and url feed the suggested orders entry,
     * and the url goes into every category entry.
     */
    public MenuStateMapper(long menuId, String menuUrl, MenuEntryFactory menuScreenFactory) {
        Intrinsics.checkNotNullParameter(menuUrl, "menuUrl");
        Intrinsics.checkNotNullParameter(menuScreenFactory, "menuScreenFactory");
        this.menuId = menuId;
        this.menuUrl = menuUrl;
        this.menuScreenFactory = menuScreenFactory;
    }

    @Override
    public final Object mapToViewState(Object state) {
        MenuPagerViewState menuPagerViewState;
        MenuState menuState = (MenuState) state;
        Intrinsics.checkNotNullParameter(menuState, "domainState");
        if (menuState instanceof MenuState.Success) {
            MenuState.Success success = (MenuState.Success) menuState;
            Menu menu = success.menuResult.menu;
            // Hidden categories come from their own result, not from the menu; categories the menu
            // itself marks hidden are dropped below and appear only if that result lists them.
            Iterable hiddenCategories = success.hiddenCategoriesResult.hiddenCategories;
            MenuEntryFactory menuEntryFactory = this.menuScreenFactory;
            String url = this.menuUrl;
            Long selectedReadyTime = success.selectedReadyTime;
            Objects.requireNonNull(menuEntryFactory);
            Intrinsics.checkNotNullParameter(menu, "menu");
            Intrinsics.checkNotNullParameter(url, "menuUrl");
            Iterable categories = menu.getCategories();
            ArrayList visibleCategories = new ArrayList();
            for (Object obj : categories) {
                if (!((MenuCategory) obj).isHidden()) {
                    visibleCategories.add(obj);
                }
            }
            ArrayList categoryEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(visibleCategories, 10));
            for (Object obj : visibleCategories) {
                MenuCategory menuCategory = (MenuCategory) obj;
                // The third argument is computed per category by isOpenCheck from the order-ahead
                // timescoping resource flag, the selected ready time, which may be null, and the
                // category's timescopes.
                categoryEntries.add(menuEntryFactory.createItem(menuCategory, url, AppHelpers.isOpenCheck(menuEntryFactory.context.getResources().getBoolean(R.bool.levelup_enable_order_ahead_timescoping), selectedReadyTime, menuCategory.getTimescopes(), null), null));
            }
            ArrayList hiddenEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(hiddenCategories, 10));
            for (Object obj : hiddenCategories) {
                // Hidden categories always pass true where visible ones pass the computed value.
                hiddenEntries.add(this.menuScreenFactory.createItem((MenuCategory) obj, this.menuUrl, true, null));
            }
            MenuEntryFactory pastOrderFactory = this.menuScreenFactory;
            long pastOrderMenuId = this.menuId;
            String pastOrderMenuUrl = this.menuUrl;
            Objects.requireNonNull(pastOrderFactory);
            Intrinsics.checkNotNullParameter(pastOrderMenuUrl, "menuUrl");
            // The suggested orders tab uses the layout set in the menu configuration.
            int suggestedOrdersTabId = pastOrderFactory.menuConfiguration.menuPastOrdersLayout;
            String title = pastOrderFactory.context.getString(R.string.levelup_order_ahead_suggested_orders_tab_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.level\u2026ggested_orders_tab_title)");
            MenuScreenBanner banner = new MenuScreenBanner(false, null, null, 7);
            // The suggested orders tab comes first, then the visible categories, then the hidden ones.
            List entries = CollectionsKt.plus(CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(new MenuEntry.PastOrderEntry(pastOrderMenuId, pastOrderMenuUrl, suggestedOrdersTabId, title, banner, false)), categoryEntries), hiddenEntries);
            // Mask 3 leaves the first two components at their defaults, so only the entries are
            // set.
            menuPagerViewState = new MenuPagerViewState(false, null, entries, 3);
        } else if (menuState instanceof MenuState.Loading) {
            // Mask 6 sets only the first component, the loading flag, to true; the message and
            // entries keep their defaults.
            menuPagerViewState = new MenuPagerViewState(true, null, null, 6);
        } else {
            if (!(menuState instanceof MenuState.Error)) {
                // Only the three cases above are handled; any other MenuState subtype throws here.
                throw new NoWhenBranchMatchedException();
            }
            TextResource retryText = TextResource.Companion.fromResource(R.string.levelup_generic_retry, new Object[0]);
            TextResource errorText = TextResource.Companion.fromResource(R.string.levelup_menu_message_menu_error, new Object[0]);
            // Carries the retry and menu error texts plus two true flags; mask 33 leaves the first
            // and sixth components at their defaults.
            EmbeddedMessageViewState embeddedMessageViewState = new EmbeddedMessageViewState(null, retryText, errorText, true, true, 33);
            // Mask 5 sets only the message, leaving the first and third components at their
            // defaults.
            menuPagerViewState = new MenuPagerViewState(false, embeddedMessageViewState, null, 5);
        }
        return menuPagerViewState;
    }
}
