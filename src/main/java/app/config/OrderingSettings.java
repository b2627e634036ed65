/*
 * Exposes ordering flags backed by configuration storage, reading each flag from the storage on
 * every call rather than holding a copy.
 */
package app.config;

import com.kurejuicebar.kurejuicebar.android.app.R;

import config.BooleanKey;
import config.ConfigurationStorage;
import config.KeyRegistry;

import kotlin.jvm.internal.Intrinsics;

public final class OrderingSettings {
    public final ConfigurationStorage storage;

    public final boolean isCurbsidePickupEnabled() {
        return ConfigurationStorage.DefaultImpls.getBoolean$default(this.storage, OrderingKeys.instance.curbsidePickupFlag, false, 2, null);
    }

    public final boolean isLoggedOutOrderingAvailable() {
        return ConfigurationStorage.DefaultImpls.getBoolean$default(this.storage, OrderingKeys.instance.loggedOutOrderingFlag, false, 2, null);
    }

    public OrderingSettings(ConfigurationStorage configurationStorage) {
        // A null storage fails here rather than later inside a getter.
        Intrinsics.checkNotNullParameter(configurationStorage, "storage");
        this.storage = configurationStorage;
    }

    public static final class OrderingKeys extends KeyRegistry {
        /**
         * Must precede the key fields: static initialization runs top to bottom and each key
         * registers with this instance.
         */
        public static final OrderingKeys instance = new OrderingKeys();
        /**
         * Each boolean key pairs a storage name with a resource id; the trailing arguments are the
         * same across all three keys.
         */
        public static final BooleanKey curbsidePickupFlag = KeyRegistry.booleanKey(instance, "curbside_pickup_enabled", R.bool.levelup_enable_curbside_pickup, false, false, 12, null);
        public static final BooleanKey loggedOutOrderingFlag = KeyRegistry.booleanKey(instance, "logged_out_ordering_available", R.bool.levelup_is_logged_out_ordering_available, false, false, 12, null);
        public static final BooleanKey readyTimePickerFlag = KeyRegistry.booleanKey(instance, "ready_time_picker_enabled", R.bool.levelup_is_order_ahead_ready_time_picker_enabled, false, false, 12, null);
    }
}
