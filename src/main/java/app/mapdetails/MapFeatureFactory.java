/*
 * Koin factory mapping MapDetailsButtonProvider to a new DefaultMapDetailsButtonProvider on each
 * request, with no dependencies and no parameters.
 */
package app.mapdetails;

import app.mapdetails2.DefaultMapDetailsButtonProvider;
import app.mapdetails2.MapDetailsButtonProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class MapFeatureFactory extends Lambda<MapDetailsButtonProvider> implements Function2<Scope, DefinitionParameters, MapDetailsButtonProvider> {
    public static final MapFeatureFactory INSTANCE = new MapFeatureFactory();

    public MapFeatureFactory() {
        super(2);
    }

    @Override
    public MapDetailsButtonProvider invoke(Scope scope, DefinitionParameters parametersHolder) {
        // Both checks throw NullPointerException on a null argument. Construction needs nothing
        // from the scope, so it cannot fail on a missing definition.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new DefaultMapDetailsButtonProvider();
    }
}
