/*
 * Builds a new CartUpdater from four unqualified lookups in the resolving scope: CartComparer,
 * CartStateUseCase, OrderConfigurator and CartClearUseCase. The definition parameters are checked
 * for null but never read.
 */
package selberen;

import app.cart2.CartComparer;
import app.cart2.CartUpdater;
import app.checkout2.CartClearUseCase;
import app.checkout2.CartStateUseCase;
import app.checkout2.OrderConfigurator;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CheckoutProcessorFactory extends Lambda implements Function2 {
    /**
     * A single shared instance, because the lambda keeps no state and one object can serve every
     * resolution.
     */
    public static final CheckoutProcessorFactory INSTANCE = new CheckoutProcessorFactory();

    public CheckoutProcessorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // If any of the four unqualified bindings is missing, Koin throws partway through, and no
        // CartUpdater is created.
        return new CartUpdater((CartComparer) scope.get(Reflection.getOrCreateKotlinClass(CartComparer.class), null, null), (CartStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(CartStateUseCase.class), null, null), (OrderConfigurator) scope.get(Reflection.getOrCreateKotlinClass(OrderConfigurator.class), null, null), (CartClearUseCase) scope.get(Reflection.getOrCreateKotlinClass(CartClearUseCase.class), null, null));
    }
}
