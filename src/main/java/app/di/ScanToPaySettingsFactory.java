/*
 * Creates a ScanToPaySettings for Koin from the value ConfigurationStorages.get returns for the
 * calling scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import ordering.settings.ScanToPaySettings;
import kotlin.jvm.internal.Intrinsics;

public final class ScanToPaySettingsFactory extends Lambda<ScanToPaySettings> implements Function2<Scope, DefinitionParameters, ScanToPaySettings> {
    /**
     * Stateless shared instance.
     */
    public static final ScanToPaySettingsFactory INSTANCE = new ScanToPaySettingsFactory();

    public ScanToPaySettingsFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ScanToPaySettings invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // ConfigurationStorages.get(scope) is called on every resolve, so each ScanToPaySettings
        // gets a freshly fetched value rather than one cached by this class.
        return new ScanToPaySettings(ConfigurationStorages.get(scope));
    }
}
