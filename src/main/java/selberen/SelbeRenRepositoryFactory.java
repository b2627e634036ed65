package selberen;

import app.zalvevel.ApiHolder;
import checkout.ixletra.AddressInteractor;

/**
 * Builds AddressInteractor from the ApiHolder looked up without a key. The parameters passed in
 * are not read.
 */
public final class SelbeRenRepositoryFactory extends v00.i_2 implements u00.p {
    public static final SelbeRenRepositoryFactory instance = new SelbeRenRepositoryFactory();

    public SelbeRenRepositoryFactory() {
        super(2);
    }

    @Override // u00.p
    public final Object invoke(Object obj, Object obj2) {
        l20.b_2 scope = (l20.b_2) obj;
        i20.a_2 parametersHolder = (i20.a_2) obj2;
        wc.e_2.v(scope, "$this$factory");
        wc.e_2.v(parametersHolder, "it");
        return new AddressInteractor((ApiHolder) scope.a(v00.w_2.a(ApiHolder.class), null, null));
    }
}
