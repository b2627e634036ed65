/*
 * Fills a Koin module with two navigation factory definitions in the module's root scope. The
 * first resolves NavEventMapper under navigationReducerKey and is built by
 * NavigationEventReducerFactory. The second resolves ResultHandler under navigationRouterKey and
 * is built by NavigationRouterFactory. Neither definition declares secondary types, so callers
 * must ask for exactly these types with the matching qualifiers.
 */
package app.orderprocessing;

import com.meldelia.levelup.ui.screen.checkout.orderprocessing.di.OrderProcessingModuleList;

import app.navigation.events.ResultHandler;

import mapping.NavEventMapper;

import kotlin.jvm.internal.Reflection;

public final class NavigationModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NavigationModule instance = new NavigationModule();

    @Override
    public final Object invoke(Object receiver) {
        org.koin.core.module.Module declaration = (org.koin.core.module.Module) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(declaration, "$this$module");
        org.koin.core.qualifier.Qualifier navigationReducerKey = OrderProcessingModuleList.navigationReducerKey;
        NavigationEventReducerFactory reducerFactory = NavigationEventReducerFactory.instance;
        org.koin.core.definition.Options reducerOptions = declaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier reducerScope = declaration.getRootScope();
        // Factory kind means every get call runs the factory again instead of reusing an instance.
        // The same kind is reused for the router definition below.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        org.koin.core.definition.BeanDefinition reducerDefinition = new org.koin.core.definition.BeanDefinition<>(reducerScope, Reflection.getOrCreateKotlinClass(NavEventMapper.class), navigationReducerKey,
                reducerFactory, kind, kotlin.collections.CollectionsKt.emptyList(), reducerOptions, new org.koin.core.definition.Properties());
        // This only adds to the module's definition set, and nothing can be resolved from it until
        // the module is loaded into Koin.
        org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), reducerDefinition);
        OrderProcessingModuleList.Companion companion = OrderProcessingModuleList.Companion;
        org.koin.core.qualifier.Qualifier navigationRouterKey = OrderProcessingModuleList.navigationRouterKey;
        NavigationRouterFactory routerFactory = NavigationRouterFactory.instance;
        org.koin.core.definition.Options routerOptions = declaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier routerScope = declaration.getRootScope();
        // Resolving this definition needs a Fragment as the first parameter, which
        // NavigationRouterFactory reads at index 0.
        org.koin.core.definition.BeanDefinition routerDefinition = new org.koin.core.definition.BeanDefinition<>(routerScope, Reflection.getOrCreateKotlinClass(ResultHandler.class), navigationRouterKey,
                routerFactory, kind, kotlin.collections.CollectionsKt.emptyList(), routerOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), routerDefinition);
        return kotlin.Unit.INSTANCE;
    }

    public NavigationModule() {
        super(1);
    }
}
