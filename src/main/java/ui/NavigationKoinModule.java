/*
 * Fills a Koin module with the navigation graph, ten definitions in three groups, all placed in
 * the module's root scope. Four app-level singletons use the fixed bodies StoreFactory,
 * NavigatorFactory, RouteFactory and RoutesFactory. Three SDK singletons use definition bodies
 * supplied by the NavigationModuleList. Three Factory definitions build the Activity, Fragment and
 * Service navigators from those singletons on each lookup. Two definitions of the same type are
 * told apart only by key, so the keys used here must match the ones the navigator factories pass
 * to scope.get.
 */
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
 * Module-declaration lambda of arity one. Koin invokes it with the Module as receiver, and the
 * captured NavigationModuleList supplies both the SDK definition bodies and the list handed to
 * each navigator factory.
 */
public final class NavigationKoinModule extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * Read for its three SDK definition bodies and passed to the three navigator factories.
     */
    public final NavigationModuleList navigationModules;

    public NavigationKoinModule(NavigationModuleList navigationModuleList) {
        super(1);
        this.navigationModules = navigationModuleList;
    }

    @Override
    public final Object invoke(Object o) {
        org.koin.core.module.Module moduleDeclaration = (org.koin.core.module.Module) o;
        // Throws if the module argument is null; the string is only the parameter name reported in
        // that error.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        NavigationModuleList.Companion companion = NavigationModuleList.Companion;

        // App-level singletons
        org.koin.core.qualifier.Qualifier appDialogFactoryKey = NavigationModuleList.appDialogFactoryKey;
        // A shared stateless instance used as the definition body; Koin calls it with the scope
        // and the parameters when it builds the singleton.
        StoreFactory storeFactory = StoreFactory.INSTANCE;
        // Both flags are false, so this definition requests neither override nor eager creation
        // beyond what the module itself sets.
        org.koin.core.definition.Options appDialogOptions = moduleDeclaration.makeOptions(false, false);
        // Every definition in this method goes into the module's root scope, where root-scope
        // lookups and the navigator factories find them.
        org.koin.core.qualifier.Qualifier appDialogScope = moduleDeclaration.getRootScope();
        // Kind.Single means Koin builds this instance once and returns the same one on later
        // lookups with the same type and key.
        org.koin.core.definition.Kind single = org.koin.core.definition.Kind.Single;
        // The arguments are, in order: scope, primary type, qualifier, body, kind, no secondary
        // types, options and an empty property set. The appDialogFactoryKey lets it coexist with
        // the SDK DialogFragmentFactory registered below under its own key.
        org.koin.core.definition.BeanDefinition appDialogDefinition = new org.koin.core.definition.BeanDefinition<>(appDialogScope, Reflection.getOrCreateKotlinClass(DialogFragmentFactory.class), appDialogFactoryKey, storeFactory, single, kotlin.collections.CollectionsKt.emptyList(), appDialogOptions, new org.koin.core.definition.Properties());
        // Adds the definition to the module; each type-and-key pair appears only once in this
        // method.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), appDialogDefinition);
        org.koin.core.qualifier.Qualifier appFlowFactoryKey = NavigationModuleList.appFlowFactoryKey;
        // Body that yields a NoOpIntentProvider for the app flow slot.
        NavigatorFactory navigatorFactory = NavigatorFactory.INSTANCE;
        org.koin.core.definition.Options appFlowOptions = moduleDeclaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier appFlowScope = moduleDeclaration.getRootScope();
        org.koin.core.definition.BeanDefinition appFlowDefinition = new org.koin.core.definition.BeanDefinition<>(appFlowScope, Reflection.getOrCreateKotlinClass(FlowIntentProvider.class), appFlowFactoryKey, navigatorFactory, single, kotlin.collections.CollectionsKt.emptyList(), appFlowOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), appFlowDefinition);
        // Body that returns a fresh NavigationResultIntentBuilder; as a single, that one builder
        // is then shared by every navigator that asks for it.
        RouteFactory routeFactory = RouteFactory.INSTANCE;
        org.koin.core.definition.Options resultOptions = moduleDeclaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier resultScope = moduleDeclaration.getRootScope();
        // Null qualifier, because it is the only NavigationResultIntentBuilder here, and the
        // activity and fragment factories look it up by type alone.
        org.koin.core.definition.BeanDefinition resultDefinition = new org.koin.core.definition.BeanDefinition<>(resultScope, Reflection.getOrCreateKotlinClass(NavigationResultIntentBuilder.class), null, routeFactory, single, kotlin.collections.CollectionsKt.emptyList(), resultOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), resultDefinition);
        org.koin.core.qualifier.Qualifier appScreenFactoryKey = NavigationModuleList.appScreenFactoryKey;
        // Body that yields a NullScreenFragmentFactory for the app screen slot.
        RoutesFactory routesFactory = RoutesFactory.INSTANCE;
        org.koin.core.definition.Options appScreenOptions = moduleDeclaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier appScreenScope = moduleDeclaration.getRootScope();
        // Keyed by appScreenFactoryKey, which is distinct from the SDK screen key used below.
        org.koin.core.definition.BeanDefinition appScreenDefinition = new org.koin.core.definition.BeanDefinition<>(appScreenScope, Reflection.getOrCreateKotlinClass(ScreenFragmentFactory.class), appScreenFactoryKey, routesFactory, single, kotlin.collections.CollectionsKt.emptyList(), appScreenOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), appScreenDefinition);

        // SDK-provided singletons
        org.koin.core.qualifier.Qualifier sdkDialogFactoryKey = NavigationModuleList.sdkDialogFactoryKey;
        // Definition body supplied by the caller through NavigationModuleList. Koin invokes it
        // with the scope and parameters, like the fixed app bodies above, and its result becomes
        // the SDK dialog singleton.
        Function2 sdkDialogFactory = this.navigationModules.sdkDialogFactory;
        org.koin.core.definition.Options sdkDialogOptions = moduleDeclaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier sdkDialogScope = moduleDeclaration.getRootScope();
        // Same type as the app dialog definition but a different key, so lookups by
        // sdkDialogFactoryKey return this one.
        org.koin.core.definition.BeanDefinition sdkDialogDefinition = new org.koin.core.definition.BeanDefinition<>(sdkDialogScope, Reflection.getOrCreateKotlinClass(DialogFragmentFactory.class), sdkDialogFactoryKey, sdkDialogFactory, single, kotlin.collections.CollectionsKt.emptyList(), sdkDialogOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), sdkDialogDefinition);
        org.koin.core.qualifier.Qualifier sdkFlowFactoryKey = NavigationModuleList.sdkFlowFactoryKey;
        // Caller-supplied body for the SDK flow provider, which all three navigator factories
        // fetch.
        Function2 sdkFlowFactory = this.navigationModules.sdkFlowFactory;
        org.koin.core.definition.Options sdkFlowOptions = moduleDeclaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier sdkFlowScope = moduleDeclaration.getRootScope();
        // Registered as a single, so the activity, fragment and service navigators all share one
        // SDK flow provider.
        org.koin.core.definition.BeanDefinition sdkFlowDefinition = new org.koin.core.definition.BeanDefinition<>(sdkFlowScope, Reflection.getOrCreateKotlinClass(FlowIntentProvider.class), sdkFlowFactoryKey, sdkFlowFactory, single, kotlin.collections.CollectionsKt.emptyList(), sdkFlowOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), sdkFlowDefinition);
        org.koin.core.qualifier.Qualifier sdkScreenFactoryKey = NavigationModuleList.sdkScreenFactoryKey;
        // Caller-supplied body for the SDK screen factory.
        Function2 sdkScreenFactory = this.navigationModules.sdkScreenFactory;
        org.koin.core.definition.Options sdkScreenOptions = moduleDeclaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier sdkScreenScope = moduleDeclaration.getRootScope();
        // Keyed by sdkScreenFactoryKey; the activity and fragment factories fetch it with that
        // key.
        org.koin.core.definition.BeanDefinition sdkScreenDefinition = new org.koin.core.definition.BeanDefinition<>(sdkScreenScope, Reflection.getOrCreateKotlinClass(ScreenFragmentFactory.class), sdkScreenFactoryKey, sdkScreenFactory, single, kotlin.collections.CollectionsKt.emptyList(), sdkScreenOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), sdkScreenDefinition);

        // Navigators are created per owner
        ActivityViewModelFactory activityViewModelFactory = new ActivityViewModelFactory(this.navigationModules);
        // Each navigator factory captures the same NavigationModuleList as this module.
        org.koin.core.definition.Options activityOptions = moduleDeclaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier activityScope = moduleDeclaration.getRootScope();
        // Kind.Factory means Koin runs the body on every lookup and keeps no instance, so each
        // owner gets its own navigator bound to the parameters it passed.
        org.koin.core.definition.Kind factory = org.koin.core.definition.Kind.Factory;
        // Unqualified and typed ActivityNavigator. Lookups must supply parametersOf(activity,
        // containerId), because the body reads both by position.
        org.koin.core.definition.BeanDefinition activityDefinition = new org.koin.core.definition.BeanDefinition<>(activityScope, Reflection.getOrCreateKotlinClass(ActivityNavigator.class), null, activityViewModelFactory, factory, kotlin.collections.CollectionsKt.emptyList(), activityOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), activityDefinition);
        FragmentViewModelFactory fragmentViewModelFactory = new FragmentViewModelFactory(this.navigationModules);
        org.koin.core.definition.Options fragmentOptions = moduleDeclaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier fragmentScope = moduleDeclaration.getRootScope();
        // Typed FragmentNavigator and unqualified; lookups must pass the fragment and then the
        // container id, in that order.
        org.koin.core.definition.BeanDefinition fragmentDefinition = new org.koin.core.definition.BeanDefinition<>(fragmentScope, Reflection.getOrCreateKotlinClass(FragmentNavigator.class), null, fragmentViewModelFactory, factory, kotlin.collections.CollectionsKt.emptyList(), fragmentOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), fragmentDefinition);
        ServiceViewModelFactory serviceViewModelFactory = new ServiceViewModelFactory(this.navigationModules);
        org.koin.core.definition.Options serviceOptions = moduleDeclaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier serviceScope = moduleDeclaration.getRootScope();
        // Typed ServiceNavigator; its body reads only a Service at position 0.
        org.koin.core.definition.BeanDefinition serviceDefinition = new org.koin.core.definition.BeanDefinition<>(serviceScope, Reflection.getOrCreateKotlinClass(ServiceNavigator.class), null, serviceViewModelFactory, factory, kotlin.collections.CollectionsKt.emptyList(), serviceOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), serviceDefinition);
        // A Kotlin lambda with no result must still return Unit.INSTANCE when written as a Java
        // Function1.
        return Unit.INSTANCE;
    }
}
