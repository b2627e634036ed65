/*
 * Koin definition lambda that builds a ContentFeedNavigationHandler from two positional
 * parameters, a FragmentActivity and a NavDestination, plus a view model obtained for that
 * activity. ContentFeedListModule binds it as the ResultHandler under
 * activityNavigationRouterQualifier.
 */
package app.contentfeed3;

import app.contentfeed2.ContentFeedNavigationHandler;
import app.flow.NavDestination;
import ui.NavigationViewModelsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class NavigationRouterFactory extends Lambda implements Function2 {
    public static final NavigationRouterFactory INSTANCE = new NavigationRouterFactory();

    public NavigationRouterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;

        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;

        // Index 0 must be the activity and index 1 the destination. A missing entry or a wrong
        // type aborts the build.
        androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(androidx.fragment.app.FragmentActivity.class));

        NavDestination navDestination = (NavDestination) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(NavDestination.class));

        // A view model is fetched for this activity each time a handler is built, and the
        // destination is passed through as given.
        return new ContentFeedNavigationHandler(NavigationViewModelsKt.activityViewModel(scope, activity, android.R.id.content), navDestination);
    }
}
