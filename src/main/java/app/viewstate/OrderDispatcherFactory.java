package app.viewstate;

import app.navigation.events.ResultHandler;
import app.navigation3.NavigationRouterHolder;
import com.meldelia.levelup.ui.screen.completedorder.di.CompletedOrderModuleList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Wraps the ResultHandler registered under navigationRouterKey in a NavigationRouterHolder. In
 * CompletedOrderModule, that entry is built by NavigationRouterFactory.
 */
public final class OrderDispatcherFactory extends Lambda implements Function2<Object, Object, Object> {
    public static final OrderDispatcherFactory instance;

    static {
        OrderDispatcherFactory orderDispatcherFactory = new OrderDispatcherFactory();
        instance = orderDispatcherFactory;
    }

    public OrderDispatcherFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l20.b_2 scope = (l20.b_2) obj;
        // Index 0 must hold the activity. A value of another type fails the cast.
        androidx.appcompat.app.e_2 activity = (androidx.appcompat.app.e_2) androidx.activity.j_2.f(scope, "$this$factory",
                (i20.a_2) obj2, "<name for destructuring parameter 0>", androidx.appcompat.app.e_2.class, 0);
        j20.b_2 key = CompletedOrderModuleList.navigationRouterKey;
        DispatcherActivityStoreProvider dispatcherActivityStoreProvider = new DispatcherActivityStoreProvider(activity);
        Object obj3 = scope.a(Reflection.getOrCreateKotlinClass(ResultHandler.class), key, dispatcherActivityStoreProvider);
        return new NavigationRouterHolder((ResultHandler) obj3);
    }
}
