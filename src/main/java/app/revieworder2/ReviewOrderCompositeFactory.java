/*
 * Koin factory body that gathers six resolved collaborators into a ReviewOrderUseCases, which
 * ReviewOrderControllerFactory then consumes. Four of them, CheckoutStateHolder, ReviewOrderData,
 * ConfigUpdater and PendingAddressInteractor, are factory definitions in this package, so each
 * call builds new instances of those.
 */
package app.revieworder2;

import app.checkout2.CartStateUseCase;
import app.checkout.CheckoutStateHolder;
import app.checkout.ConfigUpdater;
import app.checkout.PendingAddressInteractor;
import app.checkout.StartOrderInteractor;
import orderreview.ReviewOrderData;
import app.ixletra.checkout.ReviewOrderUseCases;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ReviewOrderCompositeFactory extends Lambda implements Function2 {
    public static final ReviewOrderCompositeFactory instance = new ReviewOrderCompositeFactory();

    public ReviewOrderCompositeFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        // Null guards only; the parameter holder plays no part in construction.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolution follows argument order: CheckoutStateHolder first, which itself pulls
        // OrderConfigurator, a new TipCalculator and IxleTraPreferences, then ReviewOrderData,
        // CartStateUseCase, ConfigUpdater, StartOrderInteractor and PendingAddressInteractor.
        return
                new ReviewOrderUseCases(
                        (CheckoutStateHolder) scope.get(Reflection.getOrCreateKotlinClass(CheckoutStateHolder.class), null, null),
                        (ReviewOrderData) scope.get(Reflection.getOrCreateKotlinClass(ReviewOrderData.class), null, null),
                        (CartStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(CartStateUseCase.class), null, null),
                        (ConfigUpdater) scope.get(Reflection.getOrCreateKotlinClass(ConfigUpdater.class), null, null),
                        (StartOrderInteractor) scope.get(Reflection.getOrCreateKotlinClass(StartOrderInteractor.class), null, null),
                        (PendingAddressInteractor) scope.get(Reflection.getOrCreateKotlinClass(PendingAddressInteractor.class), null, null)
                );
    }
}
