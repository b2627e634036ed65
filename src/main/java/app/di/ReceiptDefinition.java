package app.di;

import com.meldelia.levelup.core.net.api.GiftCardValueOrderApi;

import app.zalvevel.CartApiService;

/**
 * Each invoke builds a new CartApiService over the GiftCardValueOrderApi taken from the scope by
 * class alone.
 */
public final class ReceiptDefinition extends v00.i_2 implements u00.p {
    public static final ReceiptDefinition INSTANCE = new ReceiptDefinition();

    public ReceiptDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        wc.e_2.v(scope2, "$this$factory");
        wc.e_2.v(parametersHolder2, "it");
        return new CartApiService((GiftCardValueOrderApi) scope2.a(v00.w_2.a(GiftCardValueOrderApi.class), null, null));
    }
}
