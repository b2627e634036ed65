/*
 * Accepts a function that is to receive the GoogleMap once it is ready.
 */
package app.map;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.google.android.gms.maps.GoogleMap;

public interface MapReadyRegistrar {
    void onMapReady(Function1<? super GoogleMap, Unit> function1);
}
