/*
 * Writes editor values into Android SharedPreferences, putting one fixed prefix in front of every
 * key. Booleans are written as booleans; floats, longs, boolean lists and strings are all written
 * as strings through StoragePrefs. removeKeys instead deletes entries directly through a
 * SharedPreferences editor.
 */
package app.configeditor;

import android.content.Context;
import android.content.SharedPreferences;

import app.pairs.PairToStringMapper;
import app.preferences.StoragePrefs;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * A reference implementation of [ConfigurationEditor] that persists the new configuration values in
 * [SharedPreferences].
 */
public final class SharedPreferencesConfigurationEditor implements ConfigurationEditor {
    public final Context context;

    /**
     * Instantiates a new editor.
     *
     * @param context the [Context]
     */
    public SharedPreferencesConfigurationEditor(final Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final void putBoolean(final String key, final boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        StoragePrefs.setAppBoolean(context,
                "levelup_configuration_" + key,
                value);
    }

    @Override
    public final void putBooleanList(final String key, final List<Pair<String, Boolean>> value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // Each pair is mapped with PairToStringMapper, and the results are joined with a fixed
        // delimiter and no prefix or suffix. A limit of -1 joins every element, so the "..."
        // truncation marker never appears. Two pairs give the first mapped pair, the delimiter,
        // then the second; an empty list gives an empty string.
        StoragePrefs.setAppString(context,
                "levelup_configuration_" + key,
                CollectionsKt.joinToString(value,
                        "$||deliminter||$",
                        "",
                        "", -1, "...",
                        PairToStringMapper.INSTANCE
                        ));
    }

    @Override
    public final void putFloat(final String key, final float value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The float is stored as text, so 1.5f becomes "1.5" and a reader has to parse it back.
        StoragePrefs.setAppString(context,
                "levelup_configuration_" + key,
                Float.toString(value));
    }

    @Override
    public final void putLong(final String key, final long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The long is stored as text, so 42L becomes "42".
        StoragePrefs.setAppString(context,
                "levelup_configuration_" + key,
                Long.toString(value));
    }

    @Override
    public final void removeKeys(final List<String> keys) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        // Each key gets the same prefix the put methods add before it is removed.
        final List<String> removeKeys = new ArrayList<>(keys.size());
        for (final String key : keys) {
            removeKeys.add("levelup_configuration_" + key);
        }
        final Context editContext = context;

        // Mode 0 is Context.MODE_PRIVATE. All removals go into this one editor.
        final SharedPreferences.Editor editor = editContext
                .getSharedPreferences("com.meldelia.levelup.core.app_storage_preferences", 0)
                .edit();
        for (final String key : removeKeys) {
            editor.remove(key);
        }
        // apply() writes the whole batch of removals at once, asynchronously and without reporting
        // a result.
        editor.apply();
    }

    @Override
    public final void putString(final String key, final String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        StoragePrefs.setAppString(context,
                "levelup_configuration_" + key,
                value);
    }
}
