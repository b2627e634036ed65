package app.navigation.di;

import androidx.activity.k_2;

import beans.BeanDefinition;
import beans.Kind;
import beans.Options;

import modules.Module;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import registry.ModuleRegistry;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ixletra.IxleTraViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardModule extends Lambda implements Function1 {

    public static final DashboardModule INSTANCE = new DashboardModule();

    public DashboardModule() {
        super(1);
    }

    /**
     * Registers IxleTraViewModel as a factory with no qualifier, built by
     * DashboardViewModelFactory. The definition is handed to k_2.l1 only after it is registered.
     */
    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        DashboardViewModelFactory definition = DashboardViewModelFactory.INSTANCE;
        Options options = module.makeOptions(false);
        BeanDefinition beanDefinition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(IxleTraViewModel.class), null, definition, Kind.Factory, options);
        ModuleRegistry.register(module.definitions, beanDefinition);
        k_2.l1(beanDefinition);
        return Unit.INSTANCE;
    }
}
