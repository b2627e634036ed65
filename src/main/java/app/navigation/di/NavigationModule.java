package app.navigation.di;

import beans.BeanDefinition;
import beans.Kind;
import beans.Options;

import modules.Module;

import app.ordering.FlowStacksNavigatorHolder;
import app.ordering.OrderingEntryHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import menu2.MenuSettings;
import menu2.OrdersSettings;

import registry.ModuleRegistry;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationModule extends Lambda implements Function1 {

    public static final NavigationModule INSTANCE = new NavigationModule();

    public NavigationModule() {
        super(1);
    }

    /**
     * Registers four factories with no qualifier, each building a new instance per lookup.
     * MenuSettings and OrdersSettings need no parameters. FlowStacksNavigatorHolder and
     * OrderingEntryHolder each need a p as their first parameter. OrderingEntryHolder also
     * resolves FlowStacksNavigatorHolder from this same module, so dropping that binding breaks
     * it.
     */
    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        NavigationFactory definition = NavigationFactory.INSTANCE;
        Options options = module.makeOptions(false);
        BeanDefinition beanDefinition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(MenuSettings.class), null, definition, Kind.Factory, options);
        ModuleRegistry.register(module.definitions, beanDefinition);
        SecondaryNavigationFactory definition2 = SecondaryNavigationFactory.INSTANCE;
        Options options2 = module.makeOptions(false);
        BeanDefinition beanDefinition2 = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(OrdersSettings.class), null, definition2, Kind.Factory, options2);
        ModuleRegistry.register(module.definitions, beanDefinition2);
        ViewModelFactory definition3 = ViewModelFactory.INSTANCE;
        Options options3 = module.makeOptions(false);
        BeanDefinition beanDefinition3 = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(FlowStacksNavigatorHolder.class), null, definition3, Kind.Factory, options3);
        ModuleRegistry.register(module.definitions, beanDefinition3);
        OverlayFactory definition4 = OverlayFactory.INSTANCE;
        Options options4 = module.makeOptions(false);
        BeanDefinition beanDefinition4 = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(OrderingEntryHolder.class), null, definition4, Kind.Factory, options4);
        ModuleRegistry.register(module.definitions, beanDefinition4);
        return Unit.INSTANCE;
    }
}
