package app.registry;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Entries grouped by key, with keys kept in the order they were first requested.
 */
public final class ModelRegistry {

    /**
     * Model class, data class and codec registered together.
     */
    public static final class ModelEntry<T, R> {
        public final ResourceDecoder<T, R> encoder;
        public final Class<T> modelClass;
        public final Class<R> dataClass;

        public ModelEntry(
                Class<T> modelClass,
                Class<R> dataClass,
                ResourceDecoder<T, R> encoder) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.encoder = encoder;
        }
    }

    /**
     * The order in which keys were first requested. This list sets the order that findDataClasses
     * walks.
     */
    public final ArrayList<String> keys = new ArrayList<>();

    /**
     * Holds one entry list per key, created on first request and never removed.
     */
    public final HashMap<String, List<ModelEntry<?, ?>>> entriesByKey = new HashMap<>();

    /**
     * Returns the entry list for the key, registering the key and an empty list on first use.
     */
    public final synchronized List<ModelEntry<?, ?>> entriesFor(
            String key) {
        // A linear scan keeps each key once, in first-request order.
        if (!keys.contains(key)) {
            keys.add(key);
        }
        List<ModelEntry<?, ?>> entries = entriesByKey.get(key);
        if (entries == null) {
            entries = new ArrayList<>();
            entriesByKey.put(key, entries);
        }
        // This is the stored list itself, so entries added to it are seen by later lookups.
        return entries;
    }

    /**
     * Collects, without duplicates and in key order, the data classes of entries that accept
     * the model class and are assignable to the resource class.
     */
    @SuppressWarnings("unchecked")
    public final synchronized <T, R> List<Class<R>> findDataClasses(
            Class<T> modelClass,
            Class<R> resourceClass) {

        List<Class<R>> result = new ArrayList<>();

        for (String key : keys) {
            List<ModelEntry<?, ?>> entries = entriesByKey.get(key);
            if (entries == null) {
                continue;
            }
            for (ModelEntry<?, ?> entry : entries) {
                // Example: entries Object→String and Number→Integer. With modelClass Integer and
                // resourceClass Object, the result is [String, Integer], in key order.
                if (entry.modelClass.isAssignableFrom(modelClass)
                        && resourceClass.isAssignableFrom(entry.dataClass)) {
                    // A data class that is registered under several keys or entries appears only
                    // once, at its first position.
                    if (!result.contains(entry.dataClass)) {
                        result.add((Class<R>) entry.dataClass);
                    }
                }
            }
        }

        // This is empty when nothing matches. It is never null.
        return result;
    }
}
