/*
 * Koin factory body that assembles a CartUpdater from three resolved dependencies, CartActions,
 * OrderConfigurator and CartClearUseCase; ReviewOrderScreenModule registers it and
 * ReviewOrderControllerFactory consumes it.
 */
package app.revieworder2;

import app.checkout2.CartActions;
import app.checkout2.CartClearUseCase;
import app.checkout2.OrderConfigurator;
import app.ixletra.checkout.CartUpdater;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ReviewOrderCheckoutFactory extends Lambda implements Function2 {
    public static final ReviewOrderCheckoutFactory instance = new ReviewOrderCheckoutFactory();

    public ReviewOrderCheckoutFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        // Null checks on the receiver scope and the parameter holder; the holder is not used
        // beyond this.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Arguments are evaluated left to right, so CartActions resolves first; a failing lookup
        // stops the rest and no CartUpdater is created.
        return
                new CartUpdater(
                        (CartActions) scope.get(Reflection.getOrCreateKotlinClass(CartActions.class), null, null),
                        (OrderConfigurator) scope.get(Reflection.getOrCreateKotlinClass(OrderConfigurator.class), null, null),
                        (CartClearUseCase) scope.get(Reflection.getOrCreateKotlinClass(CartClearUseCase.class), null, null)
                );
    }
}
