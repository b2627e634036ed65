package map.nearby;

import kotlin.jvm.internal.Intrinsics;

import evdafen.DistanceCalculator;

/**
 * A simple wrapper class for a [DistanceCalculator]
 */
public final class DistanceCalculatorHolder {
    /**
     * The [DistanceCalculator] that this class wraps.
     */
    public final DistanceCalculator distanceCalculator;


    /**
     * The distanceCalculator to wrap.
     */
    public DistanceCalculatorHolder(DistanceCalculator distanceCalculator) {
        // Rejects a null calculator here, so the field is never null once a holder exists.
        Intrinsics.checkNotNullParameter(distanceCalculator, "distanceCalculator");
        this.distanceCalculator = distanceCalculator;
    }
}
