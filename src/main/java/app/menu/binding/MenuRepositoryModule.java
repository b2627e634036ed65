/*
 * Registers MenuEntryFactory in a Koin module passed in as the receiver. It adds one root-scope
 * definition of kind Factory, with no qualifier, whose builder is MenuRepositoryFactory, so every
 * lookup yields a new MenuEntryFactory. It returns Unit.
 */
package app.menu.binding;

import app.menu5.MenuEntryFactory;
import org.koin.core.definition.Options;
import org.koin.core.definition.Kind;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.ModuleKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class MenuRepositoryModule extends Lambda implements Function1 {
    public static final MenuRepositoryModule INSTANCE = new MenuRepositoryModule();

    public MenuRepositoryModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Module moduleDeclaration = (Module) receiver;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        MenuRepositoryFactory menuRepositoryFactory = MenuRepositoryFactory.INSTANCE;
        Options options = moduleDeclaration.makeOptions(false, false);
        Qualifier rootScope = moduleDeclaration.getRootScope();
        // With no qualifier and no secondary types, only a request for MenuEntryFactory itself, by
        // class, matches this definition.
        BeanDefinition beanDefinition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(MenuEntryFactory.class), null, menuRepositoryFactory, Kind.Factory, CollectionsKt.emptyList(), options, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    }
}
