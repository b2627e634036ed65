package selberen;

import app.cart2.CartMerger;
import app.checkout2.CartStateUseCase;
import l20.Scope;
import u00.Function2;
import v00.Lambda;
import v00.Reflection;

/**
 * Builds a CartMerger around the unqualified CartStateUseCase. PaymentActionsFactory and
 * CheckoutProcessorFactory resolve that same type.
 */
public final class SessionStateFactory extends Lambda implements Function2 {
    public static final SessionStateFactory INSTANCE = new SessionStateFactory();

    public SessionStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        i20.a_2 parametersHolder = (i20.a_2) obj2;
        wc.e_2.v(scope, "$this$factory");
        wc.e_2.v(parametersHolder, "it");
        return new CartMerger((CartStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(CartStateUseCase.class), null, null));
    }
}
