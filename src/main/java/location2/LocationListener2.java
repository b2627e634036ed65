/*
 * Lifecycle observer that is also told of each new Location, along with a boolean.
 */
package location2;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.meldelia.levelup.core.model.Location;

public interface LocationListener2 extends DefaultLifecycleObserver {
    void onLocationChanged(Location location, boolean flag);
}
