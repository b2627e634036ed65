/*
 * Koin factory that builds the OrderConfirmationSupportNavigationHandler. SupportModuleDefinition
 * registers it as a ResultHandler under supportNavigationRouterKey. It expects a Fragment as
 * parameter 0, which ViewBinderFactory supplies through FragmentStoreProvider.
 */
package ui.di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import ui.NavigationViewModelsKt;
import app.orderconfirmation8.OrderConfirmationSupportNavigationHandler;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationRouterFactory extends Lambda<OrderConfirmationSupportNavigationHandler> implements Function2<Scope, DefinitionParameters, OrderConfirmationSupportNavigationHandler> {
    public static final NavigationRouterFactory INSTANCE = new NavigationRouterFactory();

    public NavigationRouterFactory() {
        super(2);
    }

    @Override
    public final OrderConfirmationSupportNavigationHandler invoke(Scope scope, DefinitionParameters parametersHolder) {
        // A missing parameter, or one at index 0 that is not a Fragment, makes this lookup fail.
        Fragment fragment = (Fragment) parametersHolder.elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Fragment.class));
        // requireContext throws an IllegalStateException while the fragment is detached, so this
        // handler can only be resolved for an attached fragment.
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
        // The handler gets the fragment's context plus a view model that
        // NavigationViewModelsKt.fragmentViewModel obtains from the Koin scope for this fragment.
        return new OrderConfirmationSupportNavigationHandler(requireContext, NavigationViewModelsKt.fragmentViewModel(scope, fragment, 0));
    }
}
