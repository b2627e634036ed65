package app.mapdetails;

import app.mapdetails2.DefaultMapDetailsButtonProvider;
import app.mapdetails2.MapDetailsButtonProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import parameter.ParametersHolder;
import scope.Scope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies DefaultMapDetailsButtonProvider for the MapDetailsButtonProvider binding. It reads
 * nothing from the scope or parameters, which are only checked for null.
 */
public final class MapFeatureFactory extends Lambda implements Function2<Scope, ParametersHolder, MapDetailsButtonProvider> {
    public static final MapFeatureFactory INSTANCE = new MapFeatureFactory();

    public MapFeatureFactory() {
        super(2);
    }

    @Override
    public MapDetailsButtonProvider invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new DefaultMapDetailsButtonProvider();
    }
}
