/*
 * Stateless Koin definition function for HomeTabOrderSettings.
 */
package app.di;

import app.config.HomeFeatureFlags;
import app.tabconfig.HomeTabOrderSettings;

/**
 * Each invoke builds HomeTabOrderSettings from the value ConfigurationStorages.get derives from
 * the scope, plus the HomeFeatureFlags.
 */
public final class NavigationServiceDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final NavigationServiceDefinition INSTANCE = new NavigationServiceDefinition();

    public NavigationServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = (org.koin.core.parameter.DefinitionParameters) parametersHolder;
        // Both arguments are null-checked before any lookup, so a null one throws a
        // NullPointerException naming its label.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // Arguments run left to right: ConfigurationStorages.get is evaluated before
        // HomeFeatureFlags is resolved, so a failure in the first stops the second lookup.
        return new HomeTabOrderSettings(ConfigurationStorages.get(scope2), (HomeFeatureFlags) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HomeFeatureFlags.class), null, null));
    }
}
