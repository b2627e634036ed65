package app.mapdetails;

import evdafen.DistanceCalculator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import map.nearby.LocationMapper;
import app.map5.MapSettings;

/**
 * Builds a new LocationMapper on each call from the DistanceCalculator and MapSettings.
 * MapViewStateReducer requests it too.
 */
public final class MapRouteStateFactory extends Lambda implements Function2<l20.b_2, i20.a_2, LocationMapper> {
    public static final MapRouteStateFactory INSTANCE = new MapRouteStateFactory();

    public MapRouteStateFactory() {
        super(2);
    }

    public final LocationMapper invoke(l20.b_2 scope, i20.a_2 parametersHolder) {
        return new LocationMapper((DistanceCalculator) scope.a(Reflection.getOrCreateKotlinClass(DistanceCalculator.class), null, null), (MapSettings) scope.a(Reflection.getOrCreateKotlinClass(MapSettings.class), null, null));
    }
}
