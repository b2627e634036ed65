package app.home.binding;

import com.meldelia.levelup.ui.screen.home.di.HomeScreenModuleList;

import mapping.NavEventMapper;

import app.navigation.events.ResultHandler;

/**
 * Binds the two qualified navigation pieces other home factories look up by qualifier.
 */
public final class HomeServicesModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    
    public static final HomeServicesModule INSTANCE = new HomeServicesModule();
    
    public HomeServicesModule() {
        super(1);
    }
    
    @Override
    public final Object invoke(Object object) {
        h20.a_2 $this$module = (h20.a_2) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$module, "$this$module");
        HomeScreenModuleList.Companion companion = HomeScreenModuleList.Companion;
        j20.b_2 navigationReducerQualifier = HomeScreenModuleList.navigationReducer;
        NavigationReducerFactory navigationReducerFactory = NavigationReducerFactory.INSTANCE;
        e20.d_2 options = $this$module.a(false);
        j20.b_2 scopeQualifier = $this$module.c;
        // HomeViewModelFactory reads NavEventMapper under navigationReducer; renaming the
        // qualifier on one side alone breaks resolution.
        e20.a_2 definition = new e20.a_2<>(scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavEventMapper.class), navigationReducerQualifier, navigationReducerFactory, e20.c_2.Factory, options);
        uz.h_2.a($this$module.f, definition);
        j20.b_2 navigationRouterQualifier = HomeScreenModuleList.navigationRouter;
        HomeNavigationRouterFactory navigationRouterFactory = HomeNavigationRouterFactory.INSTANCE;
        e20.d_2 options2 = $this$module.a(false);
        j20.b_2 scopeQualifier2 = $this$module.c;
        // HomePresenterFactory and HomeViewFactory both read ResultHandler under navigationRouter.
        e20.a_2 definition2 = new e20.a_2<>(scopeQualifier2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHandler.class), navigationRouterQualifier, navigationRouterFactory, e20.c_2.Factory, options2);
        uz.h_2.a($this$module.f, definition2);
        return kotlin.Unit.INSTANCE;
    }
    
}
