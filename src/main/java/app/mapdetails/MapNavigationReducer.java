/*
 * Koin definition body that ignores its scope and parameters and returns a new
 * LocationServicesOffMapper on every call. MapModule registers it as the NavEventMapper factory
 * under the reducer key.
 */
package app.mapdetails;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import locationmap.LocationServicesOffMapper;

public final class MapNavigationReducer extends Lambda<LocationServicesOffMapper> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, LocationServicesOffMapper> {
    public static final MapNavigationReducer INSTANCE = new MapNavigationReducer();

    public MapNavigationReducer() {
        super(2);
    }

    public final LocationServicesOffMapper invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        return new LocationServicesOffMapper();
    }
}
