package app.navigation.di;

import beans.BeanDefinition;
import beans.Kind;
import beans.Options;

import modules.Module;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import registry.ModuleRegistry;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import checkout.ixletra.ReadyTimesInteractor;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatorModule extends Lambda implements Function1 {

    public static final NavigatorModule INSTANCE = new NavigatorModule();

    public NavigatorModule() {
        super(1);
    }

    /**
     * Binds ReadyTimesInteractor to NavigatorFactory as a factory with no qualifier. Each lookup
     * runs the factory again, including its LocationRepository lookup.
     */
    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        NavigatorFactory definition = NavigatorFactory.INSTANCE;
        Options options = module.makeOptions(false);
        BeanDefinition beanDefinition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(ReadyTimesInteractor.class), null, definition, Kind.Factory, options);
        ModuleRegistry.register(module.definitions, beanDefinition);
        return Unit.INSTANCE;
    }
}
