/*
 * Koin module body that adds three root-scope factory definitions to the module it is applied to:
 * the unqualified app.navigation14 NavigationEventHandler from HomePresenterFactory,
 * HomeScreenOptionsSource under the options qualifier from HomeLoaderFactory, and a BaseViewHolder
 * under the modularViewBinder qualifier from a HomeViewFactory that captures moduleList.
 * Kind.Factory means each resolution runs its factory again rather than reusing an instance.
 * HomeViewFactory resolves the first two of these itself, so this module must be loaded for the
 * modular view binder to resolve.
 */
package app.home.binding;

import com.meldelia.levelup.ui.screen.home.di.HomeScreenModuleList;

import app.ui.base2.BaseViewHolder;

import app.navigation14.NavigationEventHandler;

import app.home4.HomeScreenOptionsSource;

public final class HomeModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    
    public final HomeScreenModuleList moduleList;
    
    public HomeModule(HomeScreenModuleList moduleList) {
        super(1);
        this.moduleList = moduleList;
    }
    
    @Override
    public final Object invoke(Object object) {
        org.koin.core.module.Module $this$module = (org.koin.core.module.Module) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$module, "$this$module");
        HomePresenterFactory homePresenterFactory = HomePresenterFactory.INSTANCE;
        // Both flags false: the definition neither overrides an existing one nor is created at
        // start.
        org.koin.core.definition.Options options = $this$module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier scopeQualifier = $this$module.getRootScope();
        // Registered with no qualifier, so callers resolve it by type alone, as HomeViewFactory
        // does; the empty list means no secondary types are bound.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationEventHandler.class), null, homePresenterFactory, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), options, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition);
        HomeScreenModuleList.Companion companion = HomeScreenModuleList.Companion;
        org.koin.core.qualifier.Qualifier optionsQualifier = HomeScreenModuleList.options;
        HomeLoaderFactory homeLoaderFactory = HomeLoaderFactory.INSTANCE;
        org.koin.core.definition.Options options2 = $this$module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier scopeQualifier2 = $this$module.getRootScope();
        org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition<>(scopeQualifier2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HomeScreenOptionsSource.class), optionsQualifier, homeLoaderFactory, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), options2, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition2);
        // Both this module and HomeRepositoriesModule bind BaseViewHolder; the modularViewBinder
        // and viewBinder qualifiers keep the two definitions apart.
        org.koin.core.qualifier.Qualifier modularQualifier = HomeScreenModuleList.modularViewBinder;
        // moduleList is handed to the factory here; HomeViewFactory null-checks it on each call.
        HomeViewFactory homeViewFactory = new HomeViewFactory(moduleList);
        org.koin.core.definition.Options options3 = $this$module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier scopeQualifier3 = $this$module.getRootScope();
        org.koin.core.definition.BeanDefinition beanDefinition3 = new org.koin.core.definition.BeanDefinition<>(scopeQualifier3, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BaseViewHolder.class), modularQualifier, homeViewFactory, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), options3, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition3);
        return kotlin.Unit.INSTANCE;
    }
    
}
