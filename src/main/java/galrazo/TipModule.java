package galrazo;

import com.meldelia.levelup.ui.screen.checkout.tip.di.TipModuleList;

import binders.ViewBinder;

import kotlin.Unit;

import definitions.BeanDefinition;
import definitions.CreationOptions;
import definitions.Kind;

import app.navigation.events.ResultHandler;

import kotlin.jvm.functions.Function1;

import app.image.FlexImageLoader;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import modules.ModuleDeclaration;

import qualifiers.Qualifier2;

import registry.ModuleRegistry;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registers three definitions in the tip module's scope: the image loader, the navigation router
 * and the view binder.
 */
public final class TipModule extends Lambda implements Function1 {
    public static final TipModule INSTANCE = new TipModule();

    public TipModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        ModuleDeclaration module = (ModuleDeclaration) receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");

        Qualifier2 itemFetcherKey = TipModuleList.ITEM_FETCHER_KEY;
        ImageFetcherDefinition imageFetcher = ImageFetcherDefinition.INSTANCE;
        CreationOptions imageFetcherOptions = module.creationOptions(false);
        Qualifier2 imageFetcherScope = module.qualifier;
        // All three use Kind.Factory, so a new object is created on every lookup.
        Kind factory = Kind.Factory;
        BeanDefinition imageFetcherDefinition = new BeanDefinition<>(imageFetcherScope, Reflection.getOrCreateKotlinClass(FlexImageLoader.class),
                itemFetcherKey, imageFetcher, factory, imageFetcherOptions);
        // Looked up as FlexImageLoader with ITEM_FETCHER_KEY by TipViewHolderFactory. Type and key
        // must both match.
        ModuleRegistry.register(module.registry, imageFetcherDefinition);

        Qualifier2 navigationRouterKey = TipModuleList.NAVIGATION_ROUTER_KEY;
        NavigationRouterDefinition navigationRouter = NavigationRouterDefinition.INSTANCE;
        CreationOptions navigationRouterOptions = module.creationOptions(false);
        Qualifier2 navigationRouterScope = module.qualifier;
        BeanDefinition navigationRouterDefinition = new BeanDefinition<>(navigationRouterScope, Reflection.getOrCreateKotlinClass(ResultHandler.class),
                navigationRouterKey, navigationRouter, factory, navigationRouterOptions);
        // Looked up as ResultHandler with NAVIGATION_ROUTER_KEY by TipViewBinderDefinition.
        ModuleRegistry.register(module.registry, navigationRouterDefinition);

        Qualifier2 viewBinderKey = TipModuleList.VIEW_BINDER_KEY;
        TipViewBinderDefinition viewBinder = TipViewBinderDefinition.INSTANCE;
        CreationOptions viewBinderOptions = module.creationOptions(false);
        Qualifier2 viewBinderScope = module.qualifier;
        // Registered as ViewBinder under VIEW_BINDER_KEY and built by TipViewBinderDefinition.
        BeanDefinition viewBinderDefinition = new BeanDefinition<>(viewBinderScope, Reflection.getOrCreateKotlinClass(ViewBinder.class),
                viewBinderKey, viewBinder, factory, viewBinderOptions);
        ModuleRegistry.register(module.registry, viewBinderDefinition);

        return Unit.INSTANCE;

    }
}
