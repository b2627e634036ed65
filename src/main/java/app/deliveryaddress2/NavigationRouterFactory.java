/*
 * Koin definition body that builds a DeliveryAddressNavigator from a FragmentNavigation and an
 * ActivityHolder, both resolved from the scope. The activity at parameter index 0 is forwarded to
 * each lookup through its own supplier, so both collaborators are built for the same activity.
 * With NavigationModule's definitions these resolve to an ActivityFragmentNavigation and an
 * ActivityHolder around that activity.
 */
package app.deliveryaddress2;


import androidx.appcompat.app.AppCompatActivity;

import app.deliveryaddress3.ActivityHolder;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import ui.deliveryaddress.DeliveryAddressNavigator;
import ui.deliveryaddress.FragmentNavigation;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NavigationRouterFactory extends Lambda implements Function2 {
    public static final NavigationRouterFactory INSTANCE = new NavigationRouterFactory();

    public NavigationRouterFactory() {
        super(2);
    }

    @Override // u00.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        AppCompatActivity appCompatActivity = (AppCompatActivity) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(AppCompatActivity.class));
        return new DeliveryAddressNavigator((FragmentNavigation) scope.get(Reflection.getOrCreateKotlinClass(FragmentNavigation.class), null, new ActivityHolderProvider(appCompatActivity)), (ActivityHolder) scope.get(Reflection.getOrCreateKotlinClass(ActivityHolder.class), null, new ActivityResultProvider(appCompatActivity)));
    }
}
