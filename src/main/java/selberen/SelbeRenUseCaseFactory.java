package selberen;

import app.checkout2.LocationLookup;
import app.checkout2.NearestLocationFinder;
import app.checkout2.UserAddressLocator;
import checkout.ixletra.LocationResolver;

/**
 * Builds LocationResolver from three lookups without a key: nearest location finder, user address
 * locator and location lookup. The parameters passed in are not read.
 */
public final class SelbeRenUseCaseFactory extends v00.i_2 implements u00.p {
    public static final SelbeRenUseCaseFactory instance = new SelbeRenUseCaseFactory();

    public SelbeRenUseCaseFactory() {
        super(2);
    }

    @Override // u00.p
    public final Object invoke(Object obj, Object obj2) {
        l20.b_2 scope = (l20.b_2) obj;
        i20.a_2 parametersHolder = (i20.a_2) obj2;
        wc.e_2.v(scope, "$this$factory");
        wc.e_2.v(parametersHolder, "it");
        return new LocationResolver((NearestLocationFinder) scope.a(v00.w_2.a(NearestLocationFinder.class), null, null), (UserAddressLocator) scope.a(v00.w_2.a(UserAddressLocator.class), null, null), (LocationLookup) scope.a(v00.w_2.a(LocationLookup.class), null, null));
    }
}
