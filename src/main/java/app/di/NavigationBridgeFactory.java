/*
 * Koin factory definition that builds a new SettingsPrefs from whatever ConfigurationStorages.get
 * returns for the calling scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import settings.SettingsPrefs;

public final class NavigationBridgeFactory extends Lambda implements Function2 {
    public static final NavigationBridgeFactory INSTANCE = new NavigationBridgeFactory();

    public NavigationBridgeFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope2 = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The scope itself is handed to ConfigurationStorages.get, so that helper chooses the
        // storage; NavigationHelperFactory2 feeds CampaignSettings from the same call.
        return new SettingsPrefs(ConfigurationStorages.get(scope2));
    }
}
