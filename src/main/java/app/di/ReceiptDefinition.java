package app.di;

import com.meldelia.levelup.core.net.api.GiftCardValueOrderApi;

import app.zalvevel.CartApiService;

/**
 * Each invoke builds a new CartApiService over the GiftCardValueOrderApi taken from the scope by
 * class alone.
 */
public final class ReceiptDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ReceiptDefinition INSTANCE = new ReceiptDefinition();

    public ReceiptDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new CartApiService((GiftCardValueOrderApi) scope2.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GiftCardValueOrderApi.class), null, null));
    }
}
