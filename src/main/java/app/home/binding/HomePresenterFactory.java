/*
 * Koin factory body for the unqualified app.navigation14 NavigationEventHandler: it reads the
 * fragment from parameter 0, resolves the navigationRouter ResultHandler with that fragment as its
 * parameter, and wraps the result in a new handler. HomeViewFactory supplies the fragment through
 * FragmentStoreLookup.
 */
package app.home.binding;

import androidx.fragment.app.Fragment;

import com.meldelia.levelup.ui.screen.home.di.HomeScreenModuleList;

import app.navigation14.NavigationEventHandler;

import app.navigation.events.ResultHandler;

public final class HomePresenterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    
    public static final HomePresenterFactory INSTANCE = new HomePresenterFactory();
    
    public HomePresenterFactory() {
        super(2);
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        org.koin.core.scope.Scope $this$factory = (org.koin.core.scope.Scope) object;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) object2;
        Fragment fragment = (Fragment) it.elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Fragment.class));
        HomeScreenModuleList.Companion companion = HomeScreenModuleList.Companion;
        org.koin.core.qualifier.Qualifier navigationRouterQualifier = HomeScreenModuleList.navigationRouter;
        // The fragment is forwarded unchanged so HomeNavigationRouterFactory, which reads it from
        // element 0, sees the same fragment.
        FragmentStoreOwner owner = new FragmentStoreOwner(fragment);
        ResultHandler resultHandler = (ResultHandler) $this$factory.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHandler.class), navigationRouterQualifier, owner);
        return new NavigationEventHandler(resultHandler);
    }
    
}
