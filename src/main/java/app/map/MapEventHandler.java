/*
 * Callback that receives each map event as a MapViewState.
 */
package app.map;

import checkout.locations.MapViewState;

public interface MapEventHandler {
    void onEvent(MapViewState mapEvent);
}
