package app.menu.binding;

import app.menu5.MenuEntryFactory;
import definition.CreationOptions;
import definition.DefinitionKind;
import definition.InstanceDefinition;
import dsl.ModuleDeclaration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import qualifier.NamedQualifier;
import registry.DefinitionRegistry;
import kotlin.jvm.internal.Intrinsics;

/**
 * Module with a single binding: MenuEntryFactory, as an unqualified Factory in the root scope. It
 * is created through MenuRepositoryFactory each time it is requested.
 */
public final class MenuRepositoryModule extends Lambda implements Function1 {
    public static final MenuRepositoryModule INSTANCE = new MenuRepositoryModule();

    public MenuRepositoryModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        ModuleDeclaration moduleDeclaration = (ModuleDeclaration) receiver;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        MenuRepositoryFactory menuRepositoryFactory = MenuRepositoryFactory.INSTANCE;
        CreationOptions options = moduleDeclaration.makeOptions(false);
        NamedQualifier rootScope = moduleDeclaration.rootScope;
        // A second unqualified MenuEntryFactory definition in the same scope would compete with
        // this one for lookups by type alone.
        InstanceDefinition beanDefinition = new InstanceDefinition(rootScope, Reflection.getOrCreateKotlinClass(MenuEntryFactory.class), null, menuRepositoryFactory, DefinitionKind.Factory, options);
        DefinitionRegistry.addDefinition(moduleDeclaration.definitions, beanDefinition);
        return Unit.INSTANCE;
    }
}
