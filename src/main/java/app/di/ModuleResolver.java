/*
 * Returns an extra module provider for a list class, or null.
 */
package app.di;

import kotlin.reflect.KClass;

public interface ModuleResolver {
    ModuleProvider resolveModule(KClass<? extends ModuleProvider> moduleListClass);
}
