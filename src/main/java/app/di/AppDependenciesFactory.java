/*
 * Koin factory lambda that builds a new AppDependencies on each call from six collaborators, each
 * resolved from the calling scope by type with no qualifier and no parameters.
 */
package app.di;

import app.checkout2.LoginStateProvider;

import app.config.FlowConfiguration;
import app.config.HomeFeatureFlags;
import app.config.OrderingSettings;

import app.shortcuts.AppDependencies;
import app.shortcuts.ShortcutRepository;

import ordering.settings.ScanToPaySettings;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class AppDependenciesFactory extends Lambda implements Function2 {
    public static final AppDependenciesFactory instance = new AppDependenciesFactory();

    public AppDependenciesFactory() {
        super(2);
    }

    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Arguments follow the constructor's order: home feature flags, flow configuration,
        // ordering settings, scan-to-pay settings, shortcut repository, then login state provider.
        // If any one of them has no definition in the scope, Koin's get throws and nothing is
        // built.
        return new AppDependencies((HomeFeatureFlags) scope.get(Reflection.getOrCreateKotlinClass(HomeFeatureFlags.class), null, null), (FlowConfiguration) scope.get(Reflection.getOrCreateKotlinClass(FlowConfiguration.class), null, null), (OrderingSettings) scope.get(Reflection.getOrCreateKotlinClass(OrderingSettings.class), null, null), (ScanToPaySettings) scope.get(Reflection.getOrCreateKotlinClass(ScanToPaySettings.class), null, null), (ShortcutRepository) scope.get(Reflection.getOrCreateKotlinClass(ShortcutRepository.class), null, null), (LoginStateProvider) scope.get(Reflection.getOrCreateKotlinClass(LoginStateProvider.class), null, null));
    }
}
