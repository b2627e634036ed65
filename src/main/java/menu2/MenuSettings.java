/*
 * Reads menu-related configuration once, in the constructor, into final fields of a MenuSettings
 * instance. Boolean and numeric settings come straight from ConfigurationStorage, with false or 0
 * passed as the fallback value. Layout settings go through LayoutReader, which upper-cases the
 * stored string and maps it with MenuLayout.valueOf. MenuKeys registers every key with
 * KeyRegistry; each key pairs a configuration name with an Android resource id and, for string
 * keys, the set of values the key accepts. Because the fields are final and set only here, a later
 * change in storage is seen only by a newly built instance.
 */
package menu2;

import kotlin.jvm.internal.Intrinsics;

import com.kurejuicebar.kurejuicebar.android.app.R;

import config.BooleanKey;
import config.ConfigurationStorage;
import config.KeyRegistry;
import config.LongKey;
import config.StringKey;

import java.util.Locale;
import java.util.Set;

import views.ViewUtils;

public final class MenuSettings {
    /**
     * One shared helper, created in the static initializer before any constructor call can use it.
     */
    public static final MenuSettings.LayoutReader layoutReader;
    public final int menuCategoryGroupLayout;
    public final int menuCategoryLayout;
    public final boolean menuCustomerNameEnabled;
    public final boolean menuGroupsFirst;
    public final boolean menuDeliveryEnabled;
    public final boolean menuSearchEnabled;
    public final boolean menuTimescopingEnabled;
    public final long maxPreselectedPickupLocationMiles;
    public final int menuColumnCount;
    public final int menuItemLayout;
    public final boolean menuSearchPricesEnabled;
    public final int menuMixedCategoryAndGroupLayout;
    public final int menuPastOrdersLayout;
    public final String menuRootScreenId;
    public final boolean menuSearchMatchItemDescription;
    public final boolean menuSearchMatchItemOptions;
    public final boolean menuShowBaseCalories;
    public final boolean menuShowCalculatedCalories;

    /**
     * Each field is read exactly once. The five layout fields share one parsing path, and the root
     * screen id is kept as a plain string.
     */
    public MenuSettings(ConfigurationStorage storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        // A stored value such as "grid" becomes the int that MenuLayout.valueOf returns for
        // "GRID".
        this.menuCategoryGroupLayout = MenuSettings.layoutReader.parseLayout(storage, MenuSettings.MenuKeys.menuCategoryGroupLayoutKey);
        this.menuCategoryLayout = MenuSettings.layoutReader.parseLayout(storage, MenuSettings.MenuKeys.menuCategoryLayoutKey);
        this.menuCustomerNameEnabled = storage.getBoolean(MenuSettings.MenuKeys.menuCustomerNameEnabledKey, false);
        this.menuGroupsFirst = storage.getBoolean(MenuSettings.MenuKeys.menuGroupsFirstKey, false);
        this.menuDeliveryEnabled = storage.getBoolean(MenuSettings.MenuKeys.menuDeliveryEnabledKey, false);
        this.menuSearchEnabled = storage.getBoolean(MenuSettings.MenuKeys.menuSearchEnabledKey, false);
        this.menuTimescopingEnabled = storage.getBoolean(MenuSettings.MenuKeys.menuTimescopingEnabledKey, false);
        // Passes 0 as the fallback for this mileage setting.
        this.maxPreselectedPickupLocationMiles = storage.getLong(MenuSettings.MenuKeys.maxPreselectedPickupLocationMilesKey, 0L);
        // The stored long is narrowed to int, which keeps only its low 32 bits; a small value such
        // as 2 or 3 passes unchanged.
        this.menuColumnCount = ((int)storage.getLong(MenuSettings.MenuKeys.menuColumnCountKey, 0L));
        this.menuItemLayout = MenuSettings.layoutReader.parseLayout(storage, MenuSettings.MenuKeys.menuItemLayoutKey);
        this.menuSearchPricesEnabled = storage.getBoolean(MenuSettings.MenuKeys.menuSearchPricesEnabledKey, false);
        this.menuMixedCategoryAndGroupLayout = MenuSettings.layoutReader.parseLayout(storage, MenuSettings.MenuKeys.menuMixedCategoryAndGroupLayoutKey);
        this.menuPastOrdersLayout = MenuSettings.layoutReader.parseLayout(storage, MenuSettings.MenuKeys.menuPastOrdersLayoutKey);
        // Unlike the layout keys, this value is not upper-cased or mapped; it is kept exactly as
        // the storage returns it.
        this.menuRootScreenId = storage.getStringOrDefault(MenuSettings.MenuKeys.menuRootScreenIdKey, "");
        this.menuSearchMatchItemDescription = storage.getBoolean(MenuSettings.MenuKeys.menuSearchMatchItemDescriptionKey, false);
        this.menuSearchMatchItemOptions = storage.getBoolean(MenuSettings.MenuKeys.menuSearchMatchItemOptionsKey, false);
        this.menuShowBaseCalories = storage.getBoolean(MenuSettings.MenuKeys.menuShowBaseCaloriesKey, false);
        this.menuShowCalculatedCalories = storage.getBoolean(MenuSettings.MenuKeys.menuShowCalculatedCaloriesKey, false);
    }

