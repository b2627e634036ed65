/*
 * Koin definition body that wraps the scope's unqualified DistanceCalculator in a new
 * DistanceCalculatorHolder and ignores its parameters. MapViewStateReducer resolves a
 * DistanceCalculatorHolder from the scope as one of the inputs to LocationMapStateMapper.
 */
package app.mapdetails;

import evdafen.DistanceCalculator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import map.nearby.DistanceCalculatorHolder;

public final class MapPlacesStateFactory extends Lambda<DistanceCalculatorHolder> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, DistanceCalculatorHolder> {
    public static final MapPlacesStateFactory INSTANCE = new MapPlacesStateFactory();

    public MapPlacesStateFactory() {
        super(2);
    }

    public final DistanceCalculatorHolder invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        return new DistanceCalculatorHolder((DistanceCalculator) scope.get(Reflection.getOrCreateKotlinClass(DistanceCalculator.class), null, null));
    }
}
