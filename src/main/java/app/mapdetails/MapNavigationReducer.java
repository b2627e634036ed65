package app.mapdetails;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import locationmap.LocationServicesOffMapper;

/**
 * Returns a new LocationServicesOffMapper on each call. MapModule registers it as the
 * NavEventMapper under navigationReducerKey.
 */
public final class MapNavigationReducer extends Lambda implements Function2<l20.b_2, i20.a_2, LocationServicesOffMapper> {
    public static final MapNavigationReducer INSTANCE = new MapNavigationReducer();

    public MapNavigationReducer() {
        super(2);
    }

    public final LocationServicesOffMapper invoke(l20.b_2 scope, i20.a_2 parametersHolder) {
        return new LocationServicesOffMapper();
    }
}
