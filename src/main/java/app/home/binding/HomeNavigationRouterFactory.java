/*
 * Koin factory body that builds the app.navigation2 NavigationEventHandler which
 * HomeServicesModule registers as ResultHandler under the navigationRouter qualifier. It reads the
 * fragment from parameter 0, resolves FlowConfiguration, a Navigator tied to the host activity,
 * and four further collaborators, and passes all seven to the handler constructor. Callers must
 * therefore supply parameters whose first element is a Fragment, as FragmentStoreOwner and
 * FragmentStoreSource do.
 */
package app.home.binding;

import androidx.fragment.app.Fragment;

import com.meldelia.levelup.ui.activity.SessionLogout;

import app.config.FlowConfiguration;

import app.ordering.ContextHolder2;

import app.navigation.NavigationHelper;

import location.HomeLocationProvider;

import app.navigation.navigator.Navigator;

import app.navigation2.NavigationEventHandler;

import ui.NavigationViewModelsKt;

public final class HomeNavigationRouterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    
    public static final HomeNavigationRouterFactory INSTANCE = new HomeNavigationRouterFactory();
    
    public HomeNavigationRouterFactory() {
        super(2);
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        org.koin.core.scope.Scope $this$navigationRouter = (org.koin.core.scope.Scope) object;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) object2;
        // Element 0 must be a Fragment; the typed lookup fails if callers pass another type or no
        // parameters.
        Fragment fragment = (Fragment) it.elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Fragment.class));
        FlowConfiguration flowConfiguration = (FlowConfiguration) $this$navigationRouter.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FlowConfiguration.class), null, null);
        androidx.fragment.app.FragmentActivity requireActivity = fragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "fragment.requireActivity()");
        // Navigator is obtained against the host activity rather than the fragment.
        Navigator navigator = NavigationViewModelsKt.activityViewModel($this$navigationRouter, requireActivity, 0);
        // The four remaining lookups each receive a supplier that wraps the host activity, not the
        // fragment, so their definitions get the activity as their first parameter; each supplier
        // calls requireActivity again when invoked.
        ActivityStoreOwner owner = new ActivityStoreOwner(fragment);
        NavigationHelper navigationHelper = (NavigationHelper) $this$navigationRouter.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationHelper.class), null, owner);
        ActivityStoreLookup lookup = new ActivityStoreLookup(fragment);
        HomeLocationProvider locationProvider = (HomeLocationProvider) $this$navigationRouter.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HomeLocationProvider.class), null, lookup);
        ActivityStoreSource source = new ActivityStoreSource(fragment);
        SessionLogout sessionLogout = (SessionLogout) $this$navigationRouter.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionLogout.class), null, source);
        ActivityStoreFetcher fetcher = new ActivityStoreFetcher(fragment);
        ContextHolder2 contextHolder = (ContextHolder2) $this$navigationRouter.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContextHolder2.class), null, fetcher);
        return new NavigationEventHandler(flowConfiguration, fragment, navigator, navigationHelper, locationProvider, sessionLogout, contextHolder);
    }
    
}
