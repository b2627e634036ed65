/*
 * Holds a shared fallback load path built from Object classes with one decoder-free decode path,
 * plus a map from multi-class keys to load paths and an atomic slot for one key.
 */
package app.registry;

import app.jalnerio.VelteToItems;
import androidx.collection.ArrayMap;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class RegistryHolder {

    /**
     * Placeholder load path for Object classes with a single decode path and no decoders.
     */
    public static final LoadPath<?, ?, ?> defaultLoadPath = new LoadPath<>(Object.class,
            Object.class, Object.class,
            Collections.singletonList(new DecodePath<>(Object.class, Object.class, Object.class,
                    Collections.emptyList(), new VelteToItems(), null)), null);

    public final AtomicReference<MultiClassKey> cachedKey = new AtomicReference<>();

    /**
     * ArrayMap does not synchronise itself, so concurrent writers need outside locking.
     */
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loadPaths = new ArrayMap<>();
}
