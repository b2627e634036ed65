package app.rewards3;

import rewards.navigation.RewardsNavigationHandler;
import ui.NavigationViewModelsKt;

/**
 * Builds the hub's RewardsNavigationHandler, bound under hubNavigationRouter in
 * RewardsUiModuleDefinition.
 */
public final class NavigatorFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final NavigatorFactory INSTANCE = new NavigatorFactory();

    public NavigatorFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l20.b_2 scope = (l20.b_2) obj;
        androidx.fragment.app.p activity = (androidx.fragment.app.p) androidx.activity.j_2.f(scope, "$this$navigationRouter",
                (i20.a_2) obj2, "<name for destructuring parameter 0>", androidx.fragment.app.p.class, 0);
        // The handler's view model comes from the activity, unlike FragmentNavigatorFactory2,
        // which uses a fragment.
        return new RewardsNavigationHandler(NavigationViewModelsKt.activityViewModel(scope, activity, com.google.android.libraries.places.R.id_2.content));
    }
}
