package app.registry;

import app.jalnerio.VelteToItems;
import collection.CompactMap;
import decode.DecodeChain;
import decode.LoadChain;
import keys.ClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class RegistryHolder {

    /**
     * Placeholder load path for Object classes with a single decode path and no decoders.
     */
    public static final LoadChain<?, ?, ?> defaultLoadPath = new LoadChain<>(Object.class,
            Object.class, Object.class,
            Collections.singletonList(new DecodeChain<>(Object.class, Object.class, Object.class,
                    Collections.emptyList(), new VelteToItems(), null)), null);

    /**
     * Holds at most one ClassKey, read and replaced atomically without locking.
     */
    public final AtomicReference<ClassKey> cachedKey = new AtomicReference<>();

    /**
     * Load paths keyed by ClassKey.
     */
    public final CompactMap<ClassKey, LoadChain<?, ?, ?>> loadPaths = new CompactMap<>();
}
