/*
 * Supplies Koin with a new MapSettings built from the value ConfigurationStorages.get returns for
 * the calling scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.map5.MapSettings;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationAdapterFactory extends Lambda<MapSettings> implements Function2<Scope, DefinitionParameters, MapSettings> {
    /**
     * No fields, so this single instance serves every resolve.
     */
    public static final NavigationAdapterFactory INSTANCE = new NavigationAdapterFactory();

    public NavigationAdapterFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final MapSettings invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // OrderingSettingsFactory and ScanToPaySettingsFactory call
        // ConfigurationStorages.get(scope) the same way, so all three settings objects are built
        // from that one source.
        return new MapSettings(ConfigurationStorages.get(scope));
    }
}
