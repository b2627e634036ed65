package promocode;

import androidx.activity.j_2;
import androidx.fragment.app.Fragment;

import app.navigation4.NavigationEventHandler;

import kotlin.jvm.functions.Function2;

import ui.NavigationViewModelsKt;

import kotlin.jvm.internal.Lambda;

/**
 * Expects a Fragment as the first definition parameter. Each call builds a NavigationEventHandler
 * from the scope and a view model tied to that fragment.
 */
public final class NavigationRouterDefinition extends Lambda implements Function2 {
    public static final NavigationRouterDefinition INSTANCE = new NavigationRouterDefinition();

    @Override
    public final Object invoke(Object o, Object o1) {
        l20.b_2 scope = (l20.b_2) o;
        Fragment fragment = (Fragment) j_2.f(scope, "$this$navigationRouter", (i20.a_2) o1,
                "<name for destructuring parameter 0>", Fragment.class, 0);
        return new NavigationEventHandler(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), NavigationViewModelsKt.fragmentViewModel(scope, fragment, 0));
    }

    public NavigationRouterDefinition() {
        super(2);
    }
}
