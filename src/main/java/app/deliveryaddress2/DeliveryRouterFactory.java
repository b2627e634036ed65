/*
 * Koin definition body that returns a new ActivityFragmentNavigation for the activity at parameter
 * index 0. NavigationModule registers it as the FragmentNavigation definition.
 */
package app.deliveryaddress2;


import androidx.appcompat.app.AppCompatActivity;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import ui.deliveryaddress.ActivityFragmentNavigation;

import kotlin.jvm.internal.Lambda;

public final class DeliveryRouterFactory extends Lambda implements Function2 {
    public static final DeliveryRouterFactory INSTANCE = new DeliveryRouterFactory();

    public DeliveryRouterFactory() {
        super(2);
    }

    @Override // u00.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        // The activity must be the first parameter. NavigationRouterFactory supplies it through
        // ActivityHolderProvider.
        AppCompatActivity appCompatActivity = (AppCompatActivity) parametersHolder.elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppCompatActivity.class));
        return new ActivityFragmentNavigation(appCompatActivity);
    }
}
