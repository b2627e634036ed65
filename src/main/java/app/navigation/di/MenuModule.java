package app.navigation.di;

import beans.BeanDefinition;
import beans.Kind;
import beans.Options;

import modules.Module;

import kotlin.Unit;

import location2.LocationListener2;
import location2.LocationProvider;

import kotlin.jvm.functions.Function1;

import registry.ModuleRegistry;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class MenuModule extends Lambda implements Function1 {

    public static final MenuModule INSTANCE = new MenuModule();

    public MenuModule() {
        super(1);
    }

    /**
     * LocationProvider needs no parameters. LocationListener2 is built by MapMenuFactory, which
     * needs a p as its first parameter. It also resolves LocationProvider through the first
     * binding here. Both are factories, so every lookup builds anew.
     */
    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        MenuFactory definition = MenuFactory.INSTANCE;
        Options options = module.makeOptions(false);
        BeanDefinition beanDefinition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(LocationProvider.class), null, definition, Kind.Factory, options);
        ModuleRegistry.register(module.definitions, beanDefinition);
        MapMenuFactory definition2 = MapMenuFactory.INSTANCE;
        Options options2 = module.makeOptions(false);
        BeanDefinition beanDefinition2 = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(LocationListener2.class), null, definition2, Kind.Factory, options2);
        ModuleRegistry.register(module.definitions, beanDefinition2);
        return Unit.INSTANCE;
    }
}
