package app.deliveryaddress2;

import app.deliveryaddress3.ActivityHolder;

import com.meldelia.levelup.ui.screen.deliveryaddress.di.DeliveryAddressModuleList;

import e20.BeanDefinition;
import e20.Kind;
import e20.Options;

import h20.Module;

import kotlin.Unit;

import j20.Qualifier;

import uz.ModuleRegistry;

import kotlin.jvm.functions.Function1;

import ui.deliveryaddress.FragmentNavigation;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.events.ResultHandler;

/**
 * NavigationRouterFactory resolves FragmentNavigation and ActivityHolder from the scope. Those two
 * bindings must therefore stay registered next to the qualified ResultHandler.
 */
public final class NavigationModule extends Lambda implements Function1 {
    public static final NavigationModule INSTANCE = new NavigationModule();

    @Override // u00.Function1
    public final Object invoke(Object obj) {
        Module moduleDeclaration = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        DeliveryRouterFactory deliveryRouterFactory = DeliveryRouterFactory.INSTANCE;
        Options options = moduleDeclaration.a(false);
        // FragmentNavigation and ActivityHolder are unqualified and are looked up by type only.
        BeanDefinition bean = new BeanDefinition<>(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(FragmentNavigation.class), null, deliveryRouterFactory, Kind.Factory, options);
        ModuleRegistry.register(moduleDeclaration.f, bean);

        DeliveryAddressFactory deliveryAddressFactory = DeliveryAddressFactory.INSTANCE;
        Options options1 = moduleDeclaration.a(false);
        BeanDefinition bean1 = new BeanDefinition<>(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(ActivityHolder.class), null, deliveryAddressFactory, Kind.Factory, options1);
        ModuleRegistry.register(moduleDeclaration.f, bean1);

        // The ResultHandler is found only by lookups that pass navigationRouterQualifier.
        Qualifier qualifier2 = DeliveryAddressModuleList.navigationRouterQualifier;
        NavigationRouterFactory navigationRouterFactory = NavigationRouterFactory.INSTANCE;
        Options options2 = moduleDeclaration.a(false);
        BeanDefinition bean2 = new BeanDefinition<>(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(ResultHandler.class), qualifier2, navigationRouterFactory, Kind.Factory, options2);
        ModuleRegistry.register(moduleDeclaration.f, bean2);

        return Unit.INSTANCE;
    }

    public NavigationModule() {
        super(1);
    }
}
