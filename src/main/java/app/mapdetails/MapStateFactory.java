package app.mapdetails;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import map.nearby.MarkerFactory;

/**
 * Returns a new MarkerFactory on each call; it takes no dependencies.
 */
public final class MapStateFactory extends Lambda implements Function2<l20.b_2, i20.a_2, MarkerFactory> {
    public static final MapStateFactory INSTANCE = new MapStateFactory();

    public MapStateFactory() {
        super(2);
    }

    public final MarkerFactory invoke(l20.b_2 scope, i20.a_2 parametersHolder) {
        return new MarkerFactory();
    }
}
