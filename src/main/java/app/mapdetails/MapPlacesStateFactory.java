package app.mapdetails;

import evdafen.DistanceCalculator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import map.nearby.DistanceCalculatorHolder;

/**
 * Wraps the registered DistanceCalculator in a new DistanceCalculatorHolder on every call.
 */
public final class MapPlacesStateFactory extends Lambda implements Function2<l20.b_2, i20.a_2, DistanceCalculatorHolder> {
    public static final MapPlacesStateFactory INSTANCE = new MapPlacesStateFactory();

    public MapPlacesStateFactory() {
        super(2);
    }

    public final DistanceCalculatorHolder invoke(l20.b_2 scope, i20.a_2 parametersHolder) {
        return new DistanceCalculatorHolder((DistanceCalculator) scope.a(Reflection.getOrCreateKotlinClass(DistanceCalculator.class), null, null));
    }
}
