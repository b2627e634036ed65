package app.di;

import com.meldelia.levelup.core.net.api.DeliveryReplayApi;

import app.zalvevel.ApiCallWrapper;

/**
 * Each invoke builds a new ApiCallWrapper around the DeliveryReplayApi taken from the scope by
 * class alone.
 */
public final class ApiServiceDefinition extends v00.i_2 implements u00.p {
    public static final ApiServiceDefinition INSTANCE = new ApiServiceDefinition();

    public ApiServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        wc.e_2.v(scope2, "$this$factory");
        wc.e_2.v(parametersHolder2, "it");
        return new ApiCallWrapper((DeliveryReplayApi) scope2.a(v00.w_2.a(DeliveryReplayApi.class), null, null));
    }
}
