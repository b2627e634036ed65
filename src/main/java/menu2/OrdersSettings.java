/*
 * Reads three on/off flags for the orders screens from ConfigurationStorage, once, when an
 * OrdersSettings is built, and stores them in final fields. The nested Keys registry defines the
 * configuration name and Android bool resource behind each flag.
 */
package menu2;

import kotlin.jvm.internal.Intrinsics;

import com.kurejuicebar.kurejuicebar.android.app.R;

import config.BooleanKey;
import config.ConfigurationStorage;
import config.KeyRegistry;

public final class OrdersSettings {
    public final boolean ordersModalEnabled;
    public final boolean favoriteOrdersSubtitleShown;
    public final boolean viewMenuButtonEnabled;

    public OrdersSettings(ConfigurationStorage storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        // Each flag is read only here, so a later change in storage is not reflected in this
        // instance.
        this.ordersModalEnabled = ConfigurationStorage.DefaultImpls.getBoolean$default(storage,
                OrdersSettings.Keys.ordersModalKey, false, 2, null);
        this.favoriteOrdersSubtitleShown = ConfigurationStorage.DefaultImpls.getBoolean$default(storage,
                OrdersSettings.Keys.favoriteOrdersSubtitleKey, false, 2, null);
        this.viewMenuButtonEnabled = ConfigurationStorage.DefaultImpls.getBoolean$default(storage,
                OrdersSettings.Keys.viewMenuButtonKey, false, 2, null);
    }

    public static final class Keys extends KeyRegistry {
        public static final OrdersSettings.Keys INSTANCE;
        public static final BooleanKey viewMenuButtonKey;
        public static final BooleanKey favoriteOrdersSubtitleKey;
        public static final BooleanKey ordersModalKey;

        static {
            // INSTANCE is assigned before the keys because each key is registered through it; in
            // the reverse order the registry argument would be null.
            INSTANCE = new OrdersSettings.Keys();
            // The configuration name differs from the field name: the view-menu-button flag is
            // stored under enabled_view_menu_button.
            viewMenuButtonKey = KeyRegistry.booleanKey$default(OrdersSettings.Keys.INSTANCE,
                    "enabled_view_menu_button", R.bool.levelup_enable_view_menu_button, false, false,
                    12, null);
            favoriteOrdersSubtitleKey = KeyRegistry.booleanKey$default(OrdersSettings.Keys.INSTANCE,
                    "favorite_orders_subtitle_shown", R.bool.levelup_is_favorite_orders_subtitle_shown,
                    false, false, 12, null);
            ordersModalKey = KeyRegistry.booleanKey$default(OrdersSettings.Keys.INSTANCE,
                    "orders_modal_enabled", R.bool.levelup_enable_my_orders_modal, false, false, 12,
                    null);
        }
    }

}
