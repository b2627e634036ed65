/*
 * Koin factory for LocationGeocoder that pulls a GeocoderProvider and ThemeColors from the scope,
 * with no qualifier and no parameters. In this module GeocoderProvider resolves through
 * DefaultMapFactory to an AndroidGeocoderProvider.
 */
package app.mapdetails;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import ixletra.GeocoderProvider;
import app.zalvevel.LocationGeocoder;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import ui.theme.ThemeColors;
import kotlin.jvm.internal.Intrinsics;

public final class MapBinderFactory extends Lambda<LocationGeocoder> implements Function2<Scope, DefinitionParameters, LocationGeocoder> {
    public static final MapBinderFactory INSTANCE = new MapBinderFactory();

    public MapBinderFactory() {
        super(2);
    }

    @Override
    public LocationGeocoder invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope scope2 = scope;
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Arguments resolve left to right on every call because the kind is Factory; a type with
        // no definition in the loaded modules makes its get throw.
        return new LocationGeocoder((GeocoderProvider) scope2.get(Reflection.getOrCreateKotlinClass(GeocoderProvider.class), null, null), (ThemeColors) scope2.get(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null));
    }
}
