package ui;

import com.meldelia.levelup.navigation.di.NavigationModuleList;

import app.dialog.DialogFragmentFactory;

import app.flow.FlowIntentProvider;

import kotlin.Unit;

import app.navigation.navigator.ActivityNavigator;
import app.navigation.navigator.FragmentNavigator;
import app.navigation.navigator.ServiceNavigator;

import app.navresult.NavigationResultIntentBuilder;

import app.screen.ScreenFragmentFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

/**
 * Module body that registers app defaults, SDK implementations and the three navigator
 * definitions. The navigator factories fetch the dialog, flow and screen factories by these keys
 * and types, so both sides must stay in step.
 */
public final class NavigationKoinModule extends kotlin.jvm.internal.Lambda implements Function1 {
    public final NavigationModuleList navigationModules;

    public NavigationKoinModule(NavigationModuleList navigationModuleList) {
        super(1);
        this.navigationModules = navigationModuleList;
    }

    @Override
    public final Object invoke(Object o) {
        h20.a_2 moduleDeclaration = (h20.a_2) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        NavigationModuleList.Companion companion = NavigationModuleList.Companion;

        // App-level singletons
        j20.b_2 appDialogFactoryKey = NavigationModuleList.appDialogFactoryKey;
        // The app slots are filled with no-op objects here. The SDK slots use whatever
        // NavigationModuleList supplies.
        StoreFactory storeFactory = StoreFactory.INSTANCE;
        e20.d_2 appDialogOptions = moduleDeclaration.a(false);
        j20.b_2 appDialogScope = moduleDeclaration.c;
        // This one Single kind is shared by all seven singleton definitions, so each of those
        // instances is created once.
        e20.c_2 single = e20.c_2.Single;
        e20.a_2 appDialogDefinition = new e20.a_2<>(appDialogScope, Reflection.getOrCreateKotlinClass(DialogFragmentFactory.class), appDialogFactoryKey, storeFactory, single, appDialogOptions);
        uz.h_2.a(moduleDeclaration.f, appDialogDefinition);
        j20.b_2 appFlowFactoryKey = NavigationModuleList.appFlowFactoryKey;
        NavigatorFactory navigatorFactory = NavigatorFactory.INSTANCE;
        e20.d_2 appFlowOptions = moduleDeclaration.a(false);
        j20.b_2 appFlowScope = moduleDeclaration.c;
        e20.a_2 appFlowDefinition = new e20.a_2<>(appFlowScope, Reflection.getOrCreateKotlinClass(FlowIntentProvider.class), appFlowFactoryKey, navigatorFactory, single, appFlowOptions);
        uz.h_2.a(moduleDeclaration.f, appFlowDefinition);
        RouteFactory routeFactory = RouteFactory.INSTANCE;
        e20.d_2 resultOptions = moduleDeclaration.a(false);
        j20.b_2 resultScope = moduleDeclaration.c;
        // Registered without a key. All three navigator factories that use it fetch it with a null
        // key, so adding a key here means changing them too.
        e20.a_2 resultDefinition = new e20.a_2<>(resultScope, Reflection.getOrCreateKotlinClass(NavigationResultIntentBuilder.class), null, routeFactory, single, resultOptions);
        uz.h_2.a(moduleDeclaration.f, resultDefinition);
        j20.b_2 appScreenFactoryKey = NavigationModuleList.appScreenFactoryKey;
        RoutesFactory routesFactory = RoutesFactory.INSTANCE;
        e20.d_2 appScreenOptions = moduleDeclaration.a(false);
        j20.b_2 appScreenScope = moduleDeclaration.c;
        e20.a_2 appScreenDefinition = new e20.a_2<>(appScreenScope, Reflection.getOrCreateKotlinClass(ScreenFragmentFactory.class), appScreenFactoryKey, routesFactory, single, appScreenOptions);
        uz.h_2.a(moduleDeclaration.f, appScreenDefinition);

        // SDK-provided singletons
        j20.b_2 sdkDialogFactoryKey = NavigationModuleList.sdkDialogFactoryKey;
        // The SDK definition bodies come from the NavigationModuleList given to the constructor
        // and are registered unchanged.
        Function2 sdkDialogFactory = this.navigationModules.sdkDialogFactory;
        e20.d_2 sdkDialogOptions = moduleDeclaration.a(false);
        j20.b_2 sdkDialogScope = moduleDeclaration.c;
        // This has the same type as the app dialog definition, and only the key tells the two
        // apart. The SDK and app keys must therefore differ, or one definition would collide with
        // the other.
        e20.a_2 sdkDialogDefinition = new e20.a_2<>(sdkDialogScope, Reflection.getOrCreateKotlinClass(DialogFragmentFactory.class), sdkDialogFactoryKey, sdkDialogFactory, single, sdkDialogOptions);
        uz.h_2.a(moduleDeclaration.f, sdkDialogDefinition);
        j20.b_2 sdkFlowFactoryKey = NavigationModuleList.sdkFlowFactoryKey;
        Function2 sdkFlowFactory = this.navigationModules.sdkFlowFactory;
        e20.d_2 sdkFlowOptions = moduleDeclaration.a(false);
        j20.b_2 sdkFlowScope = moduleDeclaration.c;
        e20.a_2 sdkFlowDefinition = new e20.a_2<>(sdkFlowScope, Reflection.getOrCreateKotlinClass(FlowIntentProvider.class), sdkFlowFactoryKey, sdkFlowFactory, single, sdkFlowOptions);
        uz.h_2.a(moduleDeclaration.f, sdkFlowDefinition);
        j20.b_2 sdkScreenFactoryKey = NavigationModuleList.sdkScreenFactoryKey;
        Function2 sdkScreenFactory = this.navigationModules.sdkScreenFactory;
        e20.d_2 sdkScreenOptions = moduleDeclaration.a(false);
        j20.b_2 sdkScreenScope = moduleDeclaration.c;
        e20.a_2 sdkScreenDefinition = new e20.a_2<>(sdkScreenScope, Reflection.getOrCreateKotlinClass(ScreenFragmentFactory.class), sdkScreenFactoryKey, sdkScreenFactory, single, sdkScreenOptions);
        uz.h_2.a(moduleDeclaration.f, sdkScreenDefinition);

        // Navigators are created per owner
        ActivityViewModelFactory activityViewModelFactory = new ActivityViewModelFactory(this.navigationModules);
        e20.d_2 activityOptions = moduleDeclaration.a(false);
        j20.b_2 activityScope = moduleDeclaration.c;
        // Factory kind: each resolution runs the body again, producing a new navigator bound to
        // the owner passed as parameters. It is not shared between owners.
        e20.c_2 factory = e20.c_2.Factory;
        e20.a_2 activityDefinition = new e20.a_2<>(activityScope, Reflection.getOrCreateKotlinClass(ActivityNavigator.class), null, activityViewModelFactory, factory, activityOptions);
        uz.h_2.a(moduleDeclaration.f, activityDefinition);
        FragmentViewModelFactory fragmentViewModelFactory = new FragmentViewModelFactory(this.navigationModules);
        e20.d_2 fragmentOptions = moduleDeclaration.a(false);
        j20.b_2 fragmentScope = moduleDeclaration.c;
        e20.a_2 fragmentDefinition = new e20.a_2<>(fragmentScope, Reflection.getOrCreateKotlinClass(FragmentNavigator.class), null, fragmentViewModelFactory, factory, fragmentOptions);
        uz.h_2.a(moduleDeclaration.f, fragmentDefinition);
        ServiceViewModelFactory serviceViewModelFactory = new ServiceViewModelFactory(this.navigationModules);
        e20.d_2 serviceOptions = moduleDeclaration.a(false);
        j20.b_2 serviceScope = moduleDeclaration.c;
        e20.a_2 serviceDefinition = new e20.a_2<>(serviceScope, Reflection.getOrCreateKotlinClass(ServiceNavigator.class), null, serviceViewModelFactory, factory, serviceOptions);
        uz.h_2.a(moduleDeclaration.f, serviceDefinition);
        return Unit.INSTANCE;
    }
}
