package app.settings.payment;

import androidx.fragment.app.Fragment;

import app.navigation9.NavigationEventHandler;

import i20.ParametersHolder;

import l20.Scope;

import kotlin.jvm.functions.Function2;

import ui.NavigationViewModelsKt;

import kotlin.jvm.internal.Lambda;

/**
 * Takes the Fragment at parameter index 0 and wraps fragmentViewModel for that fragment in a
 * NavigationEventHandler, returned as the ResultHandler.
 */
public final class NavigationRouterFactory
    extends Lambda implements Function2 {
    public static final NavigationRouterFactory INSTANCE = new NavigationRouterFactory();

    public NavigationRouterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {

        final Scope navigationRouter = (Scope) o;
        final Fragment fragment = (Fragment) androidx.activity.j_2.f(navigationRouter,
            "$this$navigationRouter", (ParametersHolder) o1, "<name for destructuring parameter 0>",
            Fragment.class, 0);

        return new NavigationEventHandler(
            NavigationViewModelsKt.fragmentViewModel(navigationRouter, fragment, 0));
    }
}
