package ui;

import android.app.Service;

import androidx.activity.j_2;

import com.meldelia.levelup.navigation.di.NavigationModuleList;

import app.flow.FirstIntentResolver;
import app.flow.FlowIntentProvider;

import java.util.Objects;

import app.navigation.navigator.ServiceNavigator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

/**
 * Builds a ServiceNavigator. A service gets only flow resolution, with no dialog, screen or
 * navigation-result lookups and no container id.
 */
public final class ServiceViewModelFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public final NavigationModuleList navigationModules;

    public ServiceViewModelFactory(NavigationModuleList navigationModuleList) {
        super(2);
        this.navigationModules = navigationModuleList;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        l20.b_2 scope = (l20.b_2) o;
        // Only parameter 0, the Service, is read. Any further parameters are ignored.
        Service service = (Service) j_2.f(scope, "$this$factory", (i20.a_2) o1, "<name for destructuring parameter 0>",
                Service.class, 0);
        NavigationModuleList navigationModuleList = this.navigationModules;
        NavigationModuleList.Companion companion = NavigationModuleList.Companion;
        j20.b_2 sdkFlowFactoryKey = NavigationModuleList.sdkFlowFactoryKey;
        FlowIntentProvider sdkFlowProvider = (FlowIntentProvider) scope.a(Reflection.getOrCreateKotlinClass(FlowIntentProvider.class), sdkFlowFactoryKey, null);
        j20.b_2 appFlowFactoryKey = NavigationModuleList.appFlowFactoryKey;
        FlowIntentProvider appFlowProvider = (FlowIntentProvider) scope.a(Reflection.getOrCreateKotlinClass(FlowIntentProvider.class), appFlowFactoryKey, null);
        Objects.requireNonNull(navigationModuleList);
        // The app provider is listed before the SDK provider, the same order the activity and
        // fragment navigators use.
        FirstIntentResolver firstIntentResolver = new FirstIntentResolver(appFlowProvider, sdkFlowProvider);
        return new ServiceNavigator(service, firstIntentResolver, new wc.e_2());
    }
}
