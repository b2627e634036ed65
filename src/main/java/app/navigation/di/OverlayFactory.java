package app.navigation.di;

import app.navigation.navigator.FlowStacksNavigator;
import app.ordering.FlowStacksNavigatorHolder;
import app.ordering.OrderingEntryHolder;

import androidx.activity.j_2;
import androidx.fragment.app.p;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import scopes.Scope;

import ui.NavigationViewModelsKt;

public final class OverlayFactory extends Lambda implements Function2 {

    public static final OverlayFactory INSTANCE = new OverlayFactory();

    public OverlayFactory() {
        super(2);
    }

    /**
     * ViewModelFactory reads parameter 0 as a p. The parameters built from FragmentOwnerProvider
     * must therefore start with a p. Both holders share the view model of the same p.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scoped = (Scope) obj;
        p activity = (p) j_2.f(scoped, "$this$factory", (i20.a_2) obj2, "<name for destructuring parameter 0>", p.class, 0);
        FlowStacksNavigator navigationViewModel = NavigationViewModelsKt.activityViewModel(scoped, activity, 0);
        return new OrderingEntryHolder(navigationViewModel, (FlowStacksNavigatorHolder) scoped.get(Reflection.getOrCreateKotlinClass(FlowStacksNavigatorHolder.class), null, new FragmentOwnerProvider(activity)));
    }
}
