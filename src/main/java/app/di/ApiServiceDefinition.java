/*
 * Koin definition function that wraps the scope's DeliveryReplayApi in a new ApiCallWrapper on
 * every call; one INSTANCE can serve every registration because it holds no state.
 */
package app.di;

import com.meldelia.levelup.core.net.api.DeliveryReplayApi;

import app.zalvevel.ApiCallWrapper;

public final class ApiServiceDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ApiServiceDefinition INSTANCE = new ApiServiceDefinition();

    public ApiServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = (org.koin.core.parameter.DefinitionParameters) parametersHolder;
        // The check labels say factory, but the definition kind is set where this function is
        // registered, not here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new ApiCallWrapper((DeliveryReplayApi) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeliveryReplayApi.class), null, null));
    }
}
