package app.orderprocessing;

import com.meldelia.levelup.ui.screen.checkout.orderprocessing.di.OrderProcessingModuleList;

import app.navigation.events.ResultHandler;

import mapping.NavEventMapper;

import kotlin.jvm.internal.Reflection;

/**
 * Registers two qualified factories: the NavigationEventReducer as NavEventMapper under
 * navigationReducerKey, and the router as ResultHandler under navigationRouterKey.
 */
public final class NavigationModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NavigationModule instance = new NavigationModule();

    @Override
    public final Object invoke(Object receiver) {
        h20.a_2 declaration = (h20.a_2) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(declaration, "$this$module");
        j20.b_2 navigationReducerKey = OrderProcessingModuleList.navigationReducerKey;
        NavigationEventReducerFactory reducerFactory = NavigationEventReducerFactory.instance;
        e20.d_2 reducerOptions = declaration.a(false);
        j20.b_2 reducerScope = declaration.c;
        e20.c_2 kind = e20.c_2.Factory;
        // OrderProcessingViewModelFactory finds this mapper only through navigationReducerKey.
        // Registering it without that qualifier would leave that lookup unmatched.
        e20.a_2 reducerDefinition = new e20.a_2<>(reducerScope, Reflection.getOrCreateKotlinClass(NavEventMapper.class), navigationReducerKey,
                reducerFactory, kind, reducerOptions);
        uz.h_2.a(declaration.f, reducerDefinition);
        OrderProcessingModuleList.Companion companion = OrderProcessingModuleList.companion;
        j20.b_2 navigationRouterKey = OrderProcessingModuleList.navigationRouterKey;
        NavigationRouterFactory routerFactory = NavigationRouterFactory.instance;
        e20.d_2 routerOptions = declaration.a(false);
        j20.b_2 routerScope = declaration.c;
        e20.a_2 routerDefinition = new e20.a_2<>(routerScope, Reflection.getOrCreateKotlinClass(ResultHandler.class), navigationRouterKey,
                routerFactory, kind, routerOptions);
        uz.h_2.a(declaration.f, routerDefinition);
        return kotlin.Unit.INSTANCE;
    }

    public NavigationModule() {
        super(1);
    }
}
