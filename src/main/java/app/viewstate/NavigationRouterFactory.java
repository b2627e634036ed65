package app.viewstate;

import app.navigation.NavigationHelper;
import ordercomplete.DialogNavigation;
import ordercomplete.NavigationEventHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the NavigationEventHandler that CompletedOrderModule registers as ResultHandler under
 * navigationRouterKey. It needs a DialogNavigation and a NavigationHelper.
 */
public final class NavigationRouterFactory extends Lambda implements Function2<Object, Object, Object> {
    public static final NavigationRouterFactory instance;

    static {
        NavigationRouterFactory navigationRouterFactory = new NavigationRouterFactory();
        instance = navigationRouterFactory;
    }

    public NavigationRouterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l20.b_2 scope = (l20.b_2) obj;
        androidx.appcompat.app.e_2 activity = (androidx.appcompat.app.e_2) androidx.activity.j_2.f(scope,
                "$this$navigationRouter", (i20.a_2) obj2, "<name for destructuring parameter 0>",
                androidx.appcompat.app.e_2.class, 0);
        // Two separate providers capture the same activity, one for each scope call. The unkeyed
        // DialogNavigation entry is built by OrderNavigatorFactory.
        DialogNavigationStoreProvider dialogNavigationStoreProvider = new DialogNavigationStoreProvider(activity);
        Object obj3 = scope.a(Reflection.getOrCreateKotlinClass(DialogNavigation.class), null, dialogNavigationStoreProvider);
        NavigationHelperStoreProvider navigationHelperStoreProvider = new NavigationHelperStoreProvider(activity);
        Object obj4 = scope.a(Reflection.getOrCreateKotlinClass(NavigationHelper.class), null, navigationHelperStoreProvider);
        return new NavigationEventHandler((DialogNavigation) obj3, (NavigationHelper) obj4);
    }
}
