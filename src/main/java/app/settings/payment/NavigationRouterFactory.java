/*
 * Koin factory that reads a Fragment at parameter index 0 and returns a NavigationEventHandler
 * wrapping the view model that fragmentViewModel gets for that scope, fragment and 0.
 * PaymentModule registers it as the ResultHandler under navigationRouterKey, and
 * SettingsArgsProvider supplies the fragment.
 */
package app.settings.payment;

import androidx.fragment.app.Fragment;

import app.navigation9.NavigationEventHandler;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import ui.NavigationViewModelsKt;

import kotlin.jvm.internal.Lambda;

public final class NavigationRouterFactory
    extends Lambda implements Function2 {
    public static final NavigationRouterFactory INSTANCE = new NavigationRouterFactory();

    public NavigationRouterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {

        final Scope navigationRouter = (Scope) o;
        // elementAt fails if index 0 is missing or is not a Fragment, so callers must pass the
        // fragment first.
        final Fragment fragment = (Fragment) ((DefinitionParameters) o1).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(
            Fragment.class));

        return new NavigationEventHandler(
            NavigationViewModelsKt.fragmentViewModel(navigationRouter, fragment, 0));
    }
}
