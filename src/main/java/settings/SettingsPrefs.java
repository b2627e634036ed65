/*
 * Reads the settings-screen options from a ConfigurationStorage into final fields when the object
 * is constructed. There are five ordered item lists and seven on/off flags. The nested
 * SettingsKeys registry declares every key and ties each one to a storage name and to resource
 * ids. The constructor looks up each key through the storage's default-argument helpers. Because
 * the fields are final, an instance is a snapshot, so reading later storage changes needs a new
 * instance.
 */
package settings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import config.ArrayKey;
import config.BooleanKey;
import config.ConfigurationStorage;
import config.KeyRegistry;

import java.util.List;

import kotlin.Pair;

/** Settings screen options read from the configuration storage. */
public final class SettingsPrefs {

    /**
     * Holds the give-and-get entries as string and boolean pairs; its key registers both an order
     * array resource and a show array resource.
     */
    public final List<Pair<String, Boolean>> giveAndGetOrder;

    public final List<Pair<String, Boolean>> helpOrder;

    public final List<Pair<String, Boolean>> transactionsOrder;

    /**
     * Holds the order of the sections themselves; unlike the other list keys, its key registers no
     * show array.
     */
    public final List<Pair<String, Boolean>> sectionOrder;

    public final List<Pair<String, Boolean>> securityOrder;
    public final boolean showHeaderIcon;
    public final boolean showPoweredBy;
    public final boolean showRewardStatus;
    public final boolean showSettings;
    public final boolean showHeaders;
    public final boolean showItemIcons;
    public final boolean showSocialMedia;

    /**
     * Performs twelve lookups, one per field, and keeps no other state. Every lookup reads a
     * SettingsKeys static field, so the first construction also initializes that registry class.
     */
    public SettingsPrefs(final ConfigurationStorage storage) {
        super();
        // The trailing arguments are the default-parameter mask and its marker.
        this.giveAndGetOrder =
                ConfigurationStorage.DefaultImpls.getArray$default(storage, SettingsKeys.giveAndGetOrder, null, 2, null);

        this.helpOrder = ConfigurationStorage.DefaultImpls.getArray$default(storage, SettingsKeys.helpOrder, null, 2, null);

        this.transactionsOrder =
                ConfigurationStorage.DefaultImpls.getArray$default(storage, SettingsKeys.transactionsOrder, null, 2, null);

        this.sectionOrder =
                ConfigurationStorage.DefaultImpls.getArray$default(storage, SettingsKeys.sectionOrder, null, 2, null);
        this.securityOrder =
                ConfigurationStorage.DefaultImpls.getArray$default(storage, SettingsKeys.securityOrder, null, 2, null);
        this.showHeaderIcon = ConfigurationStorage.DefaultImpls.getBoolean$default(storage, SettingsKeys.showHeaderIcon, false, 2, null);
        this.showPoweredBy = ConfigurationStorage.DefaultImpls.getBoolean$default(storage, SettingsKeys.showPoweredBy, false, 2, null);
        this.showRewardStatus = ConfigurationStorage.DefaultImpls.getBoolean$default(storage, SettingsKeys.showRewardStatus, false, 2, null);
        this.showSettings = ConfigurationStorage.DefaultImpls.getBoolean$default(storage, SettingsKeys.showSettings, false, 2, null);
        this.showHeaders = ConfigurationStorage.DefaultImpls.getBoolean$default(storage, SettingsKeys.showHeaders, false, 2, null);
        this.showItemIcons = ConfigurationStorage.DefaultImpls.getBoolean$default(storage, SettingsKeys.showItemIcons, false, 2, null);
        this.showSocialMedia = ConfigurationStorage.DefaultImpls.getBoolean$default(storage, SettingsKeys.showSocialMedia, false, 2, null);
    }

    /**
     * Declares each settings key once and ties it to the string name used in configuration and to
     * resource ids in R.
     */
    public static final class SettingsKeys extends KeyRegistry {

        /**
         * Must stay the first static field. Static initializers run in textual order, and every
         * key below passes INSTANCE to the KeyRegistry factory, so that factory would receive null
         * if this line moved down.
         */
        public static final SettingsKeys INSTANCE = new SettingsKeys();

        /**
         * Each boolean key pairs its storage name with a boolean resource; the trailing values are
         * identical for all seven flags.
         */
        public static final BooleanKey showHeaderIcon =
                KeyRegistry.booleanKey(INSTANCE, "show_header_icon", R.bool.levelup_enable_settings_header_icon,
                        false, false, 12, null);

        public static final BooleanKey showPoweredBy =
                KeyRegistry.booleanKey(INSTANCE, "show_powered_by", R.bool.levelup_enable_settings_powered_by_levelup,
                        false, false, 12, null);

        public static final BooleanKey showRewardStatus =
                KeyRegistry.booleanKey(INSTANCE, "show_reward_status", R.bool.levelup_enable_settings_reward_status,
                        false, false, 12, null);

        public static final BooleanKey showSettings =
                KeyRegistry.booleanKey(INSTANCE, "show_settings", R.bool.enable_settings, false, false, 12, null);

        public static final BooleanKey showHeaders =
                KeyRegistry.booleanKey(INSTANCE, "show_headers", R.bool.levelup_enable_settings_item_headers,
                        false, false, 12, null);

        public static final BooleanKey showItemIcons =
                KeyRegistry.booleanKey(INSTANCE, "show_item_icons", R.bool.levelup_enable_settings_item_icon,
                        false, false, 12, null);

        public static final BooleanKey showSocialMedia =
                KeyRegistry.booleanKey(INSTANCE, "show_social_media", R.bool.levelup_enable_settings_social_media,
                        false, false, 12, null);

        /**
         * Each list key names two array resources, the item order followed by the matching show
         * array.
         */
        public static final ArrayKey giveAndGetOrder =
                KeyRegistry.arrayKey(INSTANCE, "give_and_get_order",
                        R.array.levelup_settings_give_and_get_items_order,
                        R.array.levelup_settings_give_and_get_items_show, false, 8, null);

        public static final ArrayKey helpOrder =
                KeyRegistry.arrayKey(INSTANCE, "help_order",
                        R.array.levelup_settings_help_items_order,
                        R.array.levelup_settings_help_items_show, false, 8, null);

        public static final ArrayKey securityOrder =
                KeyRegistry.arrayKey(INSTANCE, "security_order",
                        R.array.levelup_settings_security_items_order,
                        R.array.levelup_settings_security_items_show, false, 8, null);

        public static final ArrayKey transactionsOrder =
                KeyRegistry.arrayKey(INSTANCE, "transactions_order",
                        R.array.levelup_settings_transaction_items_order,
                        R.array.levelup_settings_transaction_items_show, false, 8, null);

        /**
         * This is the only list key that passes null instead of a show array, and its trailing
         * value is 12 where the other list keys pass 8.
         */
        public static final ArrayKey sectionOrder =
                KeyRegistry.arrayKey(INSTANCE, "section_order",
                        R.array.levelup_settings_section_items_order,
                        null, false, 12, null);
    }
}
