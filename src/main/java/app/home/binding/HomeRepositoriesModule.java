package app.home.binding;

import com.meldelia.levelup.ui.screen.home.di.HomeScreenModuleList;

import app.image.FlexImageLoader;

import binder.ViewBinder;

import mapping.ViewStateMapper;

/**
 * Registers three definitions, each keyed by type plus a HomeScreenModuleList qualifier; a
 * consumer must request the same type and qualifier pair.
 */
public final class HomeRepositoriesModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    
    public final HomeScreenModuleList moduleList;
    
    public HomeRepositoriesModule(HomeScreenModuleList moduleList) {
        super(1);
        this.moduleList = moduleList;
    }
    
    @Override
    public final Object invoke(Object object) {
        h20.a_2 $this$module = (h20.a_2) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$module, "$this$module");
        j20.b_2 itemFetcherQualifier = HomeScreenModuleList.itemFetcher;
        ImageFetcherFactory imageFetcher = ImageFetcherFactory.INSTANCE;
        e20.d_2 options = $this$module.a(false);
        j20.b_2 scopeQualifier = $this$module.c;
        // FlexImageLoader is bound under itemFetcher with the Factory kind, built by
        // ImageFetcherFactory.
        e20.a_2 definition = new e20.a_2<>(scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FlexImageLoader.class), itemFetcherQualifier, imageFetcher, e20.c_2.Factory, options);
        uz.h_2.a($this$module.f, definition);
        HomeScreenModuleList.Companion companion = HomeScreenModuleList.Companion;
        j20.b_2 viewStateQualifier = HomeScreenModuleList.viewStateReducer;
        ViewStateReducerFactory viewStateReducer = ViewStateReducerFactory.INSTANCE;
        e20.d_2 options2 = $this$module.a(false);
        j20.b_2 scopeQualifier2 = $this$module.c;
        // HomeViewModelFactory looks up ViewStateMapper under viewStateReducer; changing the
        // qualifier on one side only breaks that lookup.
        e20.a_2 definition2 = new e20.a_2<>(scopeQualifier2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewStateMapper.class), viewStateQualifier, viewStateReducer, e20.c_2.Factory, options2);
        uz.h_2.a($this$module.f, definition2);
        j20.b_2 viewBinderQualifier = HomeScreenModuleList.viewBinder;
        // One HomeViewBinder is built when the module loads; it captures moduleList.
        HomeViewBinder viewBinder = new HomeViewBinder(moduleList);
        e20.d_2 options3 = $this$module.a(false);
        j20.b_2 scopeQualifier3 = $this$module.c;
        e20.a_2 definition3 = new e20.a_2<>(scopeQualifier3, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewBinder.class), viewBinderQualifier, viewBinder, e20.c_2.Factory, options3);
        uz.h_2.a($this$module.f, definition3);
        return kotlin.Unit.INSTANCE;
    }
    
}
