/*
 * A Koin module body that adds three factory definitions to the root scope, each keyed by a
 * TipModuleList qualifier: the image loader, the navigation router and the tip view binder. When
 * resolved, the binder definition gets the router from the same scope, and the view holders it
 * sets up get the image loader. The qualifiers and types used here must therefore match the ones
 * used in those lookups.
 */
package tips.di;

import com.meldelia.levelup.ui.screen.checkout.tip.di.TipModuleList;

import app.ui.base2.BaseViewHolder;

import kotlin.Unit;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Kind;

import app.navigation.events.ResultHandler;

import kotlin.jvm.functions.Function1;

import app.image.FlexImageLoader;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.module.Module;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.module.ModuleKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class TipModule extends Lambda implements Function1 {
    public static final TipModule INSTANCE = new TipModule();

    public TipModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Module module = (Module) receiver;
        // The receiver must be the Module this block configures.
        Intrinsics.checkNotNullParameter(module, "$this$module");

        Qualifier itemFetcherKey = TipModuleList.ITEM_FETCHER_KEY;
        ImageFetcherDefinition imageFetcher = ImageFetcherDefinition.INSTANCE;
        // Koin's override and createdAtStart flags are both false, so nothing is created eagerly.
        Options imageFetcherOptions = module.makeOptions(false, false);
        Qualifier imageFetcherScope = module.getRootScope();
        // Factory kind means every lookup builds a new object. All three definitions share this
        // kind.
        Kind factory = Kind.Factory;
        // The secondary types list is empty, so this definition is found only by FlexImageLoader
        // together with its qualifier.
        BeanDefinition imageFetcherDefinition = new BeanDefinition<>(imageFetcherScope, Reflection.getOrCreateKotlinClass(FlexImageLoader.class),
                itemFetcherKey, imageFetcher, factory, CollectionsKt.emptyList(), imageFetcherOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), imageFetcherDefinition);

        Qualifier navigationRouterKey = TipModuleList.NAVIGATION_ROUTER_KEY;
        NavigationRouterDefinition navigationRouter = NavigationRouterDefinition.INSTANCE;
        Options navigationRouterOptions = module.makeOptions(false, false);
        Qualifier navigationRouterScope = module.getRootScope();
        // Registered as ResultHandler, which is the type TipViewBinderDefinition asks for.
        BeanDefinition navigationRouterDefinition = new BeanDefinition<>(navigationRouterScope, Reflection.getOrCreateKotlinClass(ResultHandler.class),
                navigationRouterKey, navigationRouter, factory, CollectionsKt.emptyList(), navigationRouterOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), navigationRouterDefinition);

        Qualifier viewBinderKey = TipModuleList.VIEW_BINDER_KEY;
        TipViewBinderDefinition viewBinder = TipViewBinderDefinition.INSTANCE;
        Options viewBinderOptions = module.makeOptions(false, false);
        Qualifier viewBinderScope = module.getRootScope();
        // The binder is registered under the BaseViewHolder type with VIEW_BINDER_KEY.
        BeanDefinition viewBinderDefinition = new BeanDefinition<>(viewBinderScope, Reflection.getOrCreateKotlinClass(BaseViewHolder.class),
                viewBinderKey, viewBinder, factory, CollectionsKt.emptyList(), viewBinderOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), viewBinderDefinition);

        // Returns Unit because this is a Kotlin Function1 body.
        return Unit.INSTANCE;

    }
}
