/*
 * Koin factory lambda that builds a LoyaltyNavigationHandler from two inputs: the Koin Android
 * context and a navigation view model. The view model comes from navigationViewModel, given the
 * scope, the fragment passed as parameter zero and android.R.id.content, the id of the activity's
 * root content view.
 */
package app.brivibex;

import androidx.fragment.app.Fragment;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import loyalty.LoyaltyNavigationHandler;

import kotlin.jvm.functions.Function2;

import ui.NavigationViewModelsKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationRouterFactory extends Lambda implements Function2 {
    public static final NavigationRouterFactory INSTANCE = new NavigationRouterFactory();

    public NavigationRouterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // The fragment must be the first definition parameter; otherwise elementAt or the cast
        // fails.
        Fragment fragment = (Fragment) ((DefinitionParameters) obj2).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Fragment.class));
        return new LoyaltyNavigationHandler(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), NavigationViewModelsKt.navigationViewModel(scope, fragment, android.R.id.content));
    }
}
