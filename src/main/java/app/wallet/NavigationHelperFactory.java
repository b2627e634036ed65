/*
 * Koin factory function that builds a WalletPreloadFeature from the configuration storage obtained
 * from the scope through ConfigurationStorages.get. The definition parameters are checked for null
 * but not read.
 */
package app.wallet;

import org.koin.core.scope.Scope;

import app.wallet.preload.WalletPreloadFeature;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for the wallet preload feature.
 */
public final class NavigationHelperFactory extends Lambda implements Function2 {
    public static final NavigationHelperFactory INSTANCE = new NavigationHelperFactory();

    public NavigationHelperFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        // A null receiver or parameter holder throws NullPointerException before anything is
        // resolved.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new WalletPreloadFeature(app.di.ConfigurationStorages.get(scope));
    }
}
