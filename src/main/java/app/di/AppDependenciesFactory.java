package app.di;

import app.checkout2.LoginStateProvider;

import app.config.FlowConfiguration;
import app.config.HomeFeatureFlags;
import app.config.OrderingSettings;

import app.shortcuts.AppDependencies;
import app.shortcuts.ShortcutRepository;

import ordering.settings.ScanToPaySettings;

import i20.ParametersHolder;
import l20.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each call resolves six dependencies by type, without qualifiers, in the order the
 * AppDependencies constructor takes them. The parameters holder is ignored, so nothing can vary
 * per injection.
 */
public final class AppDependenciesFactory extends Lambda implements Function2 {
    public static final AppDependenciesFactory instance = new AppDependenciesFactory();

    public AppDependenciesFactory() {
        super(2);
    }

    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new AppDependencies((HomeFeatureFlags) scope.a(Reflection.getOrCreateKotlinClass(HomeFeatureFlags.class), null, null), (FlowConfiguration) scope.a(Reflection.getOrCreateKotlinClass(FlowConfiguration.class), null, null), (OrderingSettings) scope.a(Reflection.getOrCreateKotlinClass(OrderingSettings.class), null, null), (ScanToPaySettings) scope.a(Reflection.getOrCreateKotlinClass(ScanToPaySettings.class), null, null), (ShortcutRepository) scope.a(Reflection.getOrCreateKotlinClass(ShortcutRepository.class), null, null), (LoginStateProvider) scope.a(Reflection.getOrCreateKotlinClass(LoginStateProvider.class), null, null));
    }
}
