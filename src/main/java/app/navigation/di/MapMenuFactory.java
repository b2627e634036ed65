/*
 * Koin definition that builds an SdkMapMenuNavigation for a given activity. It combines the
 * OrderConfigurator and DialogHelper from the scope with a Navigator obtained for that activity
 * through activityViewModel. MenuModule registers it under the LocationListener2 type.
 */
package app.navigation.di;

import androidx.fragment.app.FragmentActivity;

import app.checkout2.OrderConfigurator;
import app.navigation.navigator.Navigator;

import com.meldelia.levelup.ui.screen.map.navigation.SdkMapMenuNavigation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import location.DialogHelper;

import org.koin.core.scope.Scope;

import ui.NavigationViewModelsKt;

public final class MapMenuFactory extends Lambda implements Function2 {

    public static final MapMenuFactory INSTANCE = new MapMenuFactory();

    public MapMenuFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        // The caller must pass a FragmentActivity as the first definition parameter; this factory
        // cannot build anything without it.
        FragmentActivity activity = (FragmentActivity) ((org.koin.core.parameter.DefinitionParameters) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(FragmentActivity.class));
        OrderConfigurator orderConfigurator = (OrderConfigurator) factory.get(Reflection.getOrCreateKotlinClass(OrderConfigurator.class), null, null);
        DialogHelper locationProvider = (DialogHelper) factory.get(Reflection.getOrCreateKotlinClass(DialogHelper.class), null, null);
        // The Navigator is looked up for the passed activity rather than resolved from the scope,
        // so it depends on which activity the caller supplies.
        Navigator flowStacksNavigator = NavigationViewModelsKt.activityViewModel(factory, activity, 0);
        return new SdkMapMenuNavigation(orderConfigurator, activity, locationProvider, flowStacksNavigator);
    }
}
