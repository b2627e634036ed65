package app.map;

import events.MapEvent;

/**
 * Receives map events. Each implementation decides how a MapEvent is handled.
 */
public interface MapEventHandler {
    void onEvent(MapEvent mapEvent);
}
