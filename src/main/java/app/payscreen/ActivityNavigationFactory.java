package app.payscreen;

import androidx.fragment.app.Fragment;

import checkout.navigation.NavigationEventHandler;
import parameters.ParametersHolder;
import scopes.Scope;
import kotlin.jvm.functions.Function2;
import ui.NavigationViewModelsKt;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the pay screen's ResultHandler from the view model that fragmentViewModel returns for the
 * fragment and android.R.id.content.
 */
public final class ActivityNavigationFactory extends Lambda implements Function2 {
    public static final ActivityNavigationFactory instance = new ActivityNavigationFactory();

    public ActivityNavigationFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        // The fragment comes from the definition parameters.
        Fragment fragment = (Fragment) androidx.activity.j_2.f(scope2, "$this$navigationRouter", (ParametersHolder) parametersHolder,
                "<name for destructuring parameter 0>", Fragment.class, 0);
        return new NavigationEventHandler(NavigationViewModelsKt.fragmentViewModel(scope2, fragment, android.R.id.content));
    }
}
