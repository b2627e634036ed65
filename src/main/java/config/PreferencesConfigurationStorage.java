/*
 * Reads configuration values from app preferences, storing each key's name under a fixed prefix.
 * Every nullable read first checks that the prefixed preference exists and returns null when it
 * does not, so callers can tell a missing setting from a stored one. Longs and floats are kept as
 * text and parsed, arrays as one delimited string of name and flag pairs, and the methods taking a
 * default forward to the interface's shared implementations.
 */
package config;

import android.content.Context;

import app.preferences.StoragePrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * A ConfigurationStorage that obtains values from preferences.
 */
public final class PreferencesConfigurationStorage implements ConfigurationStorage {
    /**
     * Context through which every preference lookup is made.
     */
    public final Context context;

    public PreferencesConfigurationStorage(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Takes a key name and prefixes it with "levelup_configuration_".
     */
    public static final class PrefixedKeyFactory {
        public PrefixedKeyFactory() {
        }

        /**
         * For example, delivery_status_polling_interval becomes
         * levelup_configuration_delivery_status_polling_interval.
         */
        public final String prefixKey(String key) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
            return "levelup_configuration_" + key;
        }
    }

    /**
     * One stateless prefixer shared by all instances and all read methods.
     */
    public static final PrefixedKeyFactory keyPrefixer = new PrefixedKeyFactory();

    @Override
    public String getString(StringKey key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        String prefixedKey = keyPrefixer.prefixKey(key.key);
        String result;
        // The result is null only when the preference is absent; an existing preference yields
        // whatever getAppString returns for it.
        if (StoragePrefs.hasAppPreference(context, prefixedKey)) {
            result = StoragePrefs.getAppString(context, prefixedKey, "");
        } else {
            result = null;
        }

        return result;
    }

    @Override
    public Long getLongOrNull(LongKey key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        long finalResult;
        boolean isNull;
        String prefixedKey = keyPrefixer.prefixKey(key.key);
        if (StoragePrefs.hasAppPreference(context, prefixedKey)) {
            Long result;
            // The stored text is parsed with Long.valueOf, so "30000" gives 30000 and non-numeric
            // text throws NumberFormatException.
            String intString = StoragePrefs.getAppString(context, prefixedKey, Long.toString(0L));
            if (intString != null) {
                result = Long.valueOf(intString);
            } else {
                result = 0L;
            }
            finalResult = result;
            isNull = false;
        } else {
            finalResult = 0L;
            isNull = true;
        }

        // Turns the primitive and flag into a boxed Long that is null exactly when the preference
        // is missing.
        Long returnResult;
        if (isNull) {
            returnResult = null;
        } else {
            returnResult = finalResult;
        }
        return returnResult;
    }

    @Override
    public Boolean getBooleanOrNull(BooleanKey key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        String prefixedKey = keyPrefixer.prefixKey(key.key);
        Boolean result;
        if (StoragePrefs.hasAppPreference(context, prefixedKey)) {
            result = StoragePrefs.getAppBoolean(context, prefixedKey, false);
        } else {
            result = null;
        }

        return result;
    }

    @Override
    public List<kotlin.Pair<String, Boolean>> getArrayOrNull(ArrayKey key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        ArrayList list;
        String prefixedKey = keyPrefixer.prefixKey(key.key);
        if (StoragePrefs.hasAppPreference(context, prefixedKey)) {
            String listString = StoragePrefs.getAppString(context, prefixedKey, null);
            if (listString != null) {
                // Entries are separated by $||deliminter||$ and, within an entry, the name and
                // flag by $||pairDeliminter||$; for example
                // a$||pairDeliminter||$false$||deliminter||$b yields (a, false) then (b, true).
                Iterable split = kotlin.text.StringsKt.split(listString, new String[] { "$||deliminter||$" }, false, 0);
                list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(split, 10));

                for (Object item : split) {
                    String currentPref = (String) item;
                    List pairList = kotlin.text.StringsKt.split(currentPref, new String[] { "$||pairDeliminter||$" }, false, 0);
                    Object destination;
                    // An entry with no pair delimiter is shown by default.
                    if (pairList.size() == 1) {
                        destination = new kotlin.Pair(kotlin.collections.CollectionsKt.first(pairList), true);
                    } else {
                        String category = (String) pairList.get(0);
                        // Boolean.parseBoolean gives true only for "true" ignoring case, so any
                        // other flag text hides the category; parts after the second are ignored.
                        boolean show = Boolean.parseBoolean((String) pairList.get(1));

                        destination = new kotlin.Pair(category, show);
                    }

                    list.add(destination);
                }
            } else {
                list = null;
            }
        } else {
            list = null;
        }

        return list;
    }

    @Override
    public Float getFloatOrNull(FloatKey key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        float finalResult;
        boolean isNull;
        String prefixedKey = keyPrefixer.prefixKey(key.key);
        if (StoragePrefs.hasAppPreference(context, prefixedKey)) {
            finalResult = 0.0f;

            String intString = StoragePrefs.getAppString(context, prefixedKey, Float.toString(finalResult));
            if (intString != null) {
                // Parsed with Float.valueOf, so "1.5" gives 1.5f and malformed text throws
                // NumberFormatException; the 0.0f stays only if the read returns null.
                finalResult = Float.valueOf(intString);
            }
            isNull = false;
        } else {
            finalResult = 0.0f;
            isNull = true;
        }

        Float returnResult;
        if (isNull) {
            returnResult = null;
        } else {
            returnResult = finalResult;
        }

        return returnResult;
    }

    /**
     * Each method taking a default forwards this storage to the matching interface implementation.
     */
    @Override
    public long getLong(LongKey key, long defaultValue) {
        return ConfigurationStorage.DefaultImpls.getLong(this, key, defaultValue);
    }

    @Override
    public boolean getBoolean(BooleanKey key, boolean defaultValue) {
        return ConfigurationStorage.DefaultImpls.getBoolean(this, key, defaultValue);
    }

    @Override
    public List<kotlin.Pair<String, Boolean>> getArray(ArrayKey key, List<kotlin.Pair<String, Boolean>> defaultValue) {
        return ConfigurationStorage.DefaultImpls.getArray(this, key, defaultValue);
    }

    @Override
    public String getStringOrDefault(StringKey key, String defaultValue) {
        return ConfigurationStorage.DefaultImpls.getStringOrDefault(this, key, defaultValue);
    }

    @Override
    public float getFloat(FloatKey key, float defaultValue) {
        return ConfigurationStorage.DefaultImpls.getFloat(this, key, defaultValue);
    }
}
