/*
 * Koin definition that builds an OrderingEntryHolder for a given activity. It uses a Navigator
 * obtained through activityViewModel and a FlowStacksNavigatorHolder resolved from the scope. The
 * activity arrives as the first parameter and is handed on to the holder lookup.
 */
package app.navigation.di;

import app.navigation.navigator.Navigator;
import app.ordering.FlowStacksNavigatorHolder;
import app.ordering.OrderingEntryHolder;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import ui.NavigationViewModelsKt;

public final class OverlayFactory extends Lambda implements Function2 {

    public static final OverlayFactory INSTANCE = new OverlayFactory();

    public OverlayFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scoped = (Scope) obj;
        FragmentActivity activity = (FragmentActivity) ((org.koin.core.parameter.DefinitionParameters) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(FragmentActivity.class));
        Navigator navigationViewModel = NavigationViewModelsKt.activityViewModel(scoped, activity, 0);
        // FragmentOwnerProvider wraps the same activity so that ViewModelFactory, which reads
        // element 0 as a FragmentActivity, receives it. Passing no parameters here would make that
        // read fail.
        return new OrderingEntryHolder(navigationViewModel, (FlowStacksNavigatorHolder) scoped.get(Reflection.getOrCreateKotlinClass(FlowStacksNavigatorHolder.class), null, new FragmentOwnerProvider(activity)));
    }
}
