/*
 * Maps each DeliveryState to a case number by its ordinal, in a table built once when the class
 * loads.
 */
package delivery.state;

import com.meldelia.levelup.core.model.DeliveryState;

/**
 * Lookup table from {@link DeliveryState} ordinals to switch case numbers.
 */
public final class DeliveryStateSwitchMap {
    public static final int[] $SwitchMap$com$meldelia$levelup$core$model$DeliveryState;

    static {
        // The table is sized to all enum constants, so a state not listed keeps 0 and matches none
        // of cases 1 to 5.
        int[] caseNumbers = new int[DeliveryState.values().length];
        caseNumbers[DeliveryState.ANTICIPATED.ordinal()] = 1;
        caseNumbers[DeliveryState.COMMITTED.ordinal()] = 2;
        caseNumbers[DeliveryState.ASSIGNED.ordinal()] = 3;
        caseNumbers[DeliveryState.IN_TRANSIT.ordinal()] = 4;
        caseNumbers[DeliveryState.DELIVERED.ordinal()] = 5;
        $SwitchMap$com$meldelia$levelup$core$model$DeliveryState = caseNumbers;
    }
}
