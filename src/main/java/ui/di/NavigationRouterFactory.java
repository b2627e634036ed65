package ui.di;

import android.content.Context;

import androidx.activity.j_2;
import androidx.fragment.app.Fragment;

import ui.NavigationViewModelsKt;
import app.orderconfirmation8.OrderConfirmationSupportNavigationHandler;

import i20.a_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the support navigation handler from the fragment passed as parameter 0.
 */
public final class NavigationRouterFactory extends Lambda implements Function2<Scope, a_2, OrderConfirmationSupportNavigationHandler> {
    public static final NavigationRouterFactory INSTANCE = new NavigationRouterFactory();

    public NavigationRouterFactory() {
        super(2);
    }

    @Override
    public final OrderConfirmationSupportNavigationHandler invoke(Scope scope, a_2 parametersHolder) {
        Fragment fragment = (Fragment) j_2.f(scope, "$this$navigationRouter", parametersHolder,
                "<name for destructuring parameter 0>", Fragment.class, 0);
        // requireContext() throws when the fragment is detached, so this factory may only run
        // while the fragment is attached. The view model is scoped to that same fragment.
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
        return new OrderConfirmationSupportNavigationHandler(requireContext, NavigationViewModelsKt.fragmentViewModel(scope, fragment, 0));
    }
}
