/*
 * Reads two payment flags from configuration storage once, at construction, into final fields.
 * Their keys live in the nested registry, each tied to a string name and a boolean resource. Later
 * changes in storage do not reach an existing instance; a new PaymentPreferences must be built to
 * see them.
 */
package settings2;

import com.kurejuicebar.kurejuicebar.android.app.R;

import config.BooleanKey;
import config.ConfigurationStorage;
import config.KeyRegistry;

import kotlin.jvm.internal.Intrinsics;

/**
 * Payment preference configuration settings.
 *
 *
 */
public final class PaymentPreferences {

    public final boolean autoReloadEnabled;

    public final boolean paymentPreferenceSelectionEnabled;

    public PaymentPreferences(final ConfigurationStorage storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");

        // The default-argument variant of getBoolean fills in every parameter not passed
        // explicitly.
        autoReloadEnabled = ConfigurationStorage.DefaultImpls.getBoolean$default(storage,
                PaymentPreferenceKeys.AUTO_RELOAD_KEY, false, 2, null);
        // Read the same way as autoReloadEnabled, but through the selection key.
        paymentPreferenceSelectionEnabled = ConfigurationStorage.DefaultImpls.getBoolean$default(storage,
                PaymentPreferenceKeys.PAYMENT_PREFERENCE_SELECTION_KEY, false, 2, null);
    }

    public static final class PaymentPreferenceKeys extends KeyRegistry {

        public static final PaymentPreferenceKeys INSTANCE = new PaymentPreferenceKeys();

        /**
         * Static fields initialize in declaration order, so INSTANCE is already set when the keys
         * pass it in. Moving the keys above INSTANCE would hand them null.
         */
        public static final BooleanKey AUTO_RELOAD_KEY = KeyRegistry.booleanKey$default(
                INSTANCE,
                "enable_auto_reload",
                R.bool.levelup_enable_payment_preference_selection_auto_reload,
                false,
                false,
                12,
                null);

        /**
         * Key named enable_payment_preference_selection, backed by its own boolean resource.
         */
        public static final BooleanKey PAYMENT_PREFERENCE_SELECTION_KEY = KeyRegistry.booleanKey$default(
                INSTANCE,
                "enable_payment_preference_selection",
                R.bool.levelup_enable_payment_preference_selection,
                false,
                false,
                12,
                null);
    }

}
