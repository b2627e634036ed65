/*
 * Koin module body adding three root-scope factory definitions: FlexImageLoader under the
 * itemFetcher qualifier built by ImageFetcherFactory, ViewStateMapper under viewStateReducer built
 * by ViewStateReducerFactory, and BaseViewHolder under viewBinder built by a HomeViewBinder
 * capturing moduleList. Each uses Kind.Factory, so every resolution calls its factory anew, and
 * none binds secondary types. HomeViewModelFactory resolves the ViewStateMapper by the
 * viewStateReducer qualifier, so this module must be loaded before a HomeViewModel can be created.
 */
package app.home.binding;

import com.meldelia.levelup.ui.screen.home.di.HomeScreenModuleList;

import app.image.FlexImageLoader;

import app.ui.base2.BaseViewHolder;

import mapping.ViewStateMapper;

public final class HomeRepositoriesModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    
    public final HomeScreenModuleList moduleList;
    
    public HomeRepositoriesModule(HomeScreenModuleList moduleList) {
        super(1);
        this.moduleList = moduleList;
    }
    
    @Override
    public final Object invoke(Object object) {
        org.koin.core.module.Module $this$module = (org.koin.core.module.Module) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Qualifiers are static values on HomeScreenModuleList; a lookup must pass this same
        // qualifier to match this definition.
        org.koin.core.qualifier.Qualifier itemFetcherQualifier = HomeScreenModuleList.itemFetcher;
        ImageFetcherFactory imageFetcher = ImageFetcherFactory.INSTANCE;
        // Both options are off: no override of an equal definition and no creation at start.
        org.koin.core.definition.Options options = $this$module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier scopeQualifier = $this$module.getRootScope();
        org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FlexImageLoader.class), itemFetcherQualifier, imageFetcher, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), options, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), definition);
        HomeScreenModuleList.Companion companion = HomeScreenModuleList.Companion;
        org.koin.core.qualifier.Qualifier viewStateQualifier = HomeScreenModuleList.viewStateReducer;
        ViewStateReducerFactory viewStateReducer = ViewStateReducerFactory.INSTANCE;
        org.koin.core.definition.Options options2 = $this$module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier scopeQualifier2 = $this$module.getRootScope();
        org.koin.core.definition.BeanDefinition definition2 = new org.koin.core.definition.BeanDefinition<>(scopeQualifier2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewStateMapper.class), viewStateQualifier, viewStateReducer, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), options2, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), definition2);
        // BaseViewHolder is also bound in HomeModule under modularViewBinder; the viewBinder
        // qualifier is what separates this definition from that one.
        org.koin.core.qualifier.Qualifier viewBinderQualifier = HomeScreenModuleList.viewBinder;
        // moduleList is captured by the binder rather than read by this module.
        HomeViewBinder viewBinder = new HomeViewBinder(moduleList);
        org.koin.core.definition.Options options3 = $this$module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier scopeQualifier3 = $this$module.getRootScope();
        org.koin.core.definition.BeanDefinition definition3 = new org.koin.core.definition.BeanDefinition<>(scopeQualifier3, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BaseViewHolder.class), viewBinderQualifier, viewBinder, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), options3, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), definition3);
        return kotlin.Unit.INSTANCE;
    }
    
}
