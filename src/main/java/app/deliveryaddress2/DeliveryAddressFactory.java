/*
 * Koin definition body that wraps the activity found at parameter index 0 in a new ActivityHolder.
 * Nothing is resolved from the scope.
 */
package app.deliveryaddress2;


import androidx.appcompat.app.AppCompatActivity;

import app.deliveryaddress3.ActivityHolder;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class DeliveryAddressFactory extends Lambda implements Function2 {
    public static final DeliveryAddressFactory INSTANCE = new DeliveryAddressFactory();

    public DeliveryAddressFactory() {
        super(2);
    }

    @Override // u00.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        // A lookup that omits the activity, or puts another type first, fails on this read.
        AppCompatActivity appCompatActivity = (AppCompatActivity) parametersHolder.elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppCompatActivity.class));
        return new ActivityHolder(appCompatActivity);
    }
}
