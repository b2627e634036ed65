/*
 * Declares the map configuration keys, each naming a stored setting and tied to a bundled Android
 * resource, and reads one of them. MapSettings wraps a ConfigurationStorage given at construction
 * and answers whether favourite locations are enabled. It does this by looking up the matching key
 * in that storage on every call, with nothing cached between calls.
 */
package app.map5;

import com.kurejuicebar.kurejuicebar.android.app.R;

import config.ArrayKey;
import config.BooleanKey;
import config.ConfigurationStorage;
import config.FloatKey;
import config.KeyRegistry;
import config.LongKey;

import kotlin.jvm.internal.Intrinsics;

public final class MapSettings {
    /**
     * Singleton registry that every key below registers against. INSTANCE is declared first, so
     * static initialization assigns it before the key initializers pass it in.
     */
    public static final class MapPreferences extends KeyRegistry {
        public static final MapPreferences INSTANCE = new MapPreferences();
        /**
         * Each key pairs its stored name with a resource of the matching kind: dimen for floats,
         * array, bool or integer for longs.
         */
        public static final FloatKey defaultZoomLevel = KeyRegistry.floatKey$default(MapPreferences.INSTANCE, "default_zoom_level", R.dimen.levelup_map_default_zoom_level, false, 4, null);
        public static final ArrayKey detailsButtonOrder = KeyRegistry.arrayKey(MapPreferences.INSTANCE, "details_button_order", R.array.levelup_map_details_button_order, null, false, 12, null);
        public static final BooleanKey enableMapDividers = KeyRegistry.booleanKey(MapPreferences.INSTANCE, "enable_map_dividers", R.bool.levelup_enable_map_dividers, false, false, 12, null);
        public static final BooleanKey enableFavoriteLocations = KeyRegistry.booleanKey(MapPreferences.INSTANCE, "enable_favorite_locations", R.bool.levelup_enable_favorite_locations, false, false, 12, null);
        /**
         * longKey is called without qualification and resolves through KeyRegistry, which this
         * class extends.
         */
        public static final LongKey maxFavoriteLocations = longKey(MapPreferences.INSTANCE, "max_favorite_locations", R.integer.levelup_favorite_locations_max, false, 4, null);
        public static final FloatKey maxZoomLevel = KeyRegistry.floatKey$default(MapPreferences.INSTANCE, "max_zoom_level", R.dimen.levelup_map_max_zoom_level, false, 4, null);
        public static final LongKey zoomLocationsCount = longKey(MapPreferences.INSTANCE, "zoom_locations_count", R.integer.levelup_map_locations_neighbor_count, false, 4, null);
    }

    public final ConfigurationStorage storage;

    /**
     * Reads the favourite-locations switch through the storage's default-argument helper. The
     * lookup runs on every call, so a changed stored value shows up immediately.
     */
    public final boolean isFavoriteLocationsEnabled() {
        ConfigurationStorage configStorage = this.storage;
        MapPreferences preferences = MapPreferences.INSTANCE;
        return ConfigurationStorage.DefaultImpls.getBoolean$default(configStorage, preferences.enableFavoriteLocations, false, 2, null);
    }

    public MapSettings(ConfigurationStorage storage) {
        super();
        // The storage is required; a null fails at construction instead of on the first lookup.
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.storage = storage;
    }
}
