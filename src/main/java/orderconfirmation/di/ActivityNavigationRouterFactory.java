/*
 * Koin factory that builds an OrderConfirmationNavigator from a FragmentActivity passed as
 * definition parameter 0. It passes that activity and the android.R.id.content id to
 * activityViewModel, and the result backs the navigator. OrderConfirmationDiModule registers this
 * factory as a ResultHandler under the navigationRouter qualifier.
 */
package orderconfirmation.di;

import androidx.fragment.app.FragmentActivity;

import app.orderconfirmation4.OrderConfirmationNavigator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.NavigationViewModelsKt;

public final class ActivityNavigationRouterFactory extends Lambda implements Function2 {
    public static final ActivityNavigationRouterFactory instance = new ActivityNavigationRouterFactory();

    public ActivityNavigationRouterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        FragmentActivity activity = (FragmentActivity) ((org.koin.core.parameter.DefinitionParameters) obj2).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FragmentActivity.class));
        return new OrderConfirmationNavigator(NavigationViewModelsKt.activityViewModel(scope, activity, android.R.id.content));
    }
}
