/*
 * Holds a ConfigurationStorage and two singleton registries, each of which registers one boolean
 * key. A key has a string name, an Android boolean resource and fixed trailing arguments. Each
 * registry builds its key in a static block, so the key exists once the class is loaded.
 */
package featureflags;

import com.kurejuicebar.kurejuicebar.android.app.R;

import config.BooleanKey;
import config.ConfigurationStorage;
import config.KeyRegistry;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureFlagStore {
    /**
     * Stored by the constructor; nothing in this class reads it.
     */
    public final ConfigurationStorage storage;

    public FeatureFlagStore(ConfigurationStorage storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.storage = storage;
    }

    /**
     * Home screen flags: merchantRewardsFlag turns on the merchant rewards fetch of the home state.
     */
    public static final class Flags extends KeyRegistry {
        public static final Flags INSTANCE;
        public static final BooleanKey merchantRewardsFlag;

        static {
            Flags obj = new Flags();
            INSTANCE = obj;
            // The key is registered against obj, the same object published as INSTANCE.
            merchantRewardsFlag = KeyRegistry.booleanKey(obj, "merchant_rewards_enabled", R.bool.levelup_is_home_merchant_rewards_enabled, false, false, 12, null);
        }
    }

    /**
     * Second registry, built the same way as Flags, with its own name and resource.
     */
    public static final class RewardsBadgeFlag extends KeyRegistry {
        public static final RewardsBadgeFlag INSTANCE;
        public static final BooleanKey rewardsBadgeEnabled;

        static {
            RewardsBadgeFlag obj = new RewardsBadgeFlag();
            INSTANCE = obj;
            // Separate from Flags, so loading one registry does not create the other's key.
            rewardsBadgeEnabled = KeyRegistry.booleanKey(obj, "rewards_badge_enabled", R.bool.levelup_is_home_activity_rewards_badge_enabled, false, false, 12, null);
        }
    }
}
