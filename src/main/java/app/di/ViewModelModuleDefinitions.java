/*
 * Module body that registers one unqualified factory definition in the root scope:
 * HomeLocationProvider, built by ContextBoundFactory, which returns a new PermissionChecker from
 * the scope's Context.
 */
package app.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import location.HomeLocationProvider;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.ModuleKt;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class ViewModelModuleDefinitions extends Lambda<Unit> implements Function1<Module, Unit> {

    /**
     * Stateless shared instance.
     */
    public static final ViewModelModuleDefinitions INSTANCE = new ViewModelModuleDefinitions();

    public ViewModelModuleDefinitions() {
        super(1);
    }

    @Override
    public Unit invoke(Module moduleDeclaration) {
        Module declaration = moduleDeclaration;
        Intrinsics.checkNotNullParameter(declaration, "$this$module");
        ContextBoundFactory contextBoundFactory = ContextBoundFactory.INSTANCE;
        // False flags keep the module's own override and create-at-start settings.
        Options createdOptions = declaration.makeOptions(false, false);
        Qualifier scopeQualifier = declaration.getRootScope();
        // Kind.Factory makes Koin call ContextBoundFactory on every HomeLocationProvider lookup,
        // so callers get a fresh PermissionChecker each time and depend on that object being
        // usable as a HomeLocationProvider.
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(HomeLocationProvider.class), null, contextBoundFactory, Kind.Factory, CollectionsKt.emptyList(), createdOptions, new Properties());
        ModuleKt.addDefinition(declaration.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    }
}
