package app.deliveryaddress2;

import androidx.activity.j_2;

import androidx.appcompat.app.AppCompatActivity;

import app.deliveryaddress3.ActivityHolder;

import i20.ParametersHolder;

import l20.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Produces the ActivityHolder binding from NavigationModule, wrapping the activity that is passed
 * at parameter index 0.
 */
public final class DeliveryAddressFactory extends Lambda implements Function2 {
    public static final DeliveryAddressFactory INSTANCE = new DeliveryAddressFactory();

    public DeliveryAddressFactory() {
        super(2);
    }

    @Override // u00.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // The first lookup parameter must be an AppCompatActivity.
        AppCompatActivity appCompatActivity = (AppCompatActivity) j_2.f(scope, "$this$factory", parametersHolder, "<name for destructuring parameter 0>", AppCompatActivity.class, 0);
        return new ActivityHolder(appCompatActivity);
    }
}
