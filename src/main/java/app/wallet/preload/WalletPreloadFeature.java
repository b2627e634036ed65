/*
 * Reads from configuration storage, once at construction, whether wallet preloading is enabled,
 * and keeps the result in enabled. Its key, "enable_preload", is registered in a nested
 * KeyRegistry with a boolean resource as its default.
 */
package app.wallet.preload;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import config.BooleanKey;
import config.ConfigurationStorage;
import config.KeyRegistry;

import kotlin.jvm.internal.Intrinsics;

public final class WalletPreloadFeature {
    public final boolean enabled;

    public WalletPreloadFeature(ConfigurationStorage configurationStorage) {
        Intrinsics.checkNotNullParameter(configurationStorage, "storage");
        Objects.requireNonNull(WalletPreloadFlags.INSTANCE);
        // The value is fixed after construction, so a later configuration change is seen only by a
        // new instance.
        this.enabled = ConfigurationStorage.DefaultImpls.getBoolean$default(configurationStorage, WalletPreloadFlags.preloadFlag, false, 2, null);
    }

    public static final class WalletPreloadFlags extends KeyRegistry {
        public static final WalletPreloadFlags INSTANCE = new WalletPreloadFlags();
        public static final BooleanKey preloadFlag = KeyRegistry.booleanKey$default(INSTANCE, "enable_preload", R.bool.levelup_enable_wallet_preload, false, false, 12, null);
    }
}
