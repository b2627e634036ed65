/*
 * Turns an OrdersSessionState into a navigation event for the menu screen. Closed maps to
 * ScanToPay. Success builds a menu root from the configured root screen id and wraps it in
 * SetupRoot. Any other state throws IllegalArgumentException. The root is one of three drill-down
 * entries or a pager, and each one gets the session's menu URL and time zone.
 */
package zalvevel;


import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import app.menu5.MenuEntry;
import app.menu5.MenuEntryFactory;
import app.menu5.MenuRoot;
import app.menu5.NavigationEvent;
import menu.banner.MenuScreenBanner;
import menu2.MenuSettings;
import ordersstate.OrdersSessionState;

import kotlin.jvm.internal.Intrinsics;

import mapping.NavEventMapper;

public final class MenuScreenMapper implements NavEventMapper {
    /**
     * Provides the Android context for the title string and the MenuSettings read while building
     * the root.
     */
    public final MenuEntryFactory menuScreenFactory;

    public MenuScreenMapper(MenuEntryFactory menuScreenFactory) {
        Intrinsics.checkNotNullParameter(menuScreenFactory, "menuScreenFactory");
        this.menuScreenFactory = menuScreenFactory;
    }

    @Override
    public final Object	mapToEvent(Object obj) {
        OrdersSessionState domainState = (OrdersSessionState) obj;
        Intrinsics.checkNotNullParameter(domainState, "domainState");
        NavigationEvent	navigationEvent;
        // Closed skips menu building entirely; no factory settings are read.
        if (Intrinsics.areEqual(domainState, OrdersSessionState.Closed.INSTANCE)) {
            navigationEvent = NavigationEvent.ScanToPay.INSTANCE;
        } else if (domainState instanceof OrdersSessionState.Success) {
            OrdersSessionState.Success success = (OrdersSessionState.Success) domainState;
            MenuEntryFactory factory = this.menuScreenFactory;
            // Only the pager root uses the location id; the drill-down entries use just the URL
            // and time zone.
            long locationId = success.locationId;
            String menuUrl = success.menuUrl;
            String timeZone = success.timeZone;
            Objects.requireNonNull(factory);
            Intrinsics.checkNotNullParameter(menuUrl, "menuUrl");
            // An id other than the four cases below throws IllegalArgumentException, and the
            // message includes the id.
            String rootMenuId = factory.menuConfiguration.menuRootScreenId;
            Intrinsics.checkNotNullParameter(rootMenuId, "id");
            // The configured root menu id decides which kind of root screen is built.
            MenuRoot menuRoot;
            switch (rootMenuId) {
                case "mixed_categories_and_groups_drill_down": {
                    MenuSettings settings = factory.menuConfiguration;
                    // The mixed root takes both a layout id and the groups-first flag; the other
                    // drill-downs take one layout id each.
                    int mixedRootId = settings.menuMixedCategoryAndGroupLayout;
                    boolean mixedIncludeGroups = settings.menuGroupsFirst;
                    String title = factory.context.getString(R.string.levelup_title_menu);
                    Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.levelup_title_menu)");
                    // Every drill-down entry receives menuTimescopingEnabled in the position this
                    // local names, read fresh in each case.
                    boolean searchEnabled = factory.menuConfiguration.menuTimescopingEnabled;
                    // All three drill-down roots start with the same default banner.
                    MenuScreenBanner banner = new MenuScreenBanner(false, null, null, 7);
                    MenuEntry.MixedCategoryAndGroupEntry entry = new MenuEntry.MixedCategoryAndGroupEntry(menuUrl, mixedRootId, mixedIncludeGroups, title, searchEnabled, timeZone, banner);
                    menuRoot = new MenuRoot.DrillDown(entry);
                    break;
                }
                case "category_group_drill_down": {
                    int rootCategoryGroupId = factory.menuConfiguration.menuCategoryGroupLayout;
                    String title = factory.context.getString(R.string.levelup_title_menu);
                    Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.levelup_title_menu)");
                    boolean searchEnabled = factory.menuConfiguration.menuTimescopingEnabled;
                    MenuScreenBanner banner = new MenuScreenBanner(false, null, null, 7);
                    MenuEntry.CategoryGroupEntry entry = new MenuEntry.CategoryGroupEntry(menuUrl, rootCategoryGroupId, title, searchEnabled, timeZone, banner);
                    menuRoot = new MenuRoot.DrillDown(entry);
                    break;
                }
                case "category_drill_down": {
                    int rootCategoryId = factory.menuConfiguration.menuCategoryLayout;
                    String title = factory.context.getString(R.string.levelup_title_menu);
                    Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.levelup_title_menu)");
                    boolean searchEnabled = factory.menuConfiguration.menuTimescopingEnabled;
                    MenuScreenBanner banner = new MenuScreenBanner(false, null, null, 7);
                    // CategoryEntry takes an extra argument, passed as null, between the layout id
                    // and the title.
                    MenuEntry.CategoryEntry entry = new MenuEntry.CategoryEntry(menuUrl, rootCategoryId, null, title, searchEnabled, timeZone, banner);
                    menuRoot = new MenuRoot.DrillDown(entry);
                    break;
                }
                case "pager":
                    // The pager is built without a title string or a banner.
                    menuRoot = new MenuRoot.Pager(locationId, menuUrl, timeZone);
                    break;
                default:
                    throw new IllegalArgumentException("invalid root menu id: " + rootMenuId);
            }
            navigationEvent = new NavigationEvent.SetupRoot(menuRoot);
        } else {
            // Loading, Offline and Unavailable reach this branch, so they must not be passed to
            // this mapper.
            throw new IllegalArgumentException("Unexpected domain state " + domainState);
        }
        return navigationEvent;
    }
}
