/*
 * Holds one public insertion-ordered raw map named routes, created empty.
 */
package app.flow;

import java.util.LinkedHashMap;

public final class FlowRegistry {
    public final LinkedHashMap routes = new LinkedHashMap<>();
}
