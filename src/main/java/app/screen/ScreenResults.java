/*
 * Holds a map of results that keeps its entries in insertion order.
 */
package app.screen;

import java.util.LinkedHashMap;

public final class ScreenResults {
    public final LinkedHashMap results = new LinkedHashMap();
}
