/*
 * Koin module body that declares the dashboard's single binding: a root-scope IxleTraViewModel
 * definition whose instances come from DashboardViewModelFactory, tagged through the AndroidX Koin
 * view model extension. Nothing is created until the view model is requested.
 */
package app.navigation.di;


import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import org.koin.core.module.Module;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.ModuleKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ixletra.IxleTraViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class DashboardModule extends Lambda implements Function1 {

    public static final DashboardModule INSTANCE = new DashboardModule();

    public DashboardModule() {
        super(1);
    }

    /**
     * Registers IxleTraViewModel as a factory with no qualifier, built by
     * DashboardViewModelFactory. The definition is handed to setIsViewModel only after it is registered.
     */
    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        DashboardViewModelFactory definition = DashboardViewModelFactory.INSTANCE;
        // Override and start-up creation are both off, as in the other modules.
        Options options = module.makeOptions(false, false);
        // A fresh Properties object is passed because setIsViewModel stores its view model flag in
        // the definition's properties below.
        BeanDefinition beanDefinition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(IxleTraViewModel.class), null, definition, Kind.Factory, CollectionsKt.emptyList(), options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        // The module keeps the same definition object, so the flag set here after addDefinition is
        // still seen through the module.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition);
        return Unit.INSTANCE;
    }
}
