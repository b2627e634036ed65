package map.nearby;

/**
 * Builds the map markers of the map screen's view state: one per nearby location, highlighted
 * when it is the selected location. LocationMapStateMapper holds it; the marker loop itself runs
 * in the mapper.
 */
public final class MarkerFactory {
}
