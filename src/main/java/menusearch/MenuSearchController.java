/*
 * Searches a menu for a text query. search listens to cart states, turns each one into a ready
 * time and time-zone pair, and runs searchMenu on that pair. searchMenu walks visible categories
 * and their visible items. It flags each item as available when both the item and its category
 * pass the timescope check, and places each hit in one of three tiers: name, description or option
 * name. Each tier is sorted by name, and the tiers are joined into one Success.
 */
package menusearch;


import com.meldelia.levelup.core.model.ixletra.Menu;

import kotlin.text.StringsKt;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration;
import com.meldelia.levelup.core.model.ixletra.MenuCategory;
import com.meldelia.levelup.core.model.ixletra.MenuItem;
import com.meldelia.levelup.core.model.ixletra.MenuOption;
import com.meldelia.levelup.core.model.ixletra.MenuOptionGroup;
import app.utils.AppHelpers;
import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import menu.MenuContext;

import app.checkout2.CartStateUseCase;
import menu2.MenuSettings;
import ui.theme.ThemeColors;

import kotlin.jvm.internal.Intrinsics;

public final class MenuSearchController {

    /**
     * Its cart-state stream drives search; each emission produces a fresh result.
     */
    public final CartStateUseCase cartUseCase;

    /**
     * Supplies the timescoping switch and the two switches that widen matching to descriptions and
     * option names.
     */
    public final MenuSettings menuConfiguration;

    public final ThemeColors schedulers;

    public MenuSearchController(CartStateUseCase cartStateUseCase, MenuSettings menuSettings, ThemeColors schedulers) {
        Intrinsics.checkNotNullParameter(cartStateUseCase, "cartUseCase");
        Intrinsics.checkNotNullParameter(menuSettings, "menuConfiguration");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.cartUseCase = cartStateUseCase;
        this.menuConfiguration = menuSettings;
        this.schedulers = schedulers;
    }

    /**
     * Results of search: Loading comes first, then one Success per cart state.
     */
    public static abstract class SearchResult {

        public static final class Success extends SearchResult {

            /**
             * equals and hashCode use only this list, so two results with the same items in the
             * same order are equal.
             */
            public final List<MenuSearchItem> items;

            public Success(List<MenuSearchItem> list) {
                this.items = list;
            }

            @Override
            public final String toString() {
                return new StringBuilder("Success(items=").append(this.items).append(')').toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Success)) {
                    return false;
                }
                return Intrinsics.areEqual(this.items, ((Success) obj).items);
            }

