/*
 * Koin definition function that builds a new LocationRepository around the LocationsApi resolved
 * from the scope.
 */
package app.di;

import com.meldelia.levelup.core.net.api.LocationsApi;

import app.api.LocationRepository;

public final class WalletDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final WalletDefinition INSTANCE = new WalletDefinition();

    public WalletDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = (org.koin.core.parameter.DefinitionParameters) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // LocationsApi is resolved on every call by type, with no qualifier or parameters. The
        // parameter holder checked above is not forwarded, and a failed lookup stops construction.
        return new LocationRepository((LocationsApi) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationsApi.class), null, null));
    }
}
