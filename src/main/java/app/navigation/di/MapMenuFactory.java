package app.navigation.di;

import androidx.fragment.app.p;

import app.checkout2.OrderConfigurator;
import app.navigation.navigator.FlowStacksNavigator;

import com.meldelia.levelup.ui.screen.map.navigation.SdkMapMenuNavigation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import location2.LocationProvider;

import org.koin.core.scope.Scope;

import ui.NavigationViewModelsKt;

public final class MapMenuFactory extends Lambda implements Function2 {

    public static final MapMenuFactory INSTANCE = new MapMenuFactory();

    public MapMenuFactory() {
        super(2);
    }

    /**
     * The first definition parameter must be a p. MenuModule binds the result under
     * LocationListener2. Its LocationProvider comes from MenuFactory, so each navigation gets a
     * fresh one.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        p activity = (p) ((org.koin.core.parameter.DefinitionParameters) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(p.class));
        OrderConfigurator orderConfigurator = (OrderConfigurator) factory.get(Reflection.getOrCreateKotlinClass(OrderConfigurator.class), null, null);
        LocationProvider locationProvider = (LocationProvider) factory.get(Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null);
        FlowStacksNavigator flowStacksNavigator = NavigationViewModelsKt.activityViewModel(factory, activity, 0);
        return new SdkMapMenuNavigation(orderConfigurator, activity, locationProvider, flowStacksNavigator);
    }
}
