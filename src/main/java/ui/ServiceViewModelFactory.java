/*
 * Builds a ServiceNavigator each time Koin resolves that type, from the Service passed as the sole
 * lookup parameter. Only the app and SDK flow providers are fetched, and they are merged app-first
 * into a FirstIntentResolver. No dialog, screen or result-builder lookups happen here.
 */
package ui;

import android.app.Service;


import com.meldelia.levelup.navigation.di.NavigationModuleList;

import app.flow.FirstIntentResolver;
import app.flow.FlowIntentProvider;

import java.util.Objects;

import app.navigation.navigator.ServiceNavigator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

public final class ServiceViewModelFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public final NavigationModuleList navigationModules;

    public ServiceViewModelFactory(NavigationModuleList navigationModuleList) {
        super(2);
        this.navigationModules = navigationModuleList;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        // Position 0 must hold the Service, as parametersOf(service) in lazyServiceViewModel
        // supplies.
        Service service = (Service) ((org.koin.core.parameter.DefinitionParameters) o1).elementAt(0, Reflection.getOrCreateKotlinClass(
                Service.class));
        NavigationModuleList navigationModuleList = this.navigationModules;
        NavigationModuleList.Companion companion = NavigationModuleList.Companion;
        org.koin.core.qualifier.Qualifier sdkFlowFactoryKey = NavigationModuleList.sdkFlowFactoryKey;
        // Fetched by key, because both flow providers share one type.
        FlowIntentProvider sdkFlowProvider = (FlowIntentProvider) scope.get(Reflection.getOrCreateKotlinClass(FlowIntentProvider.class), sdkFlowFactoryKey, null);
        org.koin.core.qualifier.Qualifier appFlowFactoryKey = NavigationModuleList.appFlowFactoryKey;
        FlowIntentProvider appFlowProvider = (FlowIntentProvider) scope.get(Reflection.getOrCreateKotlinClass(FlowIntentProvider.class), appFlowFactoryKey, null);
        // Throws NullPointerException if the captured list is null.
        Objects.requireNonNull(navigationModuleList);
        FirstIntentResolver firstIntentResolver = new FirstIntentResolver(appFlowProvider, sdkFlowProvider);
        // A new launcher is made for each navigator, and nothing is cached because the definition
        // is a Factory.
        return new ServiceNavigator(service, firstIntentResolver, new app.flow.FlowLauncher());
    }
}
