/*
 * Loads Koin modules on demand for a class: it takes the first Injectable annotation on the class,
 * instantiates the module list class it names, adds any extra provider ModuleResolver returns for
 * that list, and loads the combined modules into the global Koin context. ModuleLoader2 records
 * provider classes already loaded, so a given collector loads each at most once, and the whole
 * pass runs under the collector's lock.
 */
package app.di;

import com.meldelia.levelup.di.Injectable;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ModuleCollector {
    /**
     * Guards the loader's loadedModules set, which is a plain HashSet.
     */
    public final Object lock = new Object();
    public final ModuleLoader2 moduleLoader;

    public ModuleCollector(ModuleResolver resolver) {
        this.moduleLoader = new ModuleLoader2(resolver);
    }

    // Loads the module list named by the class's @Injectable annotation once, together with the modules of the resolver's extra provider.
    public static final void collectModules(ModuleCollector collector, KClass<?> targetClass) {
        try {
            synchronized (collector.lock) {
            Annotation[] annotations = kotlin.jvm.JvmClassMappingKt.getJavaClass(targetClass).getAnnotations();
            Intrinsics.checkNotNullExpressionValue(annotations, "clazz.java.annotations");
            ArrayList list = new ArrayList<>();
            for (Annotation annotation : annotations) {
                if (annotation instanceof Injectable) {
                    list.add(annotation);
                }
            }
            // Only the first Injectable annotation counts; a class without one loads nothing.
            Injectable injectable = (Injectable) CollectionsKt.firstOrNull(list);
            ModuleProvider extraProvider = null;
            KClass moduleListClass;
            if (injectable != null) {
                moduleListClass = Reflection.getOrCreateKotlinClass(injectable.moduleListClass());
            } else {
                moduleListClass = null;
            }
            if (moduleListClass != null) {
                ModuleLoader2 loader = collector.moduleLoader;
                Objects.requireNonNull(loader);
                // Marking before building means a nested call on the same thread, where the lock
                // is reentrant, skips this class, and a failure below leaves it marked. Example:
                // class A names list L and the resolver returns P, so L and P are recorded and
                // both module sets load; class B also naming L loads nothing; class C naming L2
                // with resolver result P loads only L2's modules.
                if (!loader.loadedModules.contains(moduleListClass)) {
                    loader.loadedModules.add(moduleListClass);
                    // newInstance needs an accessible no-argument constructor; its checked
                    // exceptions escape through sneakyThrow.
                    List modules = ((ModuleProvider) kotlin.jvm.JvmClassMappingKt.getJavaClass(moduleListClass).newInstance()).getModules();
                    ModuleProvider resolved = loader.resolver.resolveModule(moduleListClass);
                    List extraModules;
                    if (resolved != null) {
                        if (!loader.loadedModules.contains(Reflection.getOrCreateKotlinClass(resolved.getClass()))) {
                            extraProvider = resolved;
                        }
                        if (extraProvider != null) {
                            loader.loadedModules.add(Reflection.getOrCreateKotlinClass(extraProvider.getClass()));
                            extraModules = extraProvider.getModules();
                            // A provider returning null is treated as contributing no modules.
                            if (extraModules == null) {
                                extraModules = EmptyList.INSTANCE;
                            }
                        } else {
                            extraModules = EmptyList.INSTANCE;
                        }
                    } else {
                        extraModules = EmptyList.INSTANCE;
                    }
                    // The list's modules come first, then the extra provider's, in one load call.
                    loader.registry.loadKoinModules(CollectionsKt.plus(modules, extraModules));
                }
            }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the checked exceptions of the reflective instantiation unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
