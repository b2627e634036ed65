/*
 * Builds a filtered snapshot of editable configuration values for a search screen. search
 * lowercases the query, gets each settings holder's editable keys, and passes them to
 * filterProperties. filterProperties keeps the keys whose name contains the query and reads each
 * kept key's current value from storage into a property of the matching type. Each holder's
 * properties become a titled ConfigurationPropertyGroup; groups left with no properties are
 * dropped, and the rest are emitted once as a SearchResult. All storage reads happen inside search
 * itself, before anything subscribes to the returned Observable.
 */
package app.configeditor;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.campaignsettings.CampaignSettings;
import app.config.FlowConfiguration;
import app.config.HomeFeatureFlags;
import app.config.OrderingSettings;
import app.featureflags.FeatureSettings;
import app.map5.MapSettings;
import app.evvevo.IxleTraPreferences;
import app.tabconfig.HomeTabOrderSettings;
import app.wallet.preload.WalletPreloadFeature;

import config.ArrayKey;
import config.ArrayProperty;
import config.BooleanKey;
import config.BooleanProperty;
import config.ConfigurationProperty;
import config.ConfigurationStorage;
import config.ConfigurationStringProperty;
import config.DeliveryConfiguration;
import config.FloatKey;
import config.FloatProperty;
import config.FulfillmentTypeSource;
import config.Key;
import config.LongKey;
import config.LongProperty;
import config.StringKey;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import featureflags.FeatureFlagStore;

import io.reactivex.Observable;

import kotlin.NoWhenBranchMatchedException;

import menu2.MenuSettings;
import menu2.OrdersSettings;

import ordering.settings.ScanToPaySettings;

import settings.SettingsPrefs;

import settings2.PaymentPreferences;

import support.faq.SupportFaqConfig;

import text.TextResource;

import welcome.WelcomeSettings;

import kotlin.jvm.internal.Intrinsics;

/**
 * [ConfigurationSearcher] finds the configuration [Key]s matching a query and returns their
 * persisted values.
 */
public final class ConfigurationSearcher {
    /**
     * Read by filterProperties for every matched key; the searcher only reads from it and never
     * writes to it.
     */
    public final ConfigurationStorage storage;

    /**
     * The result of a search.
     *
     * @property groups the groups of properties
     */
    public static final class SearchResult {
        /**
         * When built by search, this holds only groups with at least one property, in the fixed
         * order of search's group list.
         */
        public final List<ConfigurationPropertyGroup> groups;

        @Override
        public final String toString() {
            return "Result(groups=" + groups + ')';
        }

