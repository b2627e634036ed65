package app.di;

import com.meldelia.levelup.core.net.api.DeliveryReplayApi;

import app.zalvevel.ApiCallWrapper;

/**
 * Each invoke builds a new ApiCallWrapper around the DeliveryReplayApi taken from the scope by
 * class alone.
 */
public final class ApiServiceDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ApiServiceDefinition INSTANCE = new ApiServiceDefinition();

    public ApiServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new ApiCallWrapper((DeliveryReplayApi) scope2.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeliveryReplayApi.class), null, null));
    }
}
