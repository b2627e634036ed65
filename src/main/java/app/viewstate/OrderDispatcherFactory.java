/*
 * Koin factory lambda for the unqualified NavigationRouterHolder. It takes the AppCompatActivity
 * at parameter index 0, resolves the ResultHandler under navigationRouterKey with that activity as
 * its only parameter, and wraps the result. Building that handler runs NavigationRouterFactory,
 * which needs the same activity.
 */
package app.viewstate;

import app.navigation.events.ResultHandler;
import app.navigation3.NavigationRouterHolder;
import com.meldelia.levelup.ui.screen.completedorder.di.CompletedOrderModuleList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OrderDispatcherFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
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
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        // The activity must be at index 0; the cast fails for any other type.
        androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) ((org.koin.core.parameter.DefinitionParameters) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(androidx.appcompat.app.AppCompatActivity.class));
        // In CompletedOrderModule the ResultHandler is registered only with this qualifier, so an
        // unqualified lookup would not match it.
        org.koin.core.qualifier.Qualifier key = CompletedOrderModuleList.navigationRouterKey;
        DispatcherActivityStoreProvider dispatcherActivityStoreProvider = new DispatcherActivityStoreProvider(activity);
        Object obj3 = scope.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), key, dispatcherActivityStoreProvider);
        return new NavigationRouterHolder((ResultHandler) obj3);
    }
}
