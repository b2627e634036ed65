/*
 * Koin factory body behind the qualified ResultHandler definition, building a
 * FensaRiaDialogHandler from the Android context held by the scope, a view model tied to the
 * fragment and a SnackbarPresenter. The fragment must be the first definition parameter, which
 * ViewBinderFactory supplies through NavControllerProvider.
 */
package app.di5;

import androidx.fragment.app.Fragment;

import app.ui.snackbar.SnackbarPresenter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;

import fensaria.FensaRiaDialogHandler;

import org.koin.core.scope.Scope;

import ui.NavigationViewModelsKt;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationRouterFactory extends Lambda implements Function2 {
    public static final NavigationRouterFactory INSTANCE = new NavigationRouterFactory();

    public NavigationRouterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        Fragment fragment = (Fragment) ((DefinitionParameters) arguments).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Fragment.class));

        // FragmentViewProvider defers requireView, so the snackbar fetches the fragment's view
        // only when it needs it.
        return new FensaRiaDialogHandler(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), NavigationViewModelsKt.fragmentViewModel(scope, fragment, 0), new SnackbarPresenter(new FragmentViewProvider(fragment), null, null, 12));
    }
}
