package app.home.binding;

import androidx.fragment.app.Fragment;

import com.meldelia.levelup.ui.screen.home.di.HomeScreenModuleList;

import navigation.NavigationEventHandler;

import app.navigation.events.ResultHandler;

public final class HomePresenterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    
    public static final HomePresenterFactory INSTANCE = new HomePresenterFactory();
    
    public HomePresenterFactory() {
        super(2);
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        l20.b_2 $this$factory = (l20.b_2) object;
        i20.a_2 it = (i20.a_2) object2;
        // The first call argument must be a Fragment, or the cast fails.
        Fragment fragment = (Fragment) androidx.activity.j_2.f($this$factory, "$this$factory", it, "<name for destructuring parameter 0>", Fragment.class, 0);
        HomeScreenModuleList.Companion companion = HomeScreenModuleList.Companion;
        j20.b_2 navigationRouterQualifier = HomeScreenModuleList.navigationRouter;
        FragmentStoreOwner owner = new FragmentStoreOwner(fragment);
        // ResultHandler comes from navigationRouter, bound in HomeServicesModule; the owner wraps
        // this fragment.
        ResultHandler resultHandler = (ResultHandler) $this$factory.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHandler.class), navigationRouterQualifier, owner);
        return new NavigationEventHandler(resultHandler);
    }
    
}
