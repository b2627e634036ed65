/*
 * Koin definition body that returns a new MarkerFactory on each call and ignores its scope and
 * parameters. MapViewStateReducer resolves a MarkerFactory from the scope for
 * LocationMapStateMapper.
 */
package app.mapdetails;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import map.nearby.MarkerFactory;

public final class MapStateFactory extends Lambda<MarkerFactory> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, MarkerFactory> {
    public static final MapStateFactory INSTANCE = new MapStateFactory();

    public MapStateFactory() {
        super(2);
    }

    public final MarkerFactory invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        return new MarkerFactory();
    }
}
