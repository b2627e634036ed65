/*
 * Builds an OrderNavigationEventHandler from a Fragment passed as the first Koin parameter. It
 * gets a Navigator view model tied to that fragment and resolves a ContentFeedProvider from the
 * scope. It also resolves a ContextHolder2, supplying the fragment's context as that holder's
 * parameters.
 */
package app.orderprocessing;

import androidx.fragment.app.Fragment;

import app.navigation10.ContentFeedProvider;

import app.navigation11.OrderNavigationEventHandler;

import app.navigation.navigator.Navigator;

import app.ordering.ContextHolder2;

import ui.NavigationViewModelsKt;

import kotlin.jvm.internal.Reflection;

public final class NavigationRouterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final NavigationRouterFactory instance = new NavigationRouterFactory();

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        // If there is no first parameter, or it is not a Fragment, resolution fails here before
        // any dependency is fetched.
        Fragment fragment = (Fragment) ((org.koin.core.parameter.DefinitionParameters) params).elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        Navigator navigator = NavigationViewModelsKt.fragmentViewModel(scope, fragment, 0);
        ContentFeedProvider contentFeedProvider = (ContentFeedProvider) scope.get(Reflection.getOrCreateKotlinClass(ContentFeedProvider.class), null, null);
        FragmentContextProvider contextProvider = new FragmentContextProvider(fragment);
        // Passing the provider instead of built parameters means the fragment context is read only
        // when ContextHolder2 is actually created.
        ContextHolder2 contextHolder = (ContextHolder2) scope.get(Reflection.getOrCreateKotlinClass(ContextHolder2.class), null, contextProvider);
        return new OrderNavigationEventHandler(navigator, contentFeedProvider, contextHolder);
    }

    public NavigationRouterFactory() {
        super(2);
    }
}
