/*
 * A Koin definition that TipModule registers as the factory for ResultHandler under
 * NAVIGATION_ROUTER_KEY. It builds a NavigationEventHandler from the Android context of the scope
 * and a view model obtained for the fragment passed in.
 */
package tips.di;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;

import navigation6.NavigationEventHandler;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

import ui.NavigationViewModelsKt;

public final class NavigationRouterDefinition extends Lambda implements Function2 {
    public static final NavigationRouterDefinition INSTANCE = new NavigationRouterDefinition();

    public NavigationRouterDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // The fragment must be the first definition parameter, which
        // FragmentViewModelStoreProvider supplies when TipViewBinderDefinition looks up the
        // router.
        Fragment fragment = (Fragment) ((DefinitionParameters) parameters).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Fragment.class));
        return new NavigationEventHandler(
                org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), NavigationViewModelsKt.fragmentViewModel(scope, fragment, 0));
    }
}
