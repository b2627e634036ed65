/*
 * Koin definition function that builds a GeoLocationRepository from a PermissionChecker and a
 * FusedLocationProviderClient, both made from the application context.
 */
package app.di;

import android.content.Context;

import app.zalvevel.GeoLocationRepository;
import app.zalvevel.PermissionChecker;
import com.google.android.gms.location.FusedLocationProviderClient;

public final class CacheServiceDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CacheServiceDefinition INSTANCE = new CacheServiceDefinition();

    public CacheServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        // Both collaborators get getApplicationContext() of the resolved Context, so they never
        // hold a shorter-lived Context such as an Activity.
        Context applicationContext = ((Context) ((org.koin.core.scope.Scope) scope).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null)).getApplicationContext();
        // A new location client is created on each call rather than resolved from Koin.
        return new GeoLocationRepository(new PermissionChecker(applicationContext), new FusedLocationProviderClient(applicationContext));
    }
}
