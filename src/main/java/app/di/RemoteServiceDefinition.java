package app.di;

import com.meldelia.levelup.core.net.api.UserAddressApi;

import app.zalvevel.ApiHolder;

/**
 * Each invoke wraps the UserAddressApi, taken from the scope by class alone, in a new ApiHolder.
 */
public final class RemoteServiceDefinition extends v00.i_2 implements u00.p {
    public static final RemoteServiceDefinition INSTANCE = new RemoteServiceDefinition();

    public RemoteServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        wc.e_2.v(scope2, "$this$factory");
        wc.e_2.v(parametersHolder2, "it");
        return new ApiHolder((UserAddressApi) scope2.a(v00.w_2.a(UserAddressApi.class), null, null));
    }
}
