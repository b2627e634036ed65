/*
 * Koin definition body that builds a LocationMapStateMapper from five unqualified scope lookups:
 * MapSettings, MarkerFactory, DistanceCalculatorHolder, LocationMapper and OrderingSettings. The
 * middle three are the types built by MapStateFactory, MapPlacesStateFactory and
 * MapRouteStateFactory, so a definition for each must be visible from this scope for resolution to
 * succeed. The parameters are ignored, and each call makes all five lookups again.
 */
package app.mapdetails;

import app.config.OrderingSettings;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import locationmap.LocationMapStateMapper;
import map.nearby.DistanceCalculatorHolder;
import map.nearby.LocationMapper;
import map.nearby.MarkerFactory;
import app.map5.MapSettings;

public final class MapViewStateReducer extends Lambda<LocationMapStateMapper> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, LocationMapStateMapper> {
    public static final MapViewStateReducer INSTANCE = new MapViewStateReducer();

    public MapViewStateReducer() {
        super(2);
    }

    public final LocationMapStateMapper invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        Object obj = scope.get(Reflection.getOrCreateKotlinClass(MapSettings.class), null, null);
        return new LocationMapStateMapper((MapSettings) obj, (MarkerFactory) scope.get(Reflection.getOrCreateKotlinClass(MarkerFactory.class), null, null), (DistanceCalculatorHolder) scope.get(Reflection.getOrCreateKotlinClass(DistanceCalculatorHolder.class), null, null), (LocationMapper) scope.get(Reflection.getOrCreateKotlinClass(LocationMapper.class), null, null), (OrderingSettings) scope.get(Reflection.getOrCreateKotlinClass(OrderingSettings.class), null, null));
    }
}
