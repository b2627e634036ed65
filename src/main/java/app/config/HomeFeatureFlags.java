/*
 * Computes three home-screen flags once, at construction, from configuration storage and the flow
 * settings; later storage changes are not reflected in an existing instance.
 */
package app.config;

import com.kurejuicebar.kurejuicebar.android.app.R;

import config.BooleanKey;
import config.ConfigurationStorage;
import config.KeyRegistry;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFeatureFlags {
    public final boolean multiMerchant;
    public final boolean ixleTra;
    public final boolean useContentFeedHome;

    public HomeFeatureFlags(ConfigurationStorage configurationStorage, FlowConfiguration flowConfiguration) {
        Intrinsics.checkNotNullParameter(configurationStorage, "storage");
        Intrinsics.checkNotNullParameter(flowConfiguration, "flowConfiguration");
        boolean useContentFeed = false;
        this.multiMerchant = ConfigurationStorage.DefaultImpls.getBoolean$default(configurationStorage, FeatureFlagKeys.instance.multiMerchantFlag, false, 2, null);
        boolean booleanOrDefault = ConfigurationStorage.DefaultImpls.getBoolean$default(configurationStorage, FeatureFlagKeys.instance.ixleTraFlag, false, 2, null);
        this.ixleTra = booleanOrDefault;
        // Content-feed home applies only when the ixleTra flag is off: ixleTra true with a home
        // flow of content_feed still gives false, while ixleTra false with content_feed gives
        // true.
        if (!booleanOrDefault && flowConfiguration.isContentFeedHome()) {
            useContentFeed = true;
        }
        this.useContentFeedHome = useContentFeed;
    }

    public static final class FeatureFlagKeys extends KeyRegistry {
        /**
         * Declared before the keys so it is already set when their static initializers register
         * with it.
         */
        public static final FeatureFlagKeys instance = new FeatureFlagKeys();
        public static final BooleanKey multiMerchantFlag = KeyRegistry.booleanKey(instance, "is_multi_merchant", R.bool.levelup_is_multi_merchant_whitelabel, false, false, 12, null);
        public static final BooleanKey ixleTraFlag = KeyRegistry.booleanKey(instance, "enable_order_ahead", R.bool.levelup_is_order_ahead_enabled, false, false, 12, null);
    }
}
