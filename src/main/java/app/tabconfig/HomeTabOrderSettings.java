/*
 * Reads two tab orderings from configuration storage once, at construction, and holds them in
 * public final fields. The home tab order always comes from one array key. The bottom tab order
 * comes from one of two keys, picked by the ixleTra flag of the feature flags passed in. The
 * nested registry creates all three keys in its static initializer, so they exist before the
 * constructor reads them.
 */
package app.tabconfig;

import com.kurejuicebar.kurejuicebar.android.app.R;

import app.config.HomeFeatureFlags;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import config.ArrayKey;
import config.ConfigurationStorage;
import config.KeyRegistry;

public final class HomeTabOrderSettings {
    /**
     * Filled from the storage key picked in the constructor, so it reflects the ixleTra flag as it
     * stood when this object was built.
     */
    public final List<Pair<String, Boolean>> bottomTabOrder;
    public final List<Pair<String, Boolean>> homeTabOrder;

    public HomeTabOrderSettings(ConfigurationStorage storage, HomeFeatureFlags appConfiguration) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        Intrinsics.checkNotNullParameter(appConfiguration, "appConfiguration");
        TabOrderKeys keys = TabOrderKeys.INSTANCE;
        // In the Kotlin default-argument helper, mask 2 sets bit 1, so the null third argument is
        // ignored and that parameter's own default is used.
        this.homeTabOrder = ConfigurationStorage.DefaultImpls.getArray$default(storage, TabOrderKeys.homeTabKey, null, 2, null);
        // The bottom navigation order comes from a different resource set when order-ahead is off.
        this.bottomTabOrder = appConfiguration.ixleTra ? ConfigurationStorage.DefaultImpls.getArray$default(storage, TabOrderKeys.bottomTabKey, null, 2, null) : ConfigurationStorage.DefaultImpls.getArray$default(storage, TabOrderKeys.webViewBottomTabKey, null, 2, null);
    }

    /**
     * Singleton holder for the tab-order array keys; INSTANCE and every key are assigned together
     * in the static block.
     */
    public static final class TabOrderKeys extends KeyRegistry {
        public static final TabOrderKeys INSTANCE;
        public static final ArrayKey bottomTabKey;
        public static final ArrayKey homeTabKey;
        public static final ArrayKey webViewBottomTabKey;

        static {
            TabOrderKeys registry = new TabOrderKeys();
            INSTANCE = registry;
            // Mask 8 sets bit 3, so the explicit false is replaced by the parameter's default,
            // unlike the two keys below, which pass false directly.
            homeTabKey = KeyRegistry.arrayKey$default(registry, "home_tab_item_order", R.array.levelup_content_feed_home_tab_item_order, R.array.levelup_content_feed_home_tab_item_show, false, 8, null);
            bottomTabKey = registry.arrayKey("bottom_navigation_tab_order", R.array.levelup_content_feed_tab_order, R.array.levelup_content_feed_tab_show, false);
            // Shares its storage name with bottomTabKey and differs only in the two resource
            // arrays; each settings object reads just one of them.
            webViewBottomTabKey = registry.arrayKey("bottom_navigation_tab_order", R.array.levelup_content_feed_tab_order_web_view_menu, R.array.levelup_content_feed_tab_show_web_view_menu, false);
        }
    }
}
