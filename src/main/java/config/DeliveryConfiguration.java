/*
 * Reads delivery settings from a ConfigurationStorage once, at construction, into final fields: a
 * status polling interval, a replayer delivery id with a flag for whether it is set, and a logo
 * toggle. The keys live in the nested registry, each tying a storage name to a resource id.
 */
package config;

import com.kurejuicebar.kurejuicebar.android.app.R;

public final class DeliveryConfiguration {
    public final long deliveryStatusPollingInterval;
    public final boolean isReplayerDeliveryIdSet;
    public final long replayerDeliveryId;
    public final boolean enablePoweredByGrubhubLogo;

    public DeliveryConfiguration(ConfigurationStorage storage) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storage, "storage");
        this.deliveryStatusPollingInterval = ConfigurationStorage.DefaultImpls.getLong$default(storage, DeliveryConfigKeys.deliveryStatusPollingIntervalKey, 0L, 2, null);
        long replayer = ConfigurationStorage.DefaultImpls.getLong$default(storage, DeliveryConfigKeys.replayerDeliveryIdKey, 0L, 2, null);
        // An id of 0 counts as unset, so the flag is false exactly when storage yields 0 for this
        // key.
        this.isReplayerDeliveryIdSet = replayer != 0L;
        this.replayerDeliveryId = ConfigurationStorage.DefaultImpls.getLong$default(storage, DeliveryConfigKeys.replayerDeliveryIdKey, 0L, 2, null);
        this.enablePoweredByGrubhubLogo = ConfigurationStorage.DefaultImpls.getBoolean$default(storage, DeliveryConfigKeys.enablePoweredByGrubhubLogoKey, false, 2, null);
    }

    public static final class DeliveryConfigKeys extends KeyRegistry {
        /**
         * Declared before the keys because static fields initialise in textual order and each key
         * is built through this instance; moved below them, the keys would receive null.
         */
        public static final DeliveryConfigKeys instance = new DeliveryConfigKeys();

        public static final LongKey deliveryStatusPollingIntervalKey = KeyRegistry.longKey$default(instance, "delivery_status_polling_interval", R.integer.levelup_managed_delivery_configuration_polling_interval, false, 4, null);
        public static final LongKey replayerDeliveryIdKey = KeyRegistry.longKey$default(instance, "replayer_delivery_id", R.integer.levelup_managed_delivery_configuration_replayer_delivery_id, false, 4, null);
        public static final BooleanKey enablePoweredByGrubhubLogoKey = KeyRegistry.booleanKey$default(instance, "enable_powered_by_grubhub_logo", R.bool.levelup_managed_delivery_configuration_enable_powered_by_grubhub_logo, false, false, 12, null);
    }
}
