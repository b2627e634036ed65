/*
 * Koin factory that answers GeocoderProvider requests with an AndroidGeocoderProvider built on the
 * Android context. MapBinderFactory pulls that GeocoderProvider from the scope to build
 * LocationGeocoder.
 */
package app.mapdetails;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ixletra.AndroidGeocoderProvider;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultMapFactory extends Lambda<AndroidGeocoderProvider> implements Function2<Scope, DefinitionParameters, AndroidGeocoderProvider> {
    public static final DefaultMapFactory INSTANCE = new DefaultMapFactory();

    public DefaultMapFactory() {
        super(2);
    }

    @Override
    public AndroidGeocoderProvider invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope scope2 = scope;
        // Both checks throw NullPointerException with the label if Koin passes null; no parameters
        // are read.
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // androidContext looks up the Context given to Koin at start-up, so without it every call
        // of this factory fails.
        return new AndroidGeocoderProvider(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope2));
    }
}
