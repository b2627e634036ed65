package app.rewards3;

import androidx.fragment.app.Fragment;
import app.ui.snackbar.SnackbarPresenter;
import l20.Scope;
import fensaria.FensaRiaNavigationHandler;
import kotlin.jvm.functions.Function2;
import ui.NavigationViewModelsKt;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the navigation router of the rewards store detail screen.
 */
public final class NavigationRouterFactory2 extends Lambda implements Function2 {
    public static final NavigationRouterFactory2 INSTANCE = new NavigationRouterFactory2();

    @Override public final Object invoke(Object o, Object o2) {
        Scope $this$navigationRouter = (Scope) o;
        i20.a_2 parameters = (i20.a_2) o2;
        // Parameter 0 must be the Fragment. It feeds both the view model lookup and the snackbar's
        // view provider, and that provider reads the fragment's view only when invoked.
        Fragment component1 = (Fragment) androidx.activity.j_2.f($this$navigationRouter, "$this$navigationRouter", parameters, "<name for destructuring parameter 0>", Fragment.class, 0);
        return new FensaRiaNavigationHandler(NavigationViewModelsKt.fragmentViewModel($this$navigationRouter, component1, 0), new SnackbarPresenter(new FragmentViewProvider3(component1), null, null, 12));
    }

    public NavigationRouterFactory2() {
        super(2);
    }
}
