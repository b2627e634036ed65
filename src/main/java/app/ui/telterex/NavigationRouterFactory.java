/*
 * Koin factory for the ResultHandler that TelteRexModule registers under navigationRouterKey. It
 * expects a fragment and a view as parameters and combines a fragment-scoped view model with a
 * snackbar presenter bound to that view.
 */
package app.ui.telterex;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.navigation.NavigationEventHandler;

import app.ui.snackbar.SnackbarPresenter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import ui.NavigationViewModelsKt;

public final class NavigationRouterFactory extends Lambda implements Function2 {
    public static final NavigationRouterFactory instance = new NavigationRouterFactory();

    public NavigationRouterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        // Index 0 must be a Fragment and index 1 a View, the order FragmentViewProvider and
        // BindingRootProvider build; a missing or mismatched entry makes elementAt fail.
        Fragment fragment = (Fragment) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        View view = (View) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(View.class));
        // ViewProvider defers the view to the snackbar presenter; the view model comes from the
        // fragment passed in, not from the activity.
        return new NavigationEventHandler(NavigationViewModelsKt.fragmentViewModel(scope, fragment, 0), new SnackbarPresenter(new ViewProvider(view), null, null, 12));
    }
}
