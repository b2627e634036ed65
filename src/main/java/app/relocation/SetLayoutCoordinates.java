/*
 * Callback that records the coordinates it receives into a shared BringIntoViewData.
 */
package app.relocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetLayoutCoordinates extends Lambda implements Function1 {
    
    public final BringIntoViewData data;
    
    
    public SetLayoutCoordinates(BringIntoViewData bringIntoViewData) {
        super(1);
        
        this.data = bringIntoViewData;
    }
    
    
    public Object invoke(Object obj) {
        k1.k_2 coordinates = (k1.k_2) obj;
        Intrinsics.checkNotNullParameter(coordinates, "it");
        // Each call overwrites the previous value, so data keeps only the latest coordinates.
        // Until the first call the field stays null.
        this.data.layoutCoordinates = coordinates;
        return Unit.INSTANCE;
    }
}
