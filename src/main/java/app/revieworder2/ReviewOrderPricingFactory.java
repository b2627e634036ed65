/*
 * Koin factory body that builds a PendingAddressInteractor from CartStateUseCase, CheckoutUseCase
 * and UserAddressUpdater; ReviewOrderFactoryModule registers it under PendingAddressInteractor,
 * and ReviewOrderCompositeFactory passes the result into ReviewOrderUseCases.
 */
package app.revieworder2;

import app.checkout2.CartStateUseCase;
import app.checkout2.CheckoutUseCase;
import app.checkout2.UserAddressUpdater;
import app.checkout.PendingAddressInteractor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ReviewOrderPricingFactory extends Lambda implements Function2 {
    public static final ReviewOrderPricingFactory instance = new ReviewOrderPricingFactory();

    public ReviewOrderPricingFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        // Null guards; the parameter holder is never read, so no parameters are needed.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The three lookups are unqualified and run in argument order; any that fails aborts
        // before the interactor exists.
        return
                new PendingAddressInteractor(
                        (CartStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(CartStateUseCase.class), null, null),
                        (CheckoutUseCase) scope.get(Reflection.getOrCreateKotlinClass(CheckoutUseCase.class), null, null),
                        (UserAddressUpdater) scope.get(Reflection.getOrCreateKotlinClass(UserAddressUpdater.class), null, null)
                );
    }
}
