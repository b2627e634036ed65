/*
 * Stores a custom key and value in a shared key store, but only when a bridge singleton's class
 * loads; otherwise the call is a no-op that returns null.
 */
package app.integrations;

import enums.ChoiceUtils;
import androidx.navigation.s_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import customkeys.CustomKeyStore;

public final class CustomKeys {

    public final static CustomKeys instance = null;

    public static final s_2 bridge;

    static {
        s_2 bridgeTemp = null;
        try {
            bridgeTemp = s_2.h;
        } catch(NoClassDefFoundError noClassDefFoundError) {
            //Do nothing.
        }
        bridge = bridgeTemp;
    }

    public static final Object setCustomKey(final int customAttributeKey,
                                            final String value) {
        ChoiceUtils.checkNotNull(customAttributeKey, "customAttributeKey");
        Intrinsics.checkNotNullParameter(value, "value");

        // The result is Unit.INSTANCE on success and also on a caught failure; only a missing
        // bridge returns null, so null does not signal an error.
        Unit unit = Unit.INSTANCE;
        try {
            if(bridge != null) {
                String key = android.support.v4.media.session.c_2.e(customAttributeKey);
                CustomKeyStore store = CustomKeyStore.INSTANCE;
                // The int key is converted to a string before being written to the store's static
                // values map.
                CustomKeyStore.values.put(key, value);
            } else {
                unit = null;
            }
        } catch(Throwable throwable) {
            CrashReporter.recordException(throwable);
        }

        return unit;
    }
}
