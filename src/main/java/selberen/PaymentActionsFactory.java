/*
 * Builds a new CartActions from four unqualified lookups: CartStateUseCase, OrderConfigurator,
 * CartValidator and CartClearUseCase. Three of these are the same types CheckoutProcessorFactory
 * uses for CartUpdater, so changing one of those bindings affects both objects.
 */
package selberen;

import app.cart2.CartActions;
import app.checkout2.CartClearUseCase;
import app.checkout2.CartStateUseCase;
import app.checkout2.OrderConfigurator;
import app.ordering.CartValidator;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentActionsFactory extends Lambda implements Function2 {
    public static final PaymentActionsFactory INSTANCE = new PaymentActionsFactory();

    public PaymentActionsFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // CartValidator is the one dependency here that CartUpdater does not also take. A missing
        // binding for it breaks CartActions but not CartUpdater.
        return new CartActions((CartStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(CartStateUseCase.class), null, null), (OrderConfigurator) scope.get(Reflection.getOrCreateKotlinClass(OrderConfigurator.class), null, null), (CartValidator) scope.get(Reflection.getOrCreateKotlinClass(CartValidator.class), null, null), (CartClearUseCase) scope.get(Reflection.getOrCreateKotlinClass(CartClearUseCase.class), null, null));
    }
}
