/*
 * Koin module body, shared as a single INSTANCE, that adds two root-scope factory definitions:
 * NavEventMapper under the navigationReducer qualifier, built by NavigationReducerFactory, and
 * ResultHandler under the navigationRouter qualifier, built by HomeNavigationRouterFactory.
 * HomeViewModelFactory resolves the first; HomePresenterFactory and HomeViewFactory resolve the
 * second, passing the fragment as parameter 0. Because both are factories, each resolution creates
 * a fresh object, so each caller gets its own router bound to the fragment it supplied.
 */
package app.home.binding;

import com.meldelia.levelup.ui.screen.home.di.HomeScreenModuleList;

import mapping.NavEventMapper;

import app.navigation.events.ResultHandler;

public final class HomeServicesModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    
    public static final HomeServicesModule INSTANCE = new HomeServicesModule();
    
    public HomeServicesModule() {
        super(1);
    }
    
    @Override
    public final Object invoke(Object object) {
        org.koin.core.module.Module $this$module = (org.koin.core.module.Module) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$module, "$this$module");
        HomeScreenModuleList.Companion companion = HomeScreenModuleList.Companion;
        org.koin.core.qualifier.Qualifier navigationReducerQualifier = HomeScreenModuleList.navigationReducer;
        NavigationReducerFactory navigationReducerFactory = NavigationReducerFactory.INSTANCE;
        org.koin.core.definition.Options options = $this$module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier scopeQualifier = $this$module.getRootScope();
        // The mapper needs no parameters and no other dependencies, so a caller may resolve it
        // with a null parameter supplier, as HomeViewModelFactory does.
        org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavEventMapper.class), navigationReducerQualifier, navigationReducerFactory, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), options, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), definition);
        org.koin.core.qualifier.Qualifier navigationRouterQualifier = HomeScreenModuleList.navigationRouter;
        HomeNavigationRouterFactory navigationRouterFactory = HomeNavigationRouterFactory.INSTANCE;
        org.koin.core.definition.Options options2 = $this$module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier scopeQualifier2 = $this$module.getRootScope();
        // Resolving this without parameters fails, since its factory reads a Fragment from element
        // 0.
        org.koin.core.definition.BeanDefinition definition2 = new org.koin.core.definition.BeanDefinition<>(scopeQualifier2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHandler.class), navigationRouterQualifier, navigationRouterFactory, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), options2, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), definition2);
        return kotlin.Unit.INSTANCE;
    }
    
}
