package app.viewstate;

import app.navigation.NavigationHelper;
import ordercomplete.DialogNavigation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds DialogNavigation around a NavigationHelper from the scope. The activity is needed only
 * for the provider passed with that call.
 */
public final class OrderNavigatorFactory extends Lambda implements Function2<Object, Object, Object> {
    public static final OrderNavigatorFactory instance;

    static {
        OrderNavigatorFactory orderNavigatorFactory = new OrderNavigatorFactory();
        instance = orderNavigatorFactory;
    }

    public OrderNavigatorFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l20.b_2 scope = (l20.b_2) obj;
        // Passed with index 0 and cast. A parameter of another type throws ClassCastException.
        androidx.appcompat.app.e_2 activity = (androidx.appcompat.app.e_2) androidx.activity.j_2.f(scope, "$this$factory",
                (i20.a_2) obj2, "<name for destructuring parameter 0>", androidx.appcompat.app.e_2.class, 0);
        NavigatorActivityStoreProvider navigatorActivityStoreProvider = new NavigatorActivityStoreProvider(activity);
        Object obj3 = scope.a(Reflection.getOrCreateKotlinClass(NavigationHelper.class), null, navigatorActivityStoreProvider);
        return new DialogNavigation((NavigationHelper) obj3);
    }
}
