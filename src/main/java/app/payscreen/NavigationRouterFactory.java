/*
 * Koin factory that builds an UpdateErrorNavigationHandler from two values: the Android context
 * held by Koin and the fragmentViewModel result for the fragment at parameter index 0.
 * ScanTypePickerModule registers it as the ResultHandler under navigationRouterQualifier.
 */
package app.payscreen;

import androidx.fragment.app.Fragment;

import checkout.navigation.UpdateErrorNavigationHandler;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ui.NavigationViewModelsKt;
import kotlin.jvm.internal.Lambda;

public final class NavigationRouterFactory extends Lambda implements Function2 {
    public static final NavigationRouterFactory instance = new NavigationRouterFactory();

    public NavigationRouterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        Fragment fragment = (Fragment) ((DefinitionParameters) parametersHolder).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Fragment.class));
        // androidContext resolves only if an Android context was declared when Koin was started;
        // otherwise this call fails.
        return new UpdateErrorNavigationHandler(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope2), NavigationViewModelsKt.fragmentViewModel(scope2, fragment, android.R.id.content));
    }
}
