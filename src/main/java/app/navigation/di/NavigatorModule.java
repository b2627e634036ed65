package app.navigation.di;

import beans.BeanDefinition;
import beans.Kind;
import beans.Options;

import modules.Module;

import lang.Unit;

import functions.Function1;

import registry.ModuleRegistry;

import internal.Lambda;
import internal.Reflection;

import checkout.ixletra.ReadyTimesInteractor;

import wc.e_2;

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
        e_2.v(module, "$this$module");
        NavigatorFactory definition = NavigatorFactory.INSTANCE;
        Options options = module.makeOptions(false);
        BeanDefinition beanDefinition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(ReadyTimesInteractor.class), null, definition, Kind.Factory, options);
        ModuleRegistry.register(module.definitions, beanDefinition);
        return Unit.INSTANCE;
    }
}
