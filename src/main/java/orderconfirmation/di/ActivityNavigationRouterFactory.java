package orderconfirmation.di;

import androidx.fragment.app.FragmentActivity;

import app.orderconfirmation4.OrderConfirmationNavigator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.NavigationViewModelsKt;

/**
 * Builds the activity-level router. Parameter 0 must be a FragmentActivity.
 */
public final class ActivityNavigationRouterFactory extends Lambda implements Function2 {
    public static final ActivityNavigationRouterFactory instance = new ActivityNavigationRouterFactory();

    public ActivityNavigationRouterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l20.b_2 scope = (l20.b_2) obj;
        FragmentActivity activity = (FragmentActivity) androidx.activity.j_2.f(scope, "$this$navigationRouter", (i20.a_2) obj2, "<name for destructuring parameter 0>", FragmentActivity.class, 0);
        // Unlike FragmentNavigationRouterFactory, this uses the activity view model and adds no
        // snackbar presenter.
        return new OrderConfirmationNavigator(NavigationViewModelsKt.activityViewModel(scope, activity, android.R.id.content));
    }
}
