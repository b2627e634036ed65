/*
 * Koin module body, used as a single INSTANCE, that adds two unqualified root-scope factory
 * definitions: HomeResultMapper built by HomeStateFactory, and HomeViewModel built by
 * HomeViewModelFactory. The second is then flagged as a view model so the Koin AndroidX extension
 * creates it through the Android ViewModel machinery instead of as a plain object.
 * HomeViewModelFactory resolves the HomeResultMapper defined here.
 */
package app.home.binding;

import home2.HomeResultMapper;
import home2.HomeViewModel;

public final class HomeViewModelModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    
    public static final HomeViewModelModule INSTANCE = new HomeViewModelModule();
    
    public HomeViewModelModule() {
        super(1);
    }
    
    @Override
    public final Object invoke(Object object) {
        org.koin.core.module.Module $this$module = (org.koin.core.module.Module) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$module, "$this$module");
        HomeStateFactory definition = HomeStateFactory.INSTANCE;
        org.koin.core.definition.Options options = $this$module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier scopeQualifier = $this$module.getRootScope();
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HomeResultMapper.class), null, definition, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), options, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition);
        HomeViewModelFactory viewModelFactory = HomeViewModelFactory.INSTANCE;
        org.koin.core.definition.Options options2 = $this$module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier scopeQualifier2 = $this$module.getRootScope();
        org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition<>(scopeQualifier2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, viewModelFactory, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), options2, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition2);
        // The flag is set after addDefinition, on the same BeanDefinition object already stored in
        // the module's definitions, so the stored entry carries it.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition2);
        return kotlin.Unit.INSTANCE;
    }
    
}
