/*
 * Contract for building the call, directions and order-ahead buttons shown for a location;
 * DefaultMapDetailsButtonProvider implements it.
 */
package app.mapdetails2;

import com.meldelia.levelup.core.model.Location;

public interface MapDetailsButtonProvider {
    MapDetailsButton callButton(Location location);

    MapDetailsButton directionsButton(Location location);

    MapDetailsButton ixleTraButton(Location location, boolean showClearCartDialog, boolean ixleTraEnabled);
}
