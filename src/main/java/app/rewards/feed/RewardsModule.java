package app.rewards.feed;

import app.image.FlexImageLoader;

import app.observers.ItemObserverHolder;

import app.navigation.events.ResultHandler;

import app.ui.base2.ViewBinder;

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
        h20.a_2 defineBean = (h20.a_2) p1;
        Intrinsics.checkNotNullParameter(defineBean,
                "$this$module");

        {
            // FlexImageLoader is bound under imageFetcherQualifier, the same qualifier
            // ViewBinderFactory resolves it with.
            RewardsStatusModuleList.Companion2 defineRCImageFetcher =
                    RewardsStatusModuleList.companion;
            j20.b_2 rcImageFetcher =
                    RewardsStatusModuleList.imageFetcherQualifier;
            ImageFetcherFactory imageFetcherFactory = ImageFetcherFactory.INSTANCE;
            e20.a_2 imageFetcher = new e20.a_2<>(defineBean.c,
                    Reflection.getOrCreateKotlinClass(FlexImageLoader.class),
                    rcImageFetcher, imageFetcherFactory, e20.c_2.Factory,
                    defineBean.a(false));
            uz.h_2.a(defineBean.f,
                    imageFetcher);
        }

        CarouselStateFactory defineRCCarouselState =
                CarouselStateFactory.INSTANCE;
        // ItemObserverHolder has no qualifier, and ViewBinderFactory fetches it unqualified, so
        // both must stay that way together.
        e20.a_2 carouselState = new e20.a_2<>(defineBean.c,
                Reflection.getOrCreateKotlinClass(ItemObserverHolder.class),
                null, defineRCCarouselState, e20.c_2.Factory,
                defineBean.a(false));
        uz.h_2.a(defineBean.f,
                carouselState);

        {
            // The object NavigationRouterFactory returns is bound under the ResultHandler type
            // with navigationRouterQualifier.
            j20.b_2 defineRCNavigationRouter =
                    RewardsStatusModuleList.navigationRouterQualifier;
            NavigationRouterFactory navigationRouter =
                    NavigationRouterFactory.INSTANCE;
            e20.a_2 value =
                    new e20.a_2<>(defineBean.c,
                            Reflection.getOrCreateKotlinClass(ResultHandler.class),
                            defineRCNavigationRouter, navigationRouter,
                            e20.c_2.Factory, defineBean.a(false));
            uz.h_2.a(defineBean.f,
                    value);
        }

        {
            // The rewards mapper sits under viewStateReducerQualifier, the one
            // RewardsViewModelFactory asks for, which keeps it apart from the showcase mapper
            // bound under another qualifier.
            j20.b_2 defineRCViewStateReducer =
                    RewardsStatusModuleList.viewStateReducerQualifier;
            ScreenStateFactory screenStateReducer =
                    ScreenStateFactory.INSTANCE;
            e20.a_2 reducer = new e20.a_2<>(defineBean.c,
                    Reflection.getOrCreateKotlinClass(ViewStateMapper.class),
                    defineRCViewStateReducer, screenStateReducer, e20.c_2.Factory,
                    defineBean.a(false));
            uz.h_2.a(defineBean.f,
                    reducer);
        }

        {
            j20.b_2 defineRCViewBinder =
                    RewardsStatusModuleList.viewBinderQualifier;
            // Unlike the singleton factories above, this one is created on each call because it
            // carries the module list.
            ViewBinderFactory viewBinderFactory =
                    new ViewBinderFactory(this.modules);
            e20.a_2 viewBinder =
                    new e20.a_2<>(defineBean.c,
                            Reflection.getOrCreateKotlinClass(ViewBinder.class),
                            defineRCViewBinder, viewBinderFactory, e20.c_2.Factory,
                            defineBean.a(false));
            uz.h_2.a(defineBean.f, viewBinder);
        }
        return kotlin.Unit.INSTANCE;
    }
}