    static {
        layoutReader = new MenuSettings.LayoutReader();
    }

    /**
     * Converts one stored layout string into the int used by the layout fields of MenuSettings.
     */
    public static final class LayoutReader {
        public final int parseLayout(ConfigurationStorage storage, StringKey key) {
            Intrinsics.checkNotNullParameter(storage, "storage");
            Intrinsics.checkNotNullParameter(key, "key");
            // The result is checked for null next, so a null from storage throws
            // NullPointerException there rather than in the case conversion.
            String layout = storage.getStringOrDefault(key, "");
            Intrinsics.checkNotNullParameter(layout, "layout");
            String name = layout.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            // Here valueOf yields an int; the options list and grid arrive as LIST and GRID.
            return MenuLayout.valueOf(name);
        }
    }

    /**
     * Holds every configuration key that the MenuSettings constructor reads, all registered
     * through one shared registry instance.
     */
    public static final class MenuKeys extends KeyRegistry {
        public static final MenuSettings.MenuKeys INSTANCE;
        /**
         * Allowed values for all five layout keys; they are lower-case here and are upper-cased by
         * LayoutReader before lookup.
         */
        public static final Set<String> layoutOptions;
        /**
         * Allowed values for the root screen id key only.
         */
        public static final Set<String> rootScreenOptions;
        public static final StringKey menuCategoryGroupLayoutKey;
        public static final StringKey menuCategoryLayoutKey;
        public static final BooleanKey menuCustomerNameEnabledKey;
        public static final BooleanKey menuDeliveryEnabledKey;
        public static final BooleanKey menuGroupsFirstKey;
        public static final LongKey maxPreselectedPickupLocationMilesKey;
        public static final LongKey menuColumnCountKey;
        public static final StringKey menuItemLayoutKey;
        public static final BooleanKey menuSearchEnabledKey;
        public static final BooleanKey menuSearchMatchItemDescriptionKey;
        public static final BooleanKey menuSearchMatchItemOptionsKey;
        public static final BooleanKey menuSearchPricesEnabledKey;
        public static final StringKey menuMixedCategoryAndGroupLayoutKey;
        public static final StringKey menuPastOrdersLayoutKey;
        public static final StringKey menuRootScreenIdKey;
        public static final BooleanKey menuShowBaseCaloriesKey;
        public static final BooleanKey menuShowCalculatedCaloriesKey;
        public static final BooleanKey menuTimescopingEnabledKey;

