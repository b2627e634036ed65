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

/**
 * Builds LocationMapStateMapper from five dependencies requested with no qualifier or parameters.
 * MapSettings, MarkerFactory, DistanceCalculatorHolder, LocationMapper and OrderingSettings must
 * all be registered.
 */
public final class MapViewStateReducer extends Lambda implements Function2<l20.b_2, i20.a_2, LocationMapStateMapper> {
    public static final MapViewStateReducer INSTANCE = new MapViewStateReducer();

    public MapViewStateReducer() {
        super(2);
    }

    public final LocationMapStateMapper invoke(l20.b_2 scope, i20.a_2 parametersHolder) {
        Object obj = scope.a(Reflection.getOrCreateKotlinClass(MapSettings.class), null, null);
        return new LocationMapStateMapper((MapSettings) obj, (MarkerFactory) scope.a(Reflection.getOrCreateKotlinClass(MarkerFactory.class), null, null), (DistanceCalculatorHolder) scope.a(Reflection.getOrCreateKotlinClass(DistanceCalculatorHolder.class), null, null), (LocationMapper) scope.a(Reflection.getOrCreateKotlinClass(LocationMapper.class), null, null), (OrderingSettings) scope.a(Reflection.getOrCreateKotlinClass(OrderingSettings.class), null, null));
    }
}
