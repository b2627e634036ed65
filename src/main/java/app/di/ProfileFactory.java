package app.di;

import app.checkout2.CartStateUseCase;
import app.zalvevel.CartManager;

public final class ProfileFactory extends v00.i_2 implements u00.p {
    public static final ProfileFactory INSTANCE = new ProfileFactory();

    public ProfileFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        l20.b_2 scope = (l20.b_2) obj;
        i20.a_2 parametersHolder = (i20.a_2) obj2;
        wc.e_2.v(scope, "$this$factory");
        wc.e_2.v(parametersHolder, "it");
        // Builds a new CartStateUseCase on each call, backed by the CartManager that AppModule
        // registers.
        return new CartStateUseCase((CartManager)scope.a(v00.w_2.a(CartManager.class), null,null));
    }
}
