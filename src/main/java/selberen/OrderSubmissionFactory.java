package selberen;

import app.cart2.CartLocationSource;
import app.checkout2.CartAddressUseCase;
import app.checkout2.CartLocationUseCase;
import checkout.ixletra.AddressInteractor;
import checkout.ixletra.LocationResolver;
import l20.Scope;
import u00.Function2;
import v00.Lambda;
import v00.Reflection;

/**
 * Builds CartLocationSource. AddressInteractor and LocationResolver are unqualified bindings
 * registered in CoreStateModule, so that module must be loaded for this lookup to resolve.
 */
public final class OrderSubmissionFactory extends Lambda implements Function2 {
    public static final OrderSubmissionFactory INSTANCE = new OrderSubmissionFactory();

    public OrderSubmissionFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        i20.a_2 parametersHolder = (i20.a_2) obj2;
        wc.e_2.v(scope, "$this$factory");
        wc.e_2.v(parametersHolder, "it");
        return new CartLocationSource((AddressInteractor) scope.get(Reflection.getOrCreateKotlinClass(AddressInteractor.class), null, null), (LocationResolver) scope.get(Reflection.getOrCreateKotlinClass(LocationResolver.class), null, null), (CartLocationUseCase) scope.get(Reflection.getOrCreateKotlinClass(CartLocationUseCase.class), null, null), (CartAddressUseCase) scope.get(Reflection.getOrCreateKotlinClass(CartAddressUseCase.class), null, null));
    }
}
