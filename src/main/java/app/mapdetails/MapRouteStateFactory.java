/*
 * Builds a new LocationMapper from the scope's DistanceCalculator and MapSettings, both resolved
 * without a qualifier or parameters. The definition parameters are ignored. MapViewStateReducer
 * resolves a LocationMapper from the scope when it builds LocationMapStateMapper.
 */
package app.mapdetails;

import evdafen.DistanceCalculator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import map.nearby.LocationMapper;
import app.map5.MapSettings;

public final class MapRouteStateFactory extends Lambda<LocationMapper> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, LocationMapper> {
    public static final MapRouteStateFactory INSTANCE = new MapRouteStateFactory();

    public MapRouteStateFactory() {
        super(2);
    }

    public final LocationMapper invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        return new LocationMapper((DistanceCalculator) scope.get(Reflection.getOrCreateKotlinClass(DistanceCalculator.class), null, null), (MapSettings) scope.get(Reflection.getOrCreateKotlinClass(MapSettings.class), null, null));
    }
}