        static {
            // INSTANCE must be assigned first because every key below is registered through it.
            // Java runs these static assignments in textual order, so moving this line down would
            // pass null to each registration.
            INSTANCE = new MenuSettings.MenuKeys();
            // Both option sets are built before the string keys that reference them, for the same
            // ordering reason.
            layoutOptions = ViewUtils.setOf(new String[]{"list", "grid"});
            rootScreenOptions = ViewUtils.setOf(new String[]{"category_drill_down", "category_group_drill_down", "mixed_categories_and_groups_drill_down", "pager"});
            // Each string key names its configuration entry, an Android string resource and the
            // option set it accepts.
            menuCategoryGroupLayoutKey = KeyRegistry.stringKey$default(MenuSettings.MenuKeys.INSTANCE, "menu_category_group_layout", R.string.levelup_configuration_menu_category_group_layout, MenuSettings.MenuKeys.layoutOptions, false, 8, null);
            menuCategoryLayoutKey = KeyRegistry.stringKey$default(MenuSettings.MenuKeys.INSTANCE, "menu_category_layout", R.string.levelup_configuration_menu_category_layout, MenuSettings.MenuKeys.layoutOptions, false, 8, null);
            // Boolean keys pair a configuration name with an Android bool resource and take no
            // option set.
            menuCustomerNameEnabledKey = KeyRegistry.booleanKey$default(MenuSettings.MenuKeys.INSTANCE, "menu_customer_name_enabled", R.bool.levelup_is_order_ahead_customer_name_enabled, false, false, 12, null);
            menuDeliveryEnabledKey = KeyRegistry.booleanKey$default(MenuSettings.MenuKeys.INSTANCE, "menu_delivery_enabled", R.bool.levelup_is_order_ahead_delivery_enabled, false, false, 12, null);
            menuGroupsFirstKey = KeyRegistry.booleanKey$default(MenuSettings.MenuKeys.INSTANCE, "menu_groups_first", R.bool.levelup_enable_display_menu_category_groups_before_categories, false, false, 12, null);
            // Long keys use Android integer resources. The constructor keeps this value as a long
            // but narrows the column count to int.
            maxPreselectedPickupLocationMilesKey = KeyRegistry.longKey$default(MenuSettings.MenuKeys.INSTANCE, "max_preselected_pickup_location_miles", R.integer.levelup_max_preselected_pickup_location_miles, false, 4, null);
            menuColumnCountKey = KeyRegistry.longKey$default(MenuSettings.MenuKeys.INSTANCE, "menu_column_count", R.integer.levelup_menu_column_count, false, 4, null);
            menuItemLayoutKey = KeyRegistry.stringKey$default(MenuSettings.MenuKeys.INSTANCE, "menu_item_layout", R.string.levelup_configuration_menu_item_layout, MenuSettings.MenuKeys.layoutOptions, false, 8, null);
            menuSearchEnabledKey = KeyRegistry.booleanKey$default(MenuSettings.MenuKeys.INSTANCE, "menu_search_enabled", R.bool.enable_menu_search, false, false, 12, null);
            menuSearchMatchItemDescriptionKey = KeyRegistry.booleanKey$default(MenuSettings.MenuKeys.INSTANCE, "menu_search_match_item_description", R.bool.levelup_menu_search_match_item_description, false, false, 12, null);
            menuSearchMatchItemOptionsKey = KeyRegistry.booleanKey$default(MenuSettings.MenuKeys.INSTANCE, "menu_search_match_item_options", R.bool.levelup_menu_search_match_item_options, false, false, 12, null);
            menuSearchPricesEnabledKey = KeyRegistry.booleanKey$default(MenuSettings.MenuKeys.INSTANCE, "menu_search_prices_enabled", R.bool.levelup_menu_search_display_prices, false, false, 12, null);
            menuMixedCategoryAndGroupLayoutKey = KeyRegistry.stringKey$default(MenuSettings.MenuKeys.INSTANCE, "menu_mixed_category_and_group_layout", R.string.levelup_configuration_menu_mixed_category_and_group_layout, MenuSettings.MenuKeys.layoutOptions, false, 8, null);
            menuPastOrdersLayoutKey = KeyRegistry.stringKey$default(MenuSettings.MenuKeys.INSTANCE, "menu_past_orders_layout", R.string.levelup_configuration_menu_past_orders_layout, MenuSettings.MenuKeys.layoutOptions, false, 8, null);
            // The only key limited to rootScreenOptions rather than to the layout options.
            menuRootScreenIdKey = KeyRegistry.stringKey$default(MenuSettings.MenuKeys.INSTANCE, "menu_root_screen_id", R.string.levelup_configuration_menu_root_screen, MenuSettings.MenuKeys.rootScreenOptions, false, 8, null);
            menuShowBaseCaloriesKey = KeyRegistry.booleanKey$default(MenuSettings.MenuKeys.INSTANCE, "menu_show_base_calories", R.bool.levelup_enable_item_only_calories, false, false, 12, null);
            menuShowCalculatedCaloriesKey = KeyRegistry.booleanKey$default(MenuSettings.MenuKeys.INSTANCE, "menu_show_calculated_calories", R.bool.levelup_enable_item_and_all_selected_options_calories, false, false, 12, null);
            menuTimescopingEnabledKey = KeyRegistry.booleanKey$default(MenuSettings.MenuKeys.INSTANCE, "menu_timescoping_enabled", R.bool.levelup_enable_order_ahead_timescoping, false, false, 12, null);
        }
    }

}