            @Override
            public final int hashCode() {
                return this.items.hashCode();
            }
        }

        public static final class Loading extends SearchResult {
            /**
             * Singleton with no equals override, so it is compared by identity.
             */
            public static final Loading INSTANCE = new Loading();
        }
    }

    /**
     * Case-insensitive test of whether query str occurs inside text str2. A null text never
     * matches, and an empty query matches any non-null text. Example: "lat" matches "Iced Latte"
     * but not a null description.
     */
    public final boolean matchesQuery(String str, String str2) {
        boolean matches;
        if (str2 != null) {
            matches = StringsKt.contains(str2, str, true);
        } else {
            matches = false;
        }
        return matches;
    }

    /**
     * Searches the menu of the action at the cart's ready time (now when none is chosen) in the
     * cart location's time zone. Loading comes first; a new cart state searches again.
     */
    public final Observable<SearchResult> search(SearchAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        return this.cartUseCase.observeCartState()
                .map(cartState -> {
                    IxleTraConfiguration configuration = cartState.getCart().getConfiguration();
                    Long readyTime = configuration.getSelectedReadyTime();
                    String timeZone = configuration.getTimeZone();
                    // The fallback is evaluated for each emission, so a cart with no ready time is
                    // searched at that emission's clock time, not at subscription time.
                    return new Pair<Long, String>(readyTime != null ? readyTime : System.currentTimeMillis(), timeZone != null ? timeZone : TimeZone.getDefault().getID());
                })
                .map(pair -> (SearchResult) searchMenu(action.menu, action.query, pair))
                .startWith(SearchResult.Loading.INSTANCE);
    }

    /**
     * The search itself (HomeMapFunction's default branch, whose owner is this controller).
     */
    public final SearchResult.Success searchMenu(Menu menu, String query, Pair pair) {
        MenuSearchController menuSearchController = this;
        Intrinsics.checkNotNullParameter(menu, "$menu");
        Intrinsics.checkNotNullParameter(query, "$query");
        Intrinsics.checkNotNullParameter(pair, "it");

        // The first element is epoch milliseconds and the second is a time-zone id; both are
        // produced by the mapping in search.
        long timestamp = ((Number) pair.getFirst()).longValue();
        Object second = pair.getSecond();
        Intrinsics.checkNotNullExpressionValue(second, "it.second");
        String timeZone = (String) second;

        // Separate lists keep the tiers apart, so the name sort happens within each tier and never
        // mixes tiers.
        ArrayList nameMatches = new ArrayList();
        ArrayList descriptionMatches = new ArrayList();
        ArrayList optionMatches = new ArrayList();

        List<MenuCategory> categories = menu.getCategories();
        // A hidden category drops all of its items, even items that are visible themselves.
        ArrayList visibleCategories = new ArrayList();
        for (Object categoryObject : categories) {
            MenuCategory menuCategory = (MenuCategory) categoryObject;
            if (!menuCategory.isHidden()) {
                visibleCategories.add(categoryObject);
            }
        }

        Iterator categoryIterator = visibleCategories.iterator();
        while (categoryIterator.hasNext()) {
            MenuCategory category = (MenuCategory) categoryIterator.next();
            List<MenuItem> items = category.getItems();
            // Hidden items in a visible category are skipped before any matching or timescope
            // check.
            ArrayList visibleItems = new ArrayList();
            for (Object itemObject : items) {
                MenuItem menuItem = (MenuItem) itemObject;
                if (!menuItem.isHidden()) {
                    visibleItems.add(itemObject);
                }
            }

            Iterator itemIterator = visibleItems.iterator();
            while (itemIterator.hasNext()) {
                MenuItem item = (MenuItem) itemIterator.next();
                // Available only when both the item's timescopes and its category's timescopes
                // pass isOpenCheck at this time and zone. Unavailable hits are still returned,
                // with the flag set to false.
                boolean isOpen = AppHelpers.isOpenCheck(menuSearchController.menuConfiguration.menuTimescopingEnabled, timestamp, item.getTimescopes(), timeZone)
                        && AppHelpers.isOpenCheck(menuSearchController.menuConfiguration.menuTimescopingEnabled, timestamp, category.getTimescopes(), timeZone);

                // The tiers are checked in order and exclusively: a name hit skips the description
                // and option checks. Each visit of an item therefore adds it to at most one list.
                if (menuSearchController.matchesQuery(query, item.getName())) {
                    nameMatches.add(new MenuSearchItem(isOpen, item));
                } else {
                    // Description matching runs only when this setting is on; otherwise the item
                    // goes straight to the option check.
                    boolean searchDescriptions = menuSearchController.menuConfiguration.menuSearchMatchItemDescription;
                    boolean matchesDescription = false;
                    if (searchDescriptions && menuSearchController.matchesQuery(query, item.getDescription())) {
                        matchesDescription = true;
                    }
                    if (matchesDescription) {
                        descriptionMatches.add(new MenuSearchItem(isOpen, item));
                    } else if (menuSearchController.menuConfiguration.menuSearchMatchItemOptions) {
                        MenuContext menuContext = new MenuContext(item);
                        Iterable optionGroups = menuContext.getOptionGroups();
                        ArrayList optionNames = new ArrayList();
                        for (MenuOptionGroup menuOptionGroup : (Iterable<MenuOptionGroup>) optionGroups) {
                            List<MenuOption> options = menuOptionGroup.getOptions();
                            ArrayList groupOptionNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
                            for (MenuOption menuOption : options) {
                                groupOptionNames.add(menuOption.getName());
                            }
                            CollectionsKt.addAll(optionNames, groupOptionNames);
                        }

                        // An item with no options cannot match here.
                        boolean hasOptions = !optionNames.isEmpty();
                        boolean matchesOption = false;
                        if (hasOptions) {
                            Iterator optionIterator = optionNames.iterator();
                            while (true) {
                                if (!optionIterator.hasNext()) {
                                    break;
                                }
                                // Stops at the first option name that contains the query; the
                                // remaining options are not checked.
                                if (menuSearchController.matchesQuery(query, (String) optionIterator.next())) {
                                    matchesOption = true;
                                    break;
                                }
                            }
                        }

                        if (matchesOption) {
                            optionMatches.add(new MenuSearchItem(isOpen, item));
                        }
                    }
                }
            }
        }

        // Sorting is skipped for zero or one entries. sortWith is stable, so equal names keep menu
        // order. Example: "Mocha", then "Americano" becomes "Americano", "Mocha".
        if (nameMatches.size() > 1) {
            CollectionsKt.sortWith(nameMatches, new MenuItemNameComparator());
        }
        if (descriptionMatches.size() > 1) {
            CollectionsKt.sortWith(descriptionMatches, new MenuItemNameOrderComparator());
        }
        if (optionMatches.size() > 1) {
            CollectionsKt.sortWith(optionMatches, new MenuItemNameSortComparator());
        }

        // Name matches come first, then description matches, then option matches.
        return new SearchResult.Success(CollectionsKt.plus(CollectionsKt.plus(nameMatches, descriptionMatches), optionMatches));
    }

    /**
     * Input to search: the menu to scan and the query text, compared by value over both fields.
     */
    public static final class SearchAction {

        public final Menu menu;

        /**
         * searchMenu rejects a null query with an exception when the search runs.
         */
        public final String query;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SearchAction)) {
                return false;
            }
            SearchAction searchAction = (SearchAction) obj;
            if (!Intrinsics.areEqual(this.menu, searchAction.menu) || !Intrinsics.areEqual(this.query, searchAction.query)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.query.hashCode() + (this.menu.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return new StringBuilder("Action(menu=").append(this.menu).append(", query=").append(this.query).append(')').toString();
        }

        public SearchAction(Menu menu, String str) {
            Intrinsics.checkNotNullParameter(menu, "menu");
            this.menu = menu;
            this.query = str;
        }
    }
}
