/*
 * Koin factory lambda for the unqualified DialogNavigation definition. It reads an
 * AppCompatActivity from parameter index 0, resolves an unqualified NavigationHelper with that
 * activity as its only parameter, and wraps the helper in a new DialogNavigation.
 */
package app.viewstate;

import app.navigation.NavigationHelper;
import ordercomplete.DialogNavigation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OrderNavigatorFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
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
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        // The cast fails unless index 0 is an AppCompatActivity; NavigationRouterFactory supplies
        // one through DialogNavigationStoreProvider.
        androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) ((org.koin.core.parameter.DefinitionParameters) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(androidx.appcompat.app.AppCompatActivity.class));
        NavigatorActivityStoreProvider navigatorActivityStoreProvider = new NavigatorActivityStoreProvider(activity);
        Object obj3 = scope.get(Reflection.getOrCreateKotlinClass(NavigationHelper.class), null, navigatorActivityStoreProvider);
        return new DialogNavigation((NavigationHelper) obj3);
    }
}
