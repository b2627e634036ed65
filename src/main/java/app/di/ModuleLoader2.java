/*
 * Holds the loading state ModuleCollector works on: the global Koin context, the resolver, and the
 * provider classes already loaded; ModuleCollector touches loadedModules only while holding its
 * lock.
 */
package app.di;

import java.util.HashSet;
import kotlin.reflect.KClass;

public final class ModuleLoader2 {
    public final org.koin.core.context.KoinContext registry = org.koin.core.context.GlobalContext.INSTANCE;
    public final ModuleResolver resolver;
    public final HashSet<KClass<? extends ModuleProvider>> loadedModules = new HashSet<>();

    public ModuleLoader2(ModuleResolver resolver) {
        this.resolver = resolver;
    }
}
