package app.home.binding;

import com.meldelia.levelup.ui.screen.home.di.HomeScreenModuleList;

import binder.ViewBinder;

import navigation.NavigationEventHandler;

import app.home4.HomeScreenOptionsSource;

/**
 * Binds the navigation handler, the options source and the modular view binder; HomeViewFactory
 * relies on all three.
 */
public final class HomeModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    
    public final HomeScreenModuleList moduleList;
    
    public HomeModule(HomeScreenModuleList moduleList) {
        super(1);
        this.moduleList = moduleList;
    }
    
    @Override
    public final Object invoke(Object object) {
        h20.a_2 $this$module = (h20.a_2) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$module, "$this$module");
        HomePresenterFactory homePresenterFactory = HomePresenterFactory.INSTANCE;
        e20.d_2 options = $this$module.a(false);
        j20.b_2 scopeQualifier = $this$module.c;
        // Unqualified; HomeViewFactory looks it up without a qualifier, so adding one here
        // requires changing that lookup.
        e20.a_2 beanDefinition = new e20.a_2<>(scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationEventHandler.class), null, homePresenterFactory, e20.c_2.Factory, options);
        uz.h_2.a($this$module.f, beanDefinition);
        HomeScreenModuleList.Companion companion = HomeScreenModuleList.Companion;
        j20.b_2 optionsQualifier = HomeScreenModuleList.options;
        HomeLoaderFactory homeLoaderFactory = HomeLoaderFactory.INSTANCE;
        e20.d_2 options2 = $this$module.a(false);
        j20.b_2 scopeQualifier2 = $this$module.c;
        // HomeStateFactory and HomeViewFactory fetch HomeScreenOptionsSource under this options
        // qualifier.
        e20.a_2 beanDefinition2 = new e20.a_2<>(scopeQualifier2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HomeScreenOptionsSource.class), optionsQualifier, homeLoaderFactory, e20.c_2.Factory, options2);
        uz.h_2.a($this$module.f, beanDefinition2);
        j20.b_2 modularQualifier = HomeScreenModuleList.modularViewBinder;
        HomeViewFactory homeViewFactory = new HomeViewFactory(moduleList);
        e20.d_2 options3 = $this$module.a(false);
        j20.b_2 scopeQualifier3 = $this$module.c;
        // Kept under modularViewBinder, apart from the viewBinder entry in HomeRepositoriesModule.
        e20.a_2 beanDefinition3 = new e20.a_2<>(scopeQualifier3, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewBinder.class), modularQualifier, homeViewFactory, e20.c_2.Factory, options3);
        uz.h_2.a($this$module.f, beanDefinition3);
        return kotlin.Unit.INSTANCE;
    }
    
}
