package app.di;

import definition.BeanDefinition;
import definition.CreationOptions;
import definition.Kind;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import location.HomeLocationProvider;
import module.ModuleDeclaration;
import qualifier.Qualifier2;
import registry.ModuleRegistry;

/**
 * Module body with one binding: HomeLocationProvider, with no qualifier, built by
 * ContextBoundFactory.
 */
public final class ViewModelModuleDefinitions extends Lambda implements Function1<ModuleDeclaration, Unit> {

    public static final ViewModelModuleDefinitions INSTANCE = new ViewModelModuleDefinitions();

    public ViewModelModuleDefinitions() {
        super(1);
    }

    @Override
    public Unit invoke(ModuleDeclaration moduleDeclaration) {
        ModuleDeclaration declaration = moduleDeclaration;
        Intrinsics.checkNotNullParameter(declaration, "$this$module");
        ContextBoundFactory contextBoundFactory = ContextBoundFactory.INSTANCE;
        CreationOptions createdOptions = declaration.options(false);
        Qualifier2 scopeQualifier = declaration.qualifier;
        // Factory kind, and the provider returns a PermissionChecker. Lookups must name
        // HomeLocationProvider, the registered type.
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(HomeLocationProvider.class), null, contextBoundFactory, Kind.Factory, createdOptions);
        // Adds the definition to this declaration's list; Unit satisfies Function1.
        ModuleRegistry.register(declaration.definitions, beanDefinition);
        return Unit.INSTANCE;
    }
}
