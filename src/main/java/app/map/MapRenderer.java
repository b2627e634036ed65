/*
 * Drawing operations MapScreen uses on a map: camera moves, fitting to locations, marker
 * replacement, and a clear step.
 */
package app.map;

import com.meldelia.levelup.core.model.Location;
import java.util.List;
import kotlin.Pair;

public interface MapRenderer {
    void clear();

    void fitLocations(List<Location> list);

    List<MarkerMetadata> getMarkers();

    void moveCamera(Pair<Double, Double> pair, float f2);

    void setMarkers(List<MarkerMetadata> list);
}
