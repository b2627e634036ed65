package app.evvevo;

import com.kurejuicebar.kurejuicebar.android.app.R;

import config.BooleanKey;
import config.ConfigurationStorage;
import config.KeyRegistry;
import config.LongKey;

/**
 * Order ahead preferences read from the configuration storage.
 */
public final class IxleTraPreferences {

    /**
     * [true] if contact information is required for an order.
     */
    public final boolean contactInfoRequired;

    /**
     * Default tip amount for delivery orders on the review order dialog.
     */
    public final long deliveryDefaultTip;

    /**
     * [true] if the default tip is enabled for delivery.
     */
    public final boolean deliveryDefaultTipEnabled;

    /**
     * [true] if percent tipping is enabled for delivery.
     */
    public final boolean deliveryPercentTipping;

    /**
     * Timeout used when polling for the state of an order being processed.
     */
    public final long orderProcessingPollTimeout;

    /**
     * Default tip amount for pick-up orders on the review order dialog.
     */
    public final long pickupDefaultTip;

    /**
     * [true] if the default tip is enabled for pickup.
     */
    public final boolean pickupDefaultTipEnabled;

    /**
     * [true] if percent tipping is enabled for pickup.
     */
    public final boolean pickupPercentTipping;

    /**
     * Reads every value once, at construction. The fields are final, so later writes to [storage]
     * are seen only by a new instance.
     */
    public IxleTraPreferences(ConfigurationStorage storage) {
        // Mask 2 makes each read fall back to the key's default value.
        contactInfoRequired = ConfigurationStorage.DefaultImpls.getBoolean$default(storage, Keys.contactInfoRequired,
                false, 2, null);
        // The 0L and false literals in these reads are not what a missing value yields, because
        // mask bit 2 discards them. Change the key's default in [Keys] rather than these
        // arguments.
        deliveryDefaultTip = ConfigurationStorage.DefaultImpls.getLong$default(storage, Keys.deliveryDefaultTip, 0L, 2,
                null);
        deliveryDefaultTipEnabled = ConfigurationStorage.DefaultImpls.getBoolean$default(storage,
                Keys.deliveryDefaultTipEnabled, false, 2, null);
        deliveryPercentTipping = ConfigurationStorage.DefaultImpls.getBoolean$default(storage,
                Keys.deliveryPercentTipping, false, 2, null);
        // The stored number is passed through unchanged. No unit, range or sign check is made
        // here, so a stored zero or negative value reaches callers as is.
        orderProcessingPollTimeout = ConfigurationStorage.DefaultImpls.getLong$default(storage,
                Keys.orderProcessingPollTimeout, 0L, 2, null);
        pickupDefaultTip = ConfigurationStorage.DefaultImpls.getLong$default(storage, Keys.pickupDefaultTip, 0L, 2,
                null);
        pickupDefaultTipEnabled = ConfigurationStorage.DefaultImpls.getBoolean$default(storage,
                Keys.pickupDefaultTipEnabled, false, 2, null);
        pickupPercentTipping = ConfigurationStorage.DefaultImpls.getBoolean$default(storage, Keys.pickupPercentTipping,
                false, 2, null);
    }

    /**
     * Keys for this configuration storage.
     */
    public static final class Keys extends KeyRegistry {

        /**
         * This must stay above the key fields. Static fields initialise in source order, and each
         * key passes INSTANCE, which would still be null if this line moved below them.
         */
        public static final Keys INSTANCE = new Keys();

        /**
         * @see IxleTraPreferences#contactInfoRequired
         */
        public static final BooleanKey contactInfoRequired = KeyRegistry.booleanKey$default(Keys.INSTANCE,
                "contact_info_required",
                R.bool.levelup_is_order_ahead_contact_info_required, false, false, 12, null);

        /**
         * @see IxleTraPreferences#deliveryDefaultTip
         */
        public static final LongKey deliveryDefaultTip = KeyRegistry.longKey$default(Keys.INSTANCE,
                "delivery_default_tip",
                R.integer.levelup_review_order_delivery_default_tip, false, 4, null);

        /**
         * @see IxleTraPreferences#deliveryDefaultTipEnabled
         */
        public static final BooleanKey deliveryDefaultTipEnabled = KeyRegistry.booleanKey$default(Keys.INSTANCE,
                "delivery_default_tip_enabled",
                R.bool.levelup_order_ahead_tipping_delivery_default_enabled, false, false, 12, null);

        /**
         * @see IxleTraPreferences#deliveryPercentTipping
         */
        public static final BooleanKey deliveryPercentTipping = KeyRegistry.booleanKey$default(Keys.INSTANCE,
                "delivery_percent_tipping",
                R.bool.levelup_is_order_ahead_percent_tipping_delivery_enabled, false, false, 12, null);

        /**
         * @see IxleTraPreferences#orderProcessingPollTimeout
         */
        public static final LongKey orderProcessingPollTimeout = KeyRegistry.longKey$default(Keys.INSTANCE,
                "order_processing_poll_timeout",
                R.integer.levelup_order_processing_poll_timeout, false, 4, null);

        /**
         * @see IxleTraPreferences#pickupDefaultTip
         */
        public static final LongKey pickupDefaultTip = KeyRegistry.longKey$default(Keys.INSTANCE,
                "pickup_default_tip",
                R.integer.levelup_review_order_pickup_default_tip, false, 4, null);

        /**
         * @see IxleTraPreferences#pickupDefaultTipEnabled
         */
        public static final BooleanKey pickupDefaultTipEnabled = KeyRegistry.booleanKey$default(Keys.INSTANCE,
                "pickup_default_tip_enabled",
                R.bool.levelup_order_ahead_tipping_pickup_default_enabled, false, false, 12, null);

        /**
         * @see IxleTraPreferences#pickupPercentTipping
         */
        public static final BooleanKey pickupPercentTipping = KeyRegistry.booleanKey$default(Keys.INSTANCE,
                "pickup_percent_tipping",
                R.bool.levelup_is_order_ahead_percent_tipping_pickup_enabled, false, false, 12, null);
    }
}
