/*
 * Declares one Koin Kind.Factory definition that builds BriviBexViewModel through the shared
 * BriviBexViewModelFactory. It then flags that definition as a view model definition.
 */
package app.brivibex;

import app.rewards7.BriviBexViewModel;

/**
 * Registers BriviBexViewModel without a key, built by BriviBexViewModelFactory.
 */
public final class BriviBexViewModelModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final BriviBexViewModelModule instance = new BriviBexViewModelModule();

    public BriviBexViewModelModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        org.koin.core.module.Module moduleDeclaration = (org.koin.core.module.Module) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        // makeOptions(false, false) adds no eager creation or override for this definition, and no
        // secondary types are bound.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BriviBexViewModel.class), null, BriviBexViewModelFactory.instance, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        // It is added before it is marked. That order works because the definitions set holds this
        // same object, so the mark applied next still reaches it.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        // Marks the registered definition as a view model definition
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition);
        return kotlin.Unit.INSTANCE;
    }
}
