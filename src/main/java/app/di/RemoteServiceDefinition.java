/*
 * Koin definition function that builds a new ApiHolder around the UserAddressApi taken from the
 * scope.
 */
package app.di;

import com.meldelia.levelup.core.net.api.UserAddressApi;

import app.zalvevel.ApiHolder;

public final class RemoteServiceDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final RemoteServiceDefinition INSTANCE = new RemoteServiceDefinition();

    public RemoteServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = (org.koin.core.parameter.DefinitionParameters) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // Each call resolves UserAddressApi again by type alone. The parameter holder is only
        // null-checked, so nothing the caller passes reaches the ApiHolder.
        return new ApiHolder((UserAddressApi) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserAddressApi.class), null, null));
    }
}
