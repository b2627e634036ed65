/*
 * Koin factory lambda for the ResultHandler registered under navigationRouterKey. It reads an
 * AppCompatActivity at parameter index 0 and resolves an unqualified DialogNavigation and an
 * unqualified NavigationHelper from the same scope, each with that activity as its only parameter.
 * It then combines the two into a NavigationEventHandler.
 */
package app.viewstate;

import app.navigation.NavigationHelper;
import ordercomplete.DialogNavigation;
import ordercomplete.NavigationEventHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NavigationRouterFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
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
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        // The cast fails if index 0 holds anything other than an AppCompatActivity.
        androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) ((org.koin.core.parameter.DefinitionParameters) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(
                androidx.appcompat.app.AppCompatActivity.class));
        DialogNavigationStoreProvider dialogNavigationStoreProvider = new DialogNavigationStoreProvider(activity);
        // Resolving DialogNavigation runs OrderNavigatorFactory, which reads the activity back
        // from index 0 of these parameters.
        Object obj3 = scope.get(Reflection.getOrCreateKotlinClass(DialogNavigation.class), null, dialogNavigationStoreProvider);
        NavigationHelperStoreProvider navigationHelperStoreProvider = new NavigationHelperStoreProvider(activity);
        Object obj4 = scope.get(Reflection.getOrCreateKotlinClass(NavigationHelper.class), null, navigationHelperStoreProvider);
        return new NavigationEventHandler((DialogNavigation) obj3, (NavigationHelper) obj4);
    }
}
