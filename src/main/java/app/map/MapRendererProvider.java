/*
 * Supplies a MapRenderer; MapReadyAction falls back to GoogleMapRenderer when this returns null.
 */
package app.map;

public interface MapRendererProvider {
    MapRenderer getRenderer();
}
