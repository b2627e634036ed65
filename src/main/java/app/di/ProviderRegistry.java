package app.di;

import kotlin.reflect.KClass;
import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * ModuleResolver backed by a map from type to ProviderEntry.
 */
public final class ProviderRegistry implements ModuleResolver {

    public final Map<KClass<? extends ModuleProvider>, ProviderEntry> providers;

    public ProviderRegistry() {
        Map emptyMap = MapsKt.emptyMap();
        // This final field holds the shared empty map, so resolveModule finds no entry and returns
        // null.
        this.providers = (Map) emptyMap;
    }

    // Looks up the registered entry for the type and creates its value, or null when none is registered.
    @Override
    public final ModuleProvider resolveModule(KClass<? extends ModuleProvider> typeReference) {
        ProviderEntry providerEntry = providers.get(typeReference);
        return providerEntry != null
                ? providerEntry.create()
                : null;
    }
}
