/*
 * Pairs a configuration storage object with a registry of five boolean feature keys.
 * FeatureSettings only keeps the storage it is given. The nested FeatureFlags registry declares
 * its keys statically, and booleanKey builds each one from the shared instance, a string key name
 * and a boolean resource, with the same trailing arguments for all five.
 */
package app.featureflags;

import com.kurejuicebar.kurejuicebar.android.app.R;

import config.BooleanKey;
import config.ConfigurationStorage;
import config.KeyRegistry;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the {@link ConfigurationStorage} and declares the feature flag keys.
 */
public final class FeatureSettings {

    public final ConfigurationStorage storage;

    public FeatureSettings(ConfigurationStorage storage) {
        // Rejects a null storage with an exception before the field is set.
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.storage = storage;
    }

    public static final class FeatureFlags extends KeyRegistry {
        /**
         * Must stay above the keys: static fields initialise in textual order, so moving it below
         * them would pass null to every booleanKey call.
         */
        public static final FeatureFlags instance = new FeatureFlags();

        // enables or disables Crashlytics
        public static final BooleanKey crashlyticsEnabled = booleanKey(instance,
                "crashlytics_enabled",
                R.bool.levelup_enable_crashlytics,
                false,
                true,
                4,
                null);

        public static final BooleanKey firebaseAnalyticsEnabled = booleanKey(instance,
                "firebase_analytics_enabled",
                R.bool.levelup_enable_firebase_analytics,
                false,
                true,
                4,
                null);

        public static final BooleanKey forterEnabled = booleanKey(instance,
                "forter_enabled",
                R.bool.levelup_enable_forter,
                false,
                true,
                4,
                null);

        public static final BooleanKey mparticleEnabled = booleanKey(instance,
                "mparticle_enabled",
                R.bool.levelup_enable_mparticle,
                false,
                true,
                4,
                null);

        public static final BooleanKey perimeterxEnabled = booleanKey(instance,
                "perimeterx_enabled",
                R.bool.levelup_enable_perimeterx,
                false,
                true,
                4,
                null);
    }

}
