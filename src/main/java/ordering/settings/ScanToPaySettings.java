/*
 * Reads the scan-to-pay and tipping options from configuration storage once, at construction, into
 * final fields. Each field comes from a key declared in ScanToPayKeys, which pairs a storage name
 * with a resource id. Because the values are copied up front, a settings object never sees later
 * storage changes; build a new one to pick them up.
 */
package ordering.settings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import config.BooleanKey;
import config.ConfigurationStorage;
import config.KeyRegistry;
import config.LongKey;

/**
 * Config storage access for everything related to scan to pay.
 */
public final class ScanToPaySettings {
    public final boolean enableCustomTipping;
    public final int defaultTipValue;
    public final boolean enableDefaultTipping;
    public final boolean enablePayScreenInfo;
    public final boolean enablePercentageTipping;
    public final boolean scanToPayEnabled;
    public final boolean enableTippingSection;
    public final boolean enableTwoTouch;

    public ScanToPaySettings(ConfigurationStorage storage) {
        enableCustomTipping = ConfigurationStorage.DefaultImpls.getBoolean$default(storage, ScanToPayKeys.customTippingKey,
                false, 2, null);
        // The value is stored as a long and narrowed to int, so values outside the int range wrap
        // around instead of failing.
        defaultTipValue = (int) ConfigurationStorage.DefaultImpls.getLong$default(storage, ScanToPayKeys.defaultTipValueKey,
                0L, 2, null);
        enableDefaultTipping = ConfigurationStorage.DefaultImpls.getBoolean$default(storage, ScanToPayKeys.defaultTippingKey,
                false, 2, null);
        enablePayScreenInfo = ConfigurationStorage.DefaultImpls.getBoolean$default(storage, ScanToPayKeys.payScreenInfoKey,
                false, 2, null);
        enablePercentageTipping = ConfigurationStorage.DefaultImpls.getBoolean$default(storage,
                ScanToPayKeys.percentageTippingKey, false, 2, null);
        scanToPayEnabled = ConfigurationStorage.DefaultImpls.getBoolean$default(storage, ScanToPayKeys.scanToPayKey, false,
                2, null);
        enableTippingSection = ConfigurationStorage.DefaultImpls.getBoolean$default(storage, ScanToPayKeys.tippingSectionKey,
                false, 2, null);
        enableTwoTouch = ConfigurationStorage.DefaultImpls.getBoolean$default(storage, ScanToPayKeys.twoTouchKey, false, 2,
                null);
    }

    /**
     * Registers every scan-to-pay key against the shared INSTANCE. INSTANCE is declared first
     * because static fields initialize in textual order, so it already exists when the key
     * initializers pass it in.
     */
    public static final class ScanToPayKeys extends KeyRegistry {
        public static final ScanToPayKeys INSTANCE = new ScanToPayKeys();
        /**
         * Each boolean key pairs a storage name string with a boolean resource, and the
         * constructor above reads each one exactly once.
         */
        public static final BooleanKey twoTouchKey = KeyRegistry.booleanKey(ScanToPayKeys.INSTANCE, "enable_two_touch",
                R.bool.levelup_enable_two_touch, false, false, 12, null);
        public static final BooleanKey customTippingKey = KeyRegistry.booleanKey(ScanToPayKeys.INSTANCE,
                "enable_custom_tipping", R.bool.levelup_enable_custom_tipping, false, false, 12, null);
        /**
         * The only long key; the constructor narrows its value to int for defaultTipValue.
         */
        public static final LongKey defaultTipValueKey = KeyRegistry.longKey(ScanToPayKeys.INSTANCE,
                "pay_screen_default_tip_value", R.integer.levelup_scan_to_pay_default_tip, false, 4, null);
        public static final BooleanKey defaultTippingKey = KeyRegistry.booleanKey(ScanToPayKeys.INSTANCE,
                "enable_default_tipping", R.bool.levelup_enable_pay_screen_default_tip, false, false, 12, null);
        public static final BooleanKey payScreenInfoKey = KeyRegistry.booleanKey(ScanToPayKeys.INSTANCE,
                "enable_pay_screen_info", R.bool.levelup_enable_pay_screen_info, false, false, 12, null);
        public static final BooleanKey percentageTippingKey = KeyRegistry.booleanKey(ScanToPayKeys.INSTANCE,
                "enable_percentage_tipping", R.bool.levelup_is_percent_tipping_enabled, false, false, 12, null);
        public static final BooleanKey scanToPayKey = KeyRegistry.booleanKey(ScanToPayKeys.INSTANCE,
                "scan_to_pay_enabled", R.bool.levelup_is_scan_to_pay_enabled, false, false, 12, null);
        /**
         * Controls enableTippingSection, which is read separately from the custom, default and
         * percentage tipping flags.
         */
        public static final BooleanKey tippingSectionKey = KeyRegistry.booleanKey(ScanToPayKeys.INSTANCE,
                "enable_tipping_section", R.bool.levelup_enable_tipping_on_scan_to_pay_screen, false, false, 12,
                null);
    }
}
