/*
 * Koin factory definition that builds a new CampaignSettings from the storage
 * ConfigurationStorages.get supplies for the calling scope; the parameter holder is checked for
 * null and then ignored.
 */
package app.di;

import app.campaignsettings.CampaignSettings;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class NavigationHelperFactory2 extends Lambda implements Function2 {
    public static final NavigationHelperFactory2 INSTANCE = new NavigationHelperFactory2();

    public NavigationHelperFactory2() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope2 = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each resolution calls ConfigurationStorages.get again; nothing is cached in this shared
        // instance.
        return new CampaignSettings(ConfigurationStorages.get(scope2));
    }
}
