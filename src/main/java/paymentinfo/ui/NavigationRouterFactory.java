/*
 * Builds the payment navigation handler that the module registers as the result handler under the
 * navigation router key. It reads three positional parameters, fetches payment preferences and a
 * fragment view model from the scope, and combines them.
 */
package paymentinfo.ui;

import androidx.fragment.app.Fragment;
import app.message.ViewStateFactory;
import app.payment2.PaymentNavigationHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import payment.card.PaymentInfoController;
import settings2.PaymentPreferences;
import ui.NavigationViewModelsKt;

public final class NavigationRouterFactory extends Lambda implements Function2 {
    public static final NavigationRouterFactory instance;

    public NavigationRouterFactory() {
        super(2);
    }

    public final Object invoke(final Object o, final Object o1) {
        Scope navigationRouter = (Scope) o;
        DefinitionParameters params = (DefinitionParameters) o1;
        // Callers must pass the fragment at index 0, the view state factory at 1 and the
        // controller at 2; a shorter list makes elementAt throw, and an entry of the wrong type
        // fails at the cast.
        Fragment fragment = (Fragment) params.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        final ViewStateFactory viewStateFactory = params.elementAt(1, Reflection.getOrCreateKotlinClass(ViewStateFactory.class));
        final PaymentInfoController paymentInfoController = params.elementAt(2, Reflection.getOrCreateKotlinClass(PaymentInfoController.class));
        final PaymentPreferences paymentPreferences = navigationRouter.get(Reflection.getOrCreateKotlinClass(PaymentPreferences.class), null, null);
        // The view model is tied to the given fragment and the payment info container id.
        return new PaymentNavigationHandler(paymentPreferences, NavigationViewModelsKt.fragmentViewModel(navigationRouter, fragment, com.kurejuicebar.kurejuicebar.android.app.R.id.levelup_fragment_payment_info_container), paymentInfoController, viewStateFactory);
    }

    static {
        instance = new NavigationRouterFactory();
    }
}
