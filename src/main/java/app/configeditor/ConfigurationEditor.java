package app.configeditor;

import java.util.List;

import kotlin.Pair;

/**
 * An interface that mutates persisted storage.
 */
public interface ConfigurationEditor {
    /**
     * Stores a boolean value with the given [key].
     */
    void putBoolean(final String key, final boolean value);

    /**
     * Stores a list of [Pair]s, each holding a string and its boolean value, with the given [key].
     *
     * @param key the key
     * @param value the value
     */
    void putBooleanList(final String key, final List<Pair<String, Boolean>> value);

    /**
     * Stores a float value with the given [key].
     */
    void putFloat(final String key, final float value);

    /**
     * Stores a long value with the given [key].
     */
    void putLong(final String key, final long value);

    /**
     * Removes the keys from the storage.
     *
     * @param keys the keys to remove
     */
    void removeKeys(final List<String> keys);

    /**
     * Stores a string value with the given [key].
     */
    void putString(final String key, final String value);
}
