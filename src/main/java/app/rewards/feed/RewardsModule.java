/*
 * Koin module body for the rewards status feed: invoked on a Module, it adds five factory
 * definitions to the module's root scope and returns Unit. They are a FlexImageLoader under the
 * image-fetcher qualifier, an unqualified ItemObserverHolder, a ResultHandler under the
 * navigation-router qualifier, a ViewStateMapper under the view-state-reducer qualifier, and a
 * BaseViewHolder under the view-binder qualifier. The view-binder definition resolves the image
 * loader and observer holder from the same scope, so these registrations and the lookups in
 * ViewBinderFactory must use the same types and qualifiers. Only the view-binder factory is built
 * per call, capturing the modules list; the others are shared singletons.
 */
package app.rewards.feed;

import app.image.FlexImageLoader;

import app.observers.ItemObserverHolder;

import app.navigation.events.ResultHandler;

import app.ui.base2.BaseViewHolder;

import com.meldelia.levelup.ui.screen.contentfeed.items.rewards.di.RewardsStatusModuleList;

import mapping.ViewStateMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Module declarations.
 *
 * <br/>
 * @param [modules]
 * the module list
 */
public final class RewardsModule extends Lambda implements Function1 {

    /**
     * Modules.
     */
    public final RewardsStatusModuleList modules;

    /**
     * RewardsModule constructor.
     */
    public RewardsModule(RewardsStatusModuleList modules) {
        super(1);
        this.modules = modules;
    }

    @Override
    public Object invoke(Object p1) {
        org.koin.core.module.Module defineBean = (org.koin.core.module.Module) p1;
        Intrinsics.checkNotNullParameter(defineBean,
                "$this$module");

        {
            RewardsStatusModuleList.Companion2 defineRCImageFetcher =
                    RewardsStatusModuleList.companion;
            org.koin.core.qualifier.Qualifier rcImageFetcher =
                    RewardsStatusModuleList.imageFetcherQualifier;
            ImageFetcherFactory imageFetcherFactory = ImageFetcherFactory.INSTANCE;
            // Kind.Factory makes Koin run the definition function on every request instead of
            // caching one instance. The empty list binds no secondary types, and
            // makeOptions(false, false) leaves both option flags off.
            org.koin.core.definition.BeanDefinition imageFetcher = new org.koin.core.definition.BeanDefinition<>(defineBean.getRootScope(),
                    Reflection.getOrCreateKotlinClass(FlexImageLoader.class),
                    rcImageFetcher, imageFetcherFactory, org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                    defineBean.makeOptions(false, false), new org.koin.core.definition.Properties());
            // Adds the definition to the module's set; its primary type plus qualifier is the key
            // later get calls use to find it.
            org.koin.core.module.ModuleKt.addDefinition(defineBean.getDefinitions(),
                    imageFetcher);
        }

        CarouselStateFactory defineRCCarouselState =
                CarouselStateFactory.INSTANCE;
        // Unqualified, so ViewBinderFactory fetches it with a null qualifier. Being a factory,
        // each request gets a new holder.
        org.koin.core.definition.BeanDefinition carouselState = new org.koin.core.definition.BeanDefinition<>(defineBean.getRootScope(),
                Reflection.getOrCreateKotlinClass(ItemObserverHolder.class),
                null, defineRCCarouselState, org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                defineBean.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(defineBean.getDefinitions(),
                carouselState);

        {
            org.koin.core.qualifier.Qualifier defineRCNavigationRouter =
                    RewardsStatusModuleList.navigationRouterQualifier;
            NavigationRouterFactory navigationRouter =
                    NavigationRouterFactory.INSTANCE;
            // Bound to ResultHandler rather than to NavigationEventHandler, so lookups must ask
            // for ResultHandler with this qualifier.
            org.koin.core.definition.BeanDefinition value =
                    new org.koin.core.definition.BeanDefinition<>(defineBean.getRootScope(),
                            Reflection.getOrCreateKotlinClass(ResultHandler.class),
                            defineRCNavigationRouter, navigationRouter,
                            org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), defineBean.makeOptions(false, false), new org.koin.core.definition.Properties());
            org.koin.core.module.ModuleKt.addDefinition(defineBean.getDefinitions(),
                    value);
        }

        {
            org.koin.core.qualifier.Qualifier defineRCViewStateReducer =
                    RewardsStatusModuleList.viewStateReducerQualifier;
            ScreenStateFactory screenStateReducer =
                    ScreenStateFactory.INSTANCE;
            // RewardsViewModelFactory looks this mapper up with the same qualifier, so both places
            // must change together.
            org.koin.core.definition.BeanDefinition reducer = new org.koin.core.definition.BeanDefinition<>(defineBean.getRootScope(),
                    Reflection.getOrCreateKotlinClass(ViewStateMapper.class),
                    defineRCViewStateReducer, screenStateReducer, org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                    defineBean.makeOptions(false, false), new org.koin.core.definition.Properties());
            org.koin.core.module.ModuleKt.addDefinition(defineBean.getDefinitions(),
                    reducer);
        }

        {
            org.koin.core.qualifier.Qualifier defineRCViewBinder =
                    RewardsStatusModuleList.viewBinderQualifier;
            // Created afresh on each module invocation because it captures this module's list.
            ViewBinderFactory viewBinderFactory =
                    new ViewBinderFactory(this.modules);
            // Bound as BaseViewHolder, so the rewards status view holder is resolved through that
            // type and the view-binder qualifier.
            org.koin.core.definition.BeanDefinition viewBinder =
                    new org.koin.core.definition.BeanDefinition<>(defineBean.getRootScope(),
                            Reflection.getOrCreateKotlinClass(BaseViewHolder.class),
                            defineRCViewBinder, viewBinderFactory, org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                            defineBean.makeOptions(false, false), new org.koin.core.definition.Properties());
            org.koin.core.module.ModuleKt.addDefinition(defineBean.getDefinitions(), viewBinder);
        }
        return kotlin.Unit.INSTANCE;
    }
}