        /**
         * Constructs a new search result.
         *
         * @param groups a list of groups of config properties
         */
        public SearchResult(final List<ConfigurationPropertyGroup> groups) {
            super();
            // The list is stored as given, without a null check or a copy.
            this.groups = groups;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof SearchResult)) return false;
            final SearchResult result = (SearchResult) o;
            // Two results are equal when their group lists are equal element by element, which in
            // turn compares each group's title and properties.
            return Intrinsics.areEqual(groups, result.groups);
        }

        @Override
        public final int hashCode() {
            // The hash follows the group list, which keeps it consistent with equals.
            return groups.hashCode();
        }
    }

    /**
     * searches for content matching the `query` string, and produces a [SearchResult] holding only
     * the groups that have matching properties.
     *
     * @param query the search query
     * @return [Observable]
     */
    public final Observable<SearchResult> search(final String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Locale.ROOT makes the lowercasing the same on every device; under a Turkish locale, for
        // example, "I" would otherwise become a dotless i. Because filterProperties matches
        // case-sensitively, a query lowercased here never matches capital letters in a key name:
        // query "Map" becomes "map" and does not match a key named "showMap".
        String lowerCasedQuery = query.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCasedQuery, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // The order of this list sets the order the groups appear in. Each group pairs a
        // string-resource title with the filtered properties of one settings holder's editable
        // keys. Each filterProperties call reads storage right here, so the values are the ones
        // present when search is called, not when the Observable is subscribed.
        List<ConfigurationPropertyGroup> configPropertyGroups =
                Arrays.asList(new ConfigurationPropertyGroup(TextResource.Companion.fromResource(
                        R.string.levelup_configuration_editor_flow_section, new Object[0]), filterProperties(
                        FlowConfiguration.FlowKeys.instance.getEditableKeys(),
                        lowerCasedQuery)),
                        new ConfigurationPropertyGroup(TextResource.Companion.fromResource(
                                R.string.levelup_configuration_editor_app_config_section, new Object[0]),
                                filterProperties(HomeFeatureFlags.FeatureFlagKeys.instance.getEditableKeys(),
                                        lowerCasedQuery)),
                        new ConfigurationPropertyGroup(TextResource.Companion.fromResource(
                                R.string.levelup_configuration_editor_cart, new Object[0]),
                                filterProperties(FulfillmentTypeSource.DefaultKeys.INSTANCE.getEditableKeys(),
                                        lowerCasedQuery)),
                        new ConfigurationPropertyGroup(TextResource.Companion.fromResource(
                                R.string.levelup_configuration_editor_checkout, new Object[0]), filterProperties(
                                IxleTraPreferences.Keys.INSTANCE.getEditableKeys(),
                                lowerCasedQuery)),
                        new ConfigurationPropertyGroup(TextResource.Companion.fromResource(
                                R.string.levelup_configuration_editor_content_feed, new Object[0]),
                                filterProperties(HomeTabOrderSettings.TabOrderKeys.INSTANCE.getEditableKeys(),
                                        lowerCasedQuery)),
                        new ConfigurationPropertyGroup(TextResource.Companion.fromResource(
                                R.string.levelup_configuration_editor_managed_delivery_section, new Object[0]),
                                filterProperties(DeliveryConfiguration.DeliveryConfigKeys.instance.getEditableKeys(),
                                        lowerCasedQuery)),
                        new ConfigurationPropertyGroup(TextResource.Companion.fromResource(
                                R.string.levelup_configuration_editor_map_section, new Object[0]),
                                filterProperties(MapSettings.MapPreferences.INSTANCE.getEditableKeys(),
                                        lowerCasedQuery)),
                        new ConfigurationPropertyGroup(TextResource.Companion.fromResource(
                                R.string.levelup_configuration_editor_menu_section, new Object[0]),
                                filterProperties(MenuSettings.MenuKeys.INSTANCE.getEditableKeys(), lowerCasedQuery)),
                        new ConfigurationPropertyGroup(TextResource.Companion.fromResource(
                                R.string.levelup_configuration_editor_order_section, new Object[0]),
                                filterProperties(OrderingSettings.OrderingKeys.instance.getEditableKeys(),
                                        lowerCasedQuery)),
                        new ConfigurationPropertyGroup(TextResource.Companion.fromResource(
                                R.string.levelup_configuration_editor_faq_config_section, new Object[0]),
                                filterProperties(SupportFaqConfig.SupportFaqSettings.instance.getEditableKeys(),
                                        lowerCasedQuery)),
                        new ConfigurationPropertyGroup(TextResource.Companion.fromResource(
                                R.string.levelup_configuration_editor_favorite_orders_section, new Object[0]),
                                filterProperties(OrdersSettings.Keys.INSTANCE.getEditableKeys(), lowerCasedQuery)),
                        new ConfigurationPropertyGroup(TextResource.Companion.fromResource(
                                R.string.levelup_configuration_editor_payment_information_section, new Object[0]),
                                filterProperties(PaymentPreferences.PaymentPreferenceKeys.INSTANCE.getEditableKeys(),
                                        lowerCasedQuery)), new ConfigurationPropertyGroup(TextResource.Companion.fromResource(
                        R.string.levelup_configuration_editor_rewards_section, new Object[0]),
                        filterProperties(CampaignSettings.SettingKeys.INSTANCE.getEditableKeys(),
                                lowerCasedQuery)), new ConfigurationPropertyGroup(TextResource.Companion.fromResource(
                        R.string.levelup_configuration_editor_settings_section, new Object[0]),
                        filterProperties(SettingsPrefs.SettingsKeys.INSTANCE.getEditableKeys(), lowerCasedQuery)),
                        new ConfigurationPropertyGroup(TextResource.Companion.fromResource(
                                R.string.levelup_configuration_editor_home_config_section, new Object[0]),
                                filterProperties(FeatureFlagStore.RewardsBadgeFlag.INSTANCE.getEditableKeys(),
                                        lowerCasedQuery)), new ConfigurationPropertyGroup(TextResource.Companion.fromResource(
                        R.string.levelup_configuration_editor_welcome_section, new Object[0]),
                        filterProperties(WelcomeSettings.WelcomeKeys.instance.getEditableKeys(), lowerCasedQuery)),
                        new ConfigurationPropertyGroup(TextResource.Companion.fromResource(
                                R.string.levelup_configuration_editor_qr_code_section, new Object[0]),
                                filterProperties(ScanToPaySettings.ScanToPayKeys.INSTANCE.getEditableKeys(),
                                        lowerCasedQuery)), new ConfigurationPropertyGroup(TextResource.Companion.fromResource(
                        R.string.levelup_configuration_editor_wallet, new Object[0]), filterProperties(
                        WalletPreloadFeature.WalletPreloadFlags.INSTANCE.getEditableKeys(),
                        lowerCasedQuery)), new ConfigurationPropertyGroup(TextResource.Companion.fromResource(
                        R.string.levelup_configuration_editor_sdk_management, new Object[0]), filterProperties(
                        FeatureSettings.FeatureFlags.instance.getEditableKeys(),
                        lowerCasedQuery)));
        // Groups whose filter matched nothing are dropped. A query that matches no key at all
        // yields a result with an empty group list rather than an error.
        final List<ConfigurationPropertyGroup> nonEmptyGroups = new ArrayList<>();
        for (final ConfigurationPropertyGroup group : configPropertyGroups) {
            if (!group.properties.isEmpty()) {
                nonEmptyGroups.add(group);
            }
        }
        // Emits the finished result once and completes. A resubscription gets the same snapshot
        // without reading storage again.
        return Observable.just(new SearchResult(nonEmptyGroups));
    }

    /**
     * Instantiates a new searcher, associating it with a [ConfigurationStorage].
     *
     * @param storage [ConfigurationStorage]
     */
    public ConfigurationSearcher(final ConfigurationStorage storage) {
        super();
        // A null storage is rejected here, so filterProperties can read it without checking.
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.storage = storage;
    }

    /**
     * Filters a list of [Key]s by the given `query` and reads their persisted values. A blank query
     * matches every key.
     *
     * @param keyList the keys to filter
     * @param query the search query
     * @return [List]
     */
    public final List<ConfigurationProperty> filterProperties(final List<? extends Key> keyList,
                                                              final String query) {
        // A new list is built on each call, and matched keys keep their order from keyList.
        List<ConfigurationProperty> properties = new ArrayList<>();
        for (final Key key : keyList) {
            ConfigurationProperty configurationProperty = null;
            // A whitespace-only query also counts as blank, so "  " lets every key through.
            // Otherwise the key name must contain the query exactly as given, with ignoreCase
            // false: query "delivery" matches a key "delivery_enabled", but "Delivery" does not.
            if (StringsKt.isBlank(query) || StringsKt.contains(
                    key.getKey(),
                    query,
                    false)) {
                // Each key type gets the property type of the same kind, with its value read
                // through the matching storage getter.
                if (key instanceof ArrayKey) {
                    // The array read goes through the storage's default-argument helper, so the
                    // interface's declared default is used as the fallback; the long and string
                    // reads below work the same way.
                    configurationProperty = new ArrayProperty((ArrayKey) key,
                            ConfigurationStorage.DefaultImpls.getArray$default(
                                    storage,
                                    (ArrayKey) key,
                                    null,
                                    2,
                                    null));
                } else if (key instanceof BooleanKey) {
                    // false is passed as the fallback for a boolean read.
                    configurationProperty = new BooleanProperty((BooleanKey) key,
                            storage.getBoolean((BooleanKey) key, false));
                } else if (key instanceof FloatKey) {
                    // 0.0f is passed as the fallback for a float read.
                    configurationProperty = new FloatProperty((FloatKey) key,
                            storage.getFloat((FloatKey) key,
                                    0.0f));
                } else if (key instanceof LongKey) {
                    configurationProperty = new LongProperty((LongKey) key,
                            ConfigurationStorage.DefaultImpls.getLong$default(
                                    storage,
                                    (LongKey) key,
                                    0L,
                                    2,
                                    null));
                } else {
                    // Only array, boolean, float, long and string keys are handled. Any other Key
                    // subtype throws NoWhenBranchMatchedException, so a new key type needs a
                    // branch here and a matching one in ConfigurationEditorAction.apply.
                    if (!(key instanceof StringKey)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    configurationProperty =
                            new ConfigurationStringProperty((StringKey) key,
                                    ConfigurationStorage.DefaultImpls.getStringOrDefault$default(
                                            storage,
                                            (StringKey) key,
                                            null,
                                            2,
                                            null));
                }
            }
            // configurationProperty stays null only when the key failed the match, so unmatched
            // keys are skipped.
            if (configurationProperty != null) {
                properties.add(configurationProperty);
            }
        }
        // An empty keyList, or one with no matches, returns an empty list, and search then drops
        // that group.
        return properties;
    }
}
