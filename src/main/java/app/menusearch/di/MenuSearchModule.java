/*
 * Koin module body that registers the navigation router for menu search: a ResultHandler factory
 * definition under the navigation router key, built by NavigationRouterFactory in the module's
 * root scope. StoreFactory resolves ResultHandler with this same key, so the two must agree. The
 * factory reads the host activity as parameter 0, so any lookup must pass it, as ActivityLookup
 * does.
 */
package app.menusearch.di;

import com.meldelia.levelup.ui.screen.menusearch.di.MenuSearchModuleList;
import app.navigation.events.ResultHandler;
import kotlin.jvm.internal.Reflection;

public final class MenuSearchModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final MenuSearchModule INSTANCE = new MenuSearchModule();

    @Override
    public final Object invoke(Object obj) {
        org.koin.core.module.Module moduleDeclaration = (org.koin.core.module.Module) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        MenuSearchModuleList.Companion companion = MenuSearchModuleList.Companion;
        org.koin.core.qualifier.Qualifier navigationRouterKey = MenuSearchModuleList.navigationRouterKey;
        NavigationRouterFactory navigationRouterFactory = NavigationRouterFactory.INSTANCE;
        org.koin.core.definition.Options creationOptions = moduleDeclaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier scopeQualifier = moduleDeclaration.getRootScope();
        // Factory kind means each lookup builds a new handler, tied to whichever activity was
        // passed that time.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ResultHandler.class), navigationRouterKey, navigationRouterFactory, kind, kotlin.collections.CollectionsKt.emptyList(), creationOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        return kotlin.Unit.INSTANCE;
    }

    public MenuSearchModule() {
        super(1);
    }
}
