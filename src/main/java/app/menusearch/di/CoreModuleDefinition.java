/*
 * Koin module body that registers MenuSearchController as a factory definition in the module's
 * root scope, built by CoreComponentFactory. Because the kind is Factory, each lookup creates a
 * new controller rather than sharing one. The definition has no qualifier and no secondary types,
 * and its options are built from the module's own defaults.
 */
package app.menusearch.di;

import menusearch.MenuSearchController;
import kotlin.jvm.internal.Reflection;

public final class CoreModuleDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CoreModuleDefinition INSTANCE = new CoreModuleDefinition();

    @Override
    public final Object invoke(Object obj) {
        org.koin.core.module.Module moduleDeclaration = (org.koin.core.module.Module) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        CoreComponentFactory coreComponentFactory = CoreComponentFactory.INSTANCE;
        org.koin.core.definition.Options factoryCreationOptions = moduleDeclaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier scopeQualifier = moduleDeclaration.getRootScope();
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(MenuSearchController.class), null, coreComponentFactory, kind, kotlin.collections.CollectionsKt.emptyList(), factoryCreationOptions, new org.koin.core.definition.Properties());
        // Adding the definition to the module's set is what makes the controller resolvable once
        // the module is loaded.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        return kotlin.Unit.INSTANCE;
    }

    public CoreModuleDefinition() {
        super(1);
    }
}
